/*
 * Holds the settings read from the app's JSON config, each nullable with a null default, so a key
 * absent from the file leaves its setting null and callers treat null as not set (MainActivity
 * compares the Boolean flags with == true and takes the footer tabs with orEmpty). The secondary
 * constructor takes the decoded values in declaration order and passes them to the primary one. On
 * the way it casts the two raw lists to their element types. That cast only checks that each value
 * is a List, because of erasure, so the elements must already have been decoded with the
 * serializers stored at indices 8 and 9 of childSerializers.
 */
package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The app config: each property is element 0..32 of AppConfigSerializer, in that order. */
@Serializable(with = AppConfigSerializer::class)
data class AppConfig(
    val onboarding: Onboarding? = null,
    val noInternetData: NoInternetData? = null,
    val iapScreenData: IapScreenData? = null,
    val regexInternalExternal: RegexInternalExternalConfig? = null,
    val stickyFooter: StickyFooter? = null,
    val navigationLoader: NavigationLoader? = null,
    val splashTiming: Int? = null,
    val admobAds: AdmobAds? = null,
    val floatingActionButtonData: List<FloatingActionButton>? = null,
    val appShortcuts: List<AppShortcut>? = null,
    val cssValue: String? = null,
    val allowWithoutBiometric: Boolean? = null,
    val connectData: ConnectData? = null,
    val secondaryFooter: SecondaryFooter? = null,
    val offerCard: OfferCard? = null,
    val multiWindowSupport: MultiWindowSupport? = null,
    val biometricAuth: BiometricAuth? = null,
    val enableCookieUpdate: Boolean? = null,
    val onesignalNotificationOptInOptOut: Boolean? = null,
    val enableNotificationPermission: Boolean? = null,
    val defaultVideoPoster: Boolean? = null,
    val reloadWebsiteContentFlag: Boolean? = null,
    val interComm: InterComm? = null,
    val showBottomBarOnKeyboardVisible: Boolean? = null,
    val splashAnimationFromXML: Boolean? = null,
    val downloadFileManager: DownloadFileManager? = null,
    val bluetoothPermission: BluetoothPermission? = null,
    val multipleAppIcon: MultipleAppIcon? = null,
    val restoreWebViewOnResume: Boolean? = null,
    val enableGoogleLoginMainWebView: Boolean? = null,
    val disableEdgeToEdge: Boolean? = null,
    val stripe: Stripe? = null,
    val disableNotificationInForeground: Boolean? = null,
) {
    /** Called by AppConfigSerializer.deserialize: the masks of present elements, then the values. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        mask0: Int, mask1: Int,
        onboarding: Onboarding?, noInternetData: NoInternetData?, iapScreenData: IapScreenData?,
        regexInternalExternal: RegexInternalExternalConfig?, stickyFooter: StickyFooter?,
        navigationLoader: NavigationLoader?, splashTiming: Int?, admobAds: AdmobAds?,
        floatingActionButtonData: List<*>?, appShortcuts: List<*>?, cssValue: String?,
        allowWithoutBiometric: Boolean?, connectData: ConnectData?, secondaryFooter: SecondaryFooter?,
        offerCard: OfferCard?, multiWindowSupport: MultiWindowSupport?, biometricAuth: BiometricAuth?,
        enableCookieUpdate: Boolean?, onesignalNotificationOptInOptOut: Boolean?,
        enableNotificationPermission: Boolean?, defaultVideoPoster: Boolean?,
        reloadWebsiteContentFlag: Boolean?, interComm: InterComm?, showBottomBarOnKeyboardVisible: Boolean?,
        splashAnimationFromXML: Boolean?, downloadFileManager: DownloadFileManager?,
        bluetoothPermission: BluetoothPermission?, multipleAppIcon: MultipleAppIcon?,
        restoreWebViewOnResume: Boolean?, enableGoogleLoginMainWebView: Boolean?, disableEdgeToEdge: Boolean?,
        stripe: Stripe?, disableNotificationInForeground: Boolean?,
    ) : this(
        onboarding, noInternetData, iapScreenData, regexInternalExternal, stickyFooter, navigationLoader,
        splashTiming, admobAds, floatingActionButtonData as List<FloatingActionButton>?,
        appShortcuts as List<AppShortcut>?, cssValue, allowWithoutBiometric, connectData, secondaryFooter,
        offerCard, multiWindowSupport, biometricAuth, enableCookieUpdate, onesignalNotificationOptInOptOut,
        enableNotificationPermission, defaultVideoPoster, reloadWebsiteContentFlag, interComm,
        showBottomBarOnKeyboardVisible, splashAnimationFromXML, downloadFileManager, bluetoothPermission,
        multipleAppIcon, restoreWebViewOnResume, enableGoogleLoginMainWebView, disableEdgeToEdge, stripe,
        disableNotificationInForeground,
    )

    // The array's index is a property's position in the constructor, counted from 0, so it has one
    // slot for each of the 33 properties. Reordering or inserting a property shifts every later
    // position, and the indices set below would then have to move with their properties.
    companion object {
        /** Only the list elements 8 and 9 have an entry here; the others are left empty. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> =
            (arrayOfNulls<KSerializer<Any>>(33) as Array<KSerializer<Any>>).also {
                // Index 8 is floatingActionButtonData, counting onboarding as 0 and admobAds as 7.
                // The cast to KSerializer<Any> only satisfies the array's type; the serializer
                // still yields a list of FloatingActionButton, which the secondary constructor
                // casts back.
                it[8] = ListSerializer(FloatingActionButton.serializer()) as KSerializer<Any>
                // Index 9 is appShortcuts, the property right after floatingActionButtonData; its
                // list reaches the constructor as List<*> and is cast to List<AppShortcut>?.
                it[9] = ListSerializer(AppShortcut.serializer()) as KSerializer<Any>
            }
    }
}
