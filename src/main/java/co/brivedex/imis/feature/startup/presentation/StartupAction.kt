/*
 * Closed set of user intents the startup screen can send: retrying, managing an APK download,
 * following an update link, exiting, or dismissing an optional update.
 */
package co.brivedex.imis.feature.startup.presentation

sealed interface StartupAction {
    data object Retry : StartupAction
    data object DownloadApk : StartupAction
    data object CancelDownload : StartupAction
    /**
     * Carries the chosen market link's URL, unlike the payload-free fallback action.
     */
    data class OpenMarketLink(val url: String) : StartupAction
    data object OpenFallbackUpdateUrl : StartupAction
    data object ExitApp : StartupAction
    data object DontShowOptionalUpdateAgain : StartupAction
    data object DismissOptionalUpdate : StartupAction
}
