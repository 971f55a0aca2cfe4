/*
 * One-shot effects the startup logic emits for the UI to carry out: navigation, opening a URL or
 * settings, showing a message, releasing the system splash, and exiting.
 */
package co.brivedex.imis.feature.startup.presentation

sealed interface StartupSideEffect {
    data class OpenUpdateUrl(val url: String) : StartupSideEffect
    data object NavigateHome : StartupSideEffect
    data object NavigateAuthRequired : StartupSideEffect
    data object OpenUnknownSourcesSettings : StartupSideEffect
    data class ShowMessage(val message: String) : StartupSideEffect
    data object ReleaseSystemSplash : StartupSideEffect
    data object ExitApp : StartupSideEffect
}
