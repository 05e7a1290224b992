/*
 * Declares each config part as a @Serializable class. Every class except StickyFooter has no
 * properties, so with the Json instance's ignoreUnknownKeys any JSON object under their keys
 * decodes to an empty instance. A value there that is not an object fails the decode.
 */
package app.config

import kotlinx.serialization.Serializable

// The parts of the app config that AppConfigSerializer names. This app reads none of their keys
// but StickyFooter's tabs.

@Serializable
class Onboarding

@Serializable
class NoInternetData

@Serializable
class IapScreenData

@Serializable
class RegexRule

/**
 * tabs stays null when the key is absent; MainActivity turns that into an empty list before
 * building the PageSource.
 */
@Serializable
data class StickyFooter(val tabs: List<Tab>? = null)

@Serializable
class NavigationLoader

@Serializable
class AdmobAds

@Serializable
class FloatingActionButton

@Serializable
class AppShortcut

@Serializable
class ConnectData

@Serializable
class SecondaryFooter

@Serializable
class OfferCard

@Serializable
class MultiWindowSupport

@Serializable
class BiometricAuth

@Serializable
class InterComm

@Serializable
class DownloadFileManager

@Serializable
class BluetoothPermission

@Serializable
class MultipleAppIcon

@Serializable
class Stripe
