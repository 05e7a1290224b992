/*
 * Converts AppConfig to and from any kotlinx.serialization format. It does this through one
 * descriptor of 33 optional, nullable elements. The element index is the contract that ties the
 * file together: the descriptor order, the childSerializers array, the index passed in serialize,
 * the branches in deserialize and the argument order of the AppConfig constructor must all agree.
 * serialize writes every field in index order. deserialize accepts elements in whatever order the
 * decoder reports them, records which ones arrived in two bit masks, and builds AppConfig only
 * after the structure is closed.
 */
package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The object holds no mutable state, so one instance serves every call. Through
 * GeneratedSerializer it offers childSerializers alongside serialize and deserialize.
 */
object AppConfigSerializer : GeneratedSerializer<AppConfig> {
    /**
     * The 33 passed here is the element count and must equal the number of addElement calls below.
     * Adding a field means raising it and appending a matching entry in childSerializers,
     * serialize, deserialize and the constructor call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.web2native.AppConfig", this, 33).apply {
        // The second argument marks each element optional. Input that omits a key therefore
        // decodes without error, and that field stays null.
        addElement("onboarding", true)
        addElement("noInternetData", true)
        addElement("iapScreenData", true)
        addElement("regexInternalExternal", true)
        addElement("stickyFooter", true)
        addElement("navigationLoader", true)
        addElement("splashTiming", true)
        addElement("admobAds", true)
        addElement("floatingActionButtonData", true)
        addElement("appShortcuts", true)
        addElement("cssValue", true)
        addElement("allowWithoutBiometric", true)
        addElement("connectData", true)
        addElement("secondaryFooter", true)
        addElement("offerCard", true)
        addElement("multiWindowSupport", true)
        addElement("biometricAuth", true)
        addElement("enableCookieUpdate", true)
        addElement("onesignalNotificationOptInOptOut", true)
        addElement("enableNotificationPermission", true)
        addElement("defaultVideoPoster", true)
        addElement("reloadWebsiteContentFlag", true)
        addElement("interComm", true)
        addElement("showBottomBarOnKeyboardVisible", true)
        addElement("splashAnimationFromXML", true)
        addElement("downloadFileManager", true)
        addElement("bluetoothPermission", true)
        addElement("multipleAppIcon", true)
        addElement("restoreWebViewOnResume", true)
        addElement("enableGoogleLoginMainWebView", true)
        addElement("disableEdgeToEdge", true)
        addElement("stripe", true)
        // Index 32 is the last element and the only one past the 32 bits that mask0 can hold in
        // deserialize.
        addElement("disableNotificationInForeground", true)
    }

    /**
     * Position i is the serializer for element i, so index 6 is Int for splashTiming and index 10
     * is String for cssValue. Every entry is wrapped in nullable to match the nullable fields.
     * Positions 8 and 9 reuse serializers kept in AppConfig.childSerializers, and serialize and
     * deserialize use those same two for these elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Onboarding.serializer().nullable,
        NoInternetData.serializer().nullable,
        IapScreenData.serializer().nullable,
        RegexInternalExternalConfig.serializer().nullable,
        StickyFooter.serializer().nullable,
        NavigationLoader.serializer().nullable,
        Int.serializer().nullable,
        AdmobAds.serializer().nullable,
        AppConfig.childSerializers[8].nullable,
        AppConfig.childSerializers[9].nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        ConnectData.serializer().nullable,
        SecondaryFooter.serializer().nullable,
        OfferCard.serializer().nullable,
        MultiWindowSupport.serializer().nullable,
        BiometricAuth.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        InterComm.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        DownloadFileManager.serializer().nullable,
        BluetoothPermission.serializer().nullable,
        MultipleAppIcon.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Stripe.serializer().nullable,
        // Disable Notification in Foreground
        Boolean.serializer().nullable
    )

    /**
     * Passes all 33 elements to the encoder in index order, null ones included. Nothing here
     * checks shouldEncodeElementDefault, so how a null field appears in the output is left to the
     * format.
     */
    override fun serialize(encoder: Encoder, value: AppConfig) {
        val desc = descriptor
        // beginStructure opens this object in the output, as deserialize opens it in the input;
        // endStructure closes it after the last element.
        val output = encoder.beginStructure(desc)
        // Each call pairs an index with the non-null form of the serializer at that position in
        // childSerializers. The Nullable variant of the call is what lets a null value through.
        output.encodeNullableSerializableElement(desc, 0, Onboarding.serializer(), value.onboarding)
        output.encodeNullableSerializableElement(desc, 1, NoInternetData.serializer(), value.noInternetData)
        output.encodeNullableSerializableElement(desc, 2, IapScreenData.serializer(), value.iapScreenData)
        output.encodeNullableSerializableElement(desc, 3, RegexInternalExternalConfig.serializer(), value.regexInternalExternal)
        output.encodeNullableSerializableElement(desc, 4, StickyFooter.serializer(), value.stickyFooter)
        output.encodeNullableSerializableElement(desc, 5, NavigationLoader.serializer(), value.navigationLoader)
        output.encodeNullableSerializableElement(desc, 6, Int.serializer(), value.splashTiming)
        output.encodeNullableSerializableElement(desc, 7, AdmobAds.serializer(), value.admobAds)
        // Elements 8 and 9 take AppConfig's stored serializers instead of a serializer() call, as
        // childSerializers does. This keeps encode and decode on the same pair.
        output.encodeNullableSerializableElement(desc, 8, AppConfig.childSerializers[8], value.floatingActionButtonData)
        output.encodeNullableSerializableElement(desc, 9, AppConfig.childSerializers[9], value.appShortcuts)
        output.encodeNullableSerializableElement(desc, 10, String.serializer(), value.cssValue)
        output.encodeNullableSerializableElement(desc, 11, Boolean.serializer(), value.allowWithoutBiometric)
        output.encodeNullableSerializableElement(desc, 12, ConnectData.serializer(), value.connectData)
        output.encodeNullableSerializableElement(desc, 13, SecondaryFooter.serializer(), value.secondaryFooter)
        output.encodeNullableSerializableElement(desc, 14, OfferCard.serializer(), value.offerCard)
        output.encodeNullableSerializableElement(desc, 15, MultiWindowSupport.serializer(), value.multiWindowSupport)
        output.encodeNullableSerializableElement(desc, 16, BiometricAuth.serializer(), value.biometricAuth)
        output.encodeNullableSerializableElement(desc, 17, Boolean.serializer(), value.enableCookieUpdate)
        output.encodeNullableSerializableElement(desc, 18, Boolean.serializer(), value.onesignalNotificationOptInOptOut)
        output.encodeNullableSerializableElement(desc, 19, Boolean.serializer(), value.enableNotificationPermission)
        output.encodeNullableSerializableElement(desc, 20, Boolean.serializer(), value.defaultVideoPoster)
        output.encodeNullableSerializableElement(desc, 21, Boolean.serializer(), value.reloadWebsiteContentFlag)
        output.encodeNullableSerializableElement(desc, 22, InterComm.serializer(), value.interComm)
        output.encodeNullableSerializableElement(desc, 23, Boolean.serializer(), value.showBottomBarOnKeyboardVisible)
        output.encodeNullableSerializableElement(desc, 24, Boolean.serializer(), value.splashAnimationFromXML)
        output.encodeNullableSerializableElement(desc, 25, DownloadFileManager.serializer(), value.downloadFileManager)
        output.encodeNullableSerializableElement(desc, 26, BluetoothPermission.serializer(), value.bluetoothPermission)
        output.encodeNullableSerializableElement(desc, 27, MultipleAppIcon.serializer(), value.multipleAppIcon)
        output.encodeNullableSerializableElement(desc, 28, Boolean.serializer(), value.restoreWebViewOnResume)
        output.encodeNullableSerializableElement(desc, 29, Boolean.serializer(), value.enableGoogleLoginMainWebView)
        output.encodeNullableSerializableElement(desc, 30, Boolean.serializer(), value.disableEdgeToEdge)
        output.encodeNullableSerializableElement(desc, 31, Stripe.serializer(), value.stripe)
        // Element 32 is written last, right before endStructure closes the object, so the output
        // follows the descriptor order.
        output.encodeNullableSerializableElement(desc, 32, Boolean.serializer(), value.disableNotificationInForeground)
        output.endStructure(desc)
    }

    /**
     * Elements may arrive in any order. Each one is kept in its own local until the decoder
     * reports the end, and only then is AppConfig built.
     */
    override fun deserialize(decoder: Decoder): AppConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        // Bit masks of the elements present in the input: 0..31 in mask0, 32 in mask1
        var mask0 = 0
        // Only bit 0 of mask1 is ever used, for element 32. A 34th element would take bit 1 here.
        var mask1 = 0
        // Cleared only when decodeElementIndex reports that no elements remain.
        var reading = true

        // Every local starts null. An element never seen in the input therefore reaches AppConfig
        // as null, with its bit left clear.
        var onboarding: Onboarding? = null
        var noInternetData: NoInternetData? = null
        var iapScreenData: IapScreenData? = null
        var regexInternalExternal: RegexInternalExternalConfig? = null
        var stickyFooter: StickyFooter? = null
        var navigationLoader: NavigationLoader? = null
        var splashTiming: Int? = null
        var admobAds: AdmobAds? = null
        // These two are typed List<*> because their serializers come from
        // AppConfig.childSerializers with no concrete element type here. The decoded value is cast
        // when it is read.
        var floatingActionButtonData: List<*>? = null
        var appShortcuts: List<*>? = null
        var cssValue: String? = null
        var allowWithoutBiometric: Boolean? = null
        var connectData: ConnectData? = null
        var secondaryFooter: SecondaryFooter? = null
        var offerCard: OfferCard? = null
        var multiWindowSupport: MultiWindowSupport? = null
        var biometricAuth: BiometricAuth? = null
        var enableCookieUpdate: Boolean? = null
        var onesignalNotificationOptInOptOut: Boolean? = null
        var enableNotificationPermission: Boolean? = null
        var defaultVideoPoster: Boolean? = null
        var reloadWebsiteContentFlag: Boolean? = null
        var interComm: InterComm? = null
        var showBottomBarOnKeyboardVisible: Boolean? = null
        var splashAnimationFromXML: Boolean? = null
        var downloadFileManager: DownloadFileManager? = null
        var bluetoothPermission: BluetoothPermission? = null
        var multipleAppIcon: MultipleAppIcon? = null
        var restoreWebViewOnResume: Boolean? = null
        var enableGoogleLoginMainWebView: Boolean? = null
        var disableEdgeToEdge: Boolean? = null
        var stripe: Stripe? = null
        var disableNotificationInForeground: Boolean? = null

        while (reading) {
            // Gives the index of the next element found in the input, or -1 once the object has
            // been fully read.
            val index = input.decodeElementIndex(desc)
            // The value -1 is CompositeDecoder.DECODE_DONE and ends the loop. Indices 0 to 32 map
            // one-to-one onto the descriptor elements. Any other index falls to the else branch
            // and throws UnknownFieldException.
            when (index) {
                -1 -> reading = false
                // Each branch passes the field's current value as the previous value, so a key
                // repeated in the input is decoded with the earlier result on hand. The branch
                // then sets the element's bit. Element i sets 1 shl i, so onboarding at index 0
                // sets 1.
                0 -> { onboarding = input.decodeNullableSerializableElement(desc, 0, Onboarding.serializer(), onboarding); mask0 = mask0 or 1 }
                1 -> { noInternetData = input.decodeNullableSerializableElement(desc, 1, NoInternetData.serializer(), noInternetData); mask0 = mask0 or 2 }
                2 -> { iapScreenData = input.decodeNullableSerializableElement(desc, 2, IapScreenData.serializer(), iapScreenData); mask0 = mask0 or 4 }
                3 -> { regexInternalExternal = input.decodeNullableSerializableElement(desc, 3, RegexInternalExternalConfig.serializer(), regexInternalExternal); mask0 = mask0 or 8 }
                4 -> { stickyFooter = input.decodeNullableSerializableElement(desc, 4, StickyFooter.serializer(), stickyFooter); mask0 = mask0 or 16 }
                5 -> { navigationLoader = input.decodeNullableSerializableElement(desc, 5, NavigationLoader.serializer(), navigationLoader); mask0 = mask0 or 32 }
                // Element 6 sets 64, which is 1 shl 6. Each branch up to 30 uses the same rule, so
                // mask0 is the sum of the powers of two for the elements read.
                6 -> { splashTiming = input.decodeNullableSerializableElement(desc, 6, Int.serializer(), splashTiming); mask0 = mask0 or 64 }
                7 -> { admobAds = input.decodeNullableSerializableElement(desc, 7, AdmobAds.serializer(), admobAds); mask0 = mask0 or 128 }
                // The unchecked cast is needed because the serializer taken from the array is
                // untyped. A value of any other type would fail here with ClassCastException.
                8 -> { floatingActionButtonData = input.decodeNullableSerializableElement(desc, 8, AppConfig.childSerializers[8], floatingActionButtonData) as List<*>?; mask0 = mask0 or 256 }
                9 -> { appShortcuts = input.decodeNullableSerializableElement(desc, 9, AppConfig.childSerializers[9], appShortcuts) as List<*>?; mask0 = mask0 or 512 }
                10 -> { cssValue = input.decodeNullableSerializableElement(desc, 10, String.serializer(), cssValue); mask0 = mask0 or 1024 }
                11 -> { allowWithoutBiometric = input.decodeNullableSerializableElement(desc, 11, Boolean.serializer(), allowWithoutBiometric); mask0 = mask0 or 2048 }
                12 -> { connectData = input.decodeNullableSerializableElement(desc, 12, ConnectData.serializer(), connectData); mask0 = mask0 or 4096 }
                13 -> { secondaryFooter = input.decodeNullableSerializableElement(desc, 13, SecondaryFooter.serializer(), secondaryFooter); mask0 = mask0 or 8192 }
                14 -> { offerCard = input.decodeNullableSerializableElement(desc, 14, OfferCard.serializer(), offerCard); mask0 = mask0 or 16384 }
                15 -> { multiWindowSupport = input.decodeNullableSerializableElement(desc, 15, MultiWindowSupport.serializer(), multiWindowSupport); mask0 = mask0 or 32768 }
                16 -> { biometricAuth = input.decodeNullableSerializableElement(desc, 16, BiometricAuth.serializer(), biometricAuth); mask0 = mask0 or 65536 }
                17 -> { enableCookieUpdate = input.decodeNullableSerializableElement(desc, 17, Boolean.serializer(), enableCookieUpdate); mask0 = mask0 or 131072 }
                18 -> { onesignalNotificationOptInOptOut = input.decodeNullableSerializableElement(desc, 18, Boolean.serializer(), onesignalNotificationOptInOptOut); mask0 = mask0 or 262144 }
                19 -> { enableNotificationPermission = input.decodeNullableSerializableElement(desc, 19, Boolean.serializer(), enableNotificationPermission); mask0 = mask0 or 524288 }
                20 -> { defaultVideoPoster = input.decodeNullableSerializableElement(desc, 20, Boolean.serializer(), defaultVideoPoster); mask0 = mask0 or 1048576 }
                21 -> { reloadWebsiteContentFlag = input.decodeNullableSerializableElement(desc, 21, Boolean.serializer(), reloadWebsiteContentFlag); mask0 = mask0 or 2097152 }
                22 -> { interComm = input.decodeNullableSerializableElement(desc, 22, InterComm.serializer(), interComm); mask0 = mask0 or 4194304 }
                23 -> { showBottomBarOnKeyboardVisible = input.decodeNullableSerializableElement(desc, 23, Boolean.serializer(), showBottomBarOnKeyboardVisible); mask0 = mask0 or 8388608 }
                24 -> { splashAnimationFromXML = input.decodeNullableSerializableElement(desc, 24, Boolean.serializer(), splashAnimationFromXML); mask0 = mask0 or 16777216 }
                25 -> { downloadFileManager = input.decodeNullableSerializableElement(desc, 25, DownloadFileManager.serializer(), downloadFileManager); mask0 = mask0 or 33554432 }
                26 -> { bluetoothPermission = input.decodeNullableSerializableElement(desc, 26, BluetoothPermission.serializer(), bluetoothPermission); mask0 = mask0 or 67108864 }
                27 -> { multipleAppIcon = input.decodeNullableSerializableElement(desc, 27, MultipleAppIcon.serializer(), multipleAppIcon); mask0 = mask0 or 134217728 }
                28 -> { restoreWebViewOnResume = input.decodeNullableSerializableElement(desc, 28, Boolean.serializer(), restoreWebViewOnResume); mask0 = mask0 or 268435456 }
                29 -> { enableGoogleLoginMainWebView = input.decodeNullableSerializableElement(desc, 29, Boolean.serializer(), enableGoogleLoginMainWebView); mask0 = mask0 or 536870912 }
                30 -> { disableEdgeToEdge = input.decodeNullableSerializableElement(desc, 30, Boolean.serializer(), disableEdgeToEdge); mask0 = mask0 or 1073741824 }
                // Bit 31 is the sign bit, so 1 shl 31 is written as Int.MIN_VALUE. If every
                // element from 0 to 31 is present, mask0 ends as -1.
                31 -> { stripe = input.decodeNullableSerializableElement(desc, 31, Stripe.serializer(), stripe); mask0 = mask0 or Int.MIN_VALUE }
                // Element 32 does not fit in a 32-bit Int, so it records its presence in mask1.
                // Plain assignment is enough here because this is the only bit mask1 ever holds.
                32 -> { disableNotificationInForeground = input.decodeNullableSerializableElement(desc, 32, Boolean.serializer(), disableNotificationInForeground); mask1 = 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after the loop so the decoder finishes reading the object before the result is
        // built. If input ends early, the failure comes from the decoder, not from this
        // serializer.
        input.endStructure(desc)
        // The masks come first, then the 33 values in element order. Swapping two arguments of the
        // same type, such as two of the Boolean ones, would still compile but would put values
        // into the wrong fields.
        return AppConfig(mask0, mask1, onboarding, noInternetData, iapScreenData, regexInternalExternal, stickyFooter, navigationLoader, splashTiming, admobAds, floatingActionButtonData, appShortcuts, cssValue, allowWithoutBiometric, connectData, secondaryFooter, offerCard, multiWindowSupport, biometricAuth, enableCookieUpdate, onesignalNotificationOptInOptOut, enableNotificationPermission, defaultVideoPoster, reloadWebsiteContentFlag, interComm, showBottomBarOnKeyboardVisible, splashAnimationFromXML, downloadFileManager, bluetoothPermission, multipleAppIcon, restoreWebViewOnResume, enableGoogleLoginMainWebView, disableEdgeToEdge, stripe, disableNotificationInForeground)
    }
}
