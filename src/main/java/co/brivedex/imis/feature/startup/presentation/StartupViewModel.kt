/*
 * Runs the app's startup screen. It shows a cached config first when one exists, refreshes the
 * config from the server, and then decides whether to navigate away or to show a maintenance,
 * error or update screen here. Screen state is exposed as a StateFlow. One-off events such as
 * navigation, releasing the system splash, opening URLs, messages and exit go through a buffered
 * channel instead. loadStartupConfig runs at construction and on Retry, and passes the refresh
 * result to completeStartup or handleStartupFailure; two mutable fields carry the splash start
 * time between these steps. The update actions read the current destination from state, so they do
 * nothing unless an AppUpdate destination is showing.
 */
package co.brivedex.imis.feature.startup.presentation

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase
import co.brivedex.imis.core.config.domain.ResolveStartupDestinationUseCase
import co.brivedex.imis.core.config.domain.SplashContent
import co.brivedex.imis.core.config.domain.StartupDestination
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference
import co.brivedex.imis.core.notifications.PushTokenRegistrar
import co.brivedex.imis.feature.startup.update.ApkUpdateInstaller
import coil3.imageLoader
import coil3.request.ImageRequest
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class StartupViewModel(
    private val appContext: Context,
    private val getCachedAppConfig: GetCachedAppConfigUseCase,
    private val refreshAppConfig: RefreshAppConfigUseCase,
    private val resolveStartupDestination: ResolveStartupDestinationUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val optionalUpdatePreference: OptionalUpdatePreference,
    private val apkUpdateInstaller: ApkUpdateInstaller,
    private val pushTokenRegistrar: PushTokenRegistrar,
) : ViewModel() {
    /**
     * True once the in-app splash counts as shown; awaitMinimumSplashTime waits only while it is
     * true. Each load resets it to false.
     */
    private var inAppSplashVisible: Boolean = false

    /**
     * Taken from elapsedRealtime, which is monotonic, so changes to the wall clock do not shorten
     * or stretch the splash wait.
     */
    private var splashShownAtMillis: Long = 0L

    /**
     * Kept so that a new download or a cancel request can stop the running one.
     */
    private var downloadJob: Job? = null

    private var downloadedApk: File? = null

    private val _state = MutableStateFlow(StartupState())
    val state: StateFlow<StartupState> = _state.asStateFlow()

    /**
     * receiveAsFlow hands each event to a single collector, and events sent while nobody collects
     * wait in the buffer instead of being lost.
     */
    private val _sideEffects = Channel<StartupSideEffect>(Channel.BUFFERED)
    val sideEffects: Flow<StartupSideEffect> = _sideEffects.receiveAsFlow()

    /**
     * Startup work begins as soon as the ViewModel is created, without any action from the UI.
     */
    init {
        loadStartupConfig()
    }

    fun onAction(action: StartupAction) {
        when (action) {
            StartupAction.Retry -> loadStartupConfig()
            StartupAction.ExitApp -> viewModelScope.launch {
                _sideEffects.send(StartupSideEffect.ExitApp)
            }

            StartupAction.DownloadApk -> startApkDownload()
            StartupAction.CancelDownload -> cancelDownload()
            // Both dismiss actions continue past the prompt; only DontShowOptionalUpdateAgain also
            // saves the skip choice.
            StartupAction.DismissOptionalUpdate -> dismissOptionalUpdate(persistSkip = false)
            StartupAction.DontShowOptionalUpdateAgain -> dismissOptionalUpdate(persistSkip = true)
            StartupAction.OpenFallbackUpdateUrl -> openFallbackUrl()
            is StartupAction.OpenMarketLink -> openUrl(action.url)
        }
    }

    private fun loadStartupConfig() {
        viewModelScope.launch {
            // Resetting the splash tracking means a Retry starts a fresh minimum-visibility
            // window.
            inAppSplashVisible = false
            splashShownAtMillis = SystemClock.elapsedRealtime()
            pushTokenRegistrar.syncInBackground()

            // Clears the previous outcome and any download progress so a retry does not show a
            // stale error or progress bar; the last config is kept.
            _state.update {
                it.copy(
                    isLoading = true,
                    destination = null,
                    errorMessage = null,
                    isFromCache = false,
                    isDownloadingApk = false,
                    downloadProgress = 0,
                    downloadError = null,
                )
            }

            // The cache is applied before the network call so the in-app splash can appear at once
            // instead of after the refresh.
            val cachedConfig = getCachedAppConfig()
            if (cachedConfig != null) {
                _state.update { it.copy(config = cachedConfig) }
                // Only an in-app splash restarts the timer here and releases the system splash,
                // because the in-app splash takes over the screen.
                if (cachedConfig.splash?.showsInAppSplash() == true) {
                    inAppSplashVisible = true
                    splashShownAtMillis = SystemClock.elapsedRealtime()
                    prefetchSplashMedia(cachedConfig)
                    _sideEffects.send(StartupSideEffect.ReleaseSystemSplash)
                }
            }

            when (val result = refreshAppConfig()) {
                is AppResult.Success -> {
                    prefetchSplashMedia(result.data)
                    completeStartup(result.data, usedCachedFallback = false)
                }
                is AppResult.Failure -> handleStartupFailure(result.error, cachedConfig)
            }
        }
    }

    /**
     * Maintenance wins over the cache: even with a cached config, a maintenance error shows the
     * maintenance destination. Otherwise the cache is used as a fallback, and only without a cache
     * is an error message shown.
     */
    private suspend fun handleStartupFailure(error: AppError, cachedConfig: AppConfig?) {
        val maintenanceDestination = error.toMaintenanceDestination()
        if (maintenanceDestination != null) {
            _state.update {
                it.copy(
                    isLoading = false,
                    destination = maintenanceDestination,
                    errorMessage = null,
                    isFromCache = false,
                )
            }
            return
        }

        if (cachedConfig != null) {
            pushTokenRegistrar.syncInBackground()
            completeStartup(cachedConfig, usedCachedFallback = true)
        } else {
            _state.update {
                it.copy(
                    isLoading = false,
                    destination = null,
                    errorMessage = error.displayMessage(),
                    isFromCache = false,
                )
            }
        }
    }

    /**
     * Gives a destination only for a Network error whose type is Maintenance; every other error
     * yields null.
     */
    private fun AppError.toMaintenanceDestination(): StartupDestination.Maintenance? {
        if (this !is AppError.Network) return null
        val networkError = this as AppError.Network
        if (networkError.type != NetworkErrorType.Maintenance) return null
        return StartupDestination.Maintenance(message = networkError.message)
    }

    private suspend fun completeStartup(
        config: AppConfig,
        usedCachedFallback: Boolean,
    ) {
        val accessToken = sessionLocalDataSource.currentAccessToken()
        // A null or blank token counts as logged out.
        val isAuthenticated = !accessToken.isNullOrBlank()
        val skipOptional = optionalUpdatePreference.shouldSkipOptionalUpdate()
        val destination = resolveStartupDestination(
            config = config,
            isLoggedIn = isAuthenticated,
            optionalUpdateDismissed = skipOptional,
            checkUpdate = !usedCachedFallback,
        )
        // A mandatory update clears any saved skip of optional updates.
        if (destination is StartupDestination.AppUpdate && destination.mandatory) {
            optionalUpdatePreference.setSkipOptionalUpdate(false)
        }
        val hasSplash = config.splash?.showsInAppSplash() == true
        // Home and AuthRequired leave this screen through navigation events; every other
        // destination is drawn by this screen.
        val isNavigatingAway = destination == StartupDestination.Home ||
            destination == StartupDestination.AuthRequired

        // While navigating away, the destination is held back as null so the screen does not react
        // before the splash wait ends.
        _state.update {
            it.copy(
                isLoading = true,
                config = config,
                destination = if (isNavigatingAway) null else destination,
                errorMessage = null,
                isFromCache = usedCachedFallback,
            )
        }

        if (hasSplash && isNavigatingAway) {
            if (!inAppSplashVisible) {
                inAppSplashVisible = true
                splashShownAtMillis = SystemClock.elapsedRealtime()
            }
            _sideEffects.send(StartupSideEffect.ReleaseSystemSplash)
            // Gives other coroutines on the dispatcher a turn, so the release event can be handled
            // before the wait starts.
            yield()
            awaitMinimumSplashTime()
            // The destination is published only after the minimum splash time, together with the
            // navigation event.
            _state.update {
                it.copy(
                    isLoading = true,
                    destination = destination,
                )
            }
            emitNavigation(destination)
            return
        }

        // Without a splash, navigation happens at once; destinations shown on this screen also
        // release the system splash so they become visible.
        if (isNavigatingAway) {
            _state.update {
                it.copy(isLoading = false, destination = destination)
            }
            emitNavigation(destination)
        } else {
            _state.update {
                it.copy(isLoading = false, destination = destination)
            }
            _sideEffects.send(StartupSideEffect.ReleaseSystemSplash)
        }
    }

    /**
     * Example: splash shown at 10_000 ms, now 10_500 ms, so remaining is 2_000 - 500 = 1_500 ms of
     * delay. If more than 2 seconds have passed, remaining is not positive and there is no delay.
     */
    private suspend fun awaitMinimumSplashTime() {
        if (!inAppSplashVisible) return
        val remaining = MIN_SPLASH_VISIBLE_MILLIS - (SystemClock.elapsedRealtime() - splashShownAtMillis)
        if (remaining > 0L) {
            delay(remaining)
        }
    }

    /**
     * Only Home and AuthRequired send an event; other destinations send nothing.
     */
    private suspend fun emitNavigation(destination: StartupDestination) {
        when (destination) {
            StartupDestination.Home -> _sideEffects.send(StartupSideEffect.NavigateHome)

            StartupDestination.AuthRequired -> _sideEffects.send(StartupSideEffect.NavigateAuthRequired)

            else -> Unit
        }
    }

    /**
     * Only Cover and Gif splash content has a URL to warm up. The request is queued on the app's
     * Coil image loader and not awaited, so startup does not wait for the image.
     */
    private fun prefetchSplashMedia(config: AppConfig) {
        val splash = config.splash ?: return
        val url = when (val content = splash.resolveContent()) {
            is SplashContent.Cover -> content.url
            is SplashContent.Gif -> content.url
            else -> return
        }
        val request = ImageRequest.Builder(appContext)
            .data(url)
            .build()
        appContext.imageLoader.enqueue(request)
    }

    private fun dismissOptionalUpdate(persistSkip: Boolean) {
        // Does nothing unless the current destination is an optional AppUpdate with somewhere to
        // continue to.
        val destination = state.value.destination as? StartupDestination.AppUpdate ?: return
        if (destination.mandatory || destination.continueTo == null) return

        viewModelScope.launch {
            if (persistSkip) {
                optionalUpdatePreference.setSkipOptionalUpdate(true)
            }
            _state.update {
                it.copy(
                    destination = destination.continueTo,
                )
            }
            // Navigation follows only when continueTo is Home or AuthRequired; for other targets
            // the state change alone updates the screen.
            when (destination.continueTo) {
                StartupDestination.Home -> _sideEffects.send(StartupSideEffect.NavigateHome)

                StartupDestination.AuthRequired -> _sideEffects.send(StartupSideEffect.NavigateAuthRequired)

                else -> Unit
            }
        }
    }

    private fun startApkDownload() {
        val destination = state.value.destination as? StartupDestination.AppUpdate ?: return
        // A missing or blank direct APK URL makes the action do nothing.
        val apkUrl = destination.directApkUrl?.takeIf { it.isNotBlank() } ?: return

        // Without permission to install, the user is sent to the unknown-sources settings with a
        // message, and no download starts.
        if (!apkUpdateInstaller.canRequestInstall(appContext)) {
            viewModelScope.launch {
                _sideEffects.send(StartupSideEffect.OpenUnknownSourcesSettings)
                _sideEffects.send(
                    StartupSideEffect.ShowMessage(
                        "برای نصب به\u200cروزرسانی، اجازه نصب از منابع ناشناس را فعال کنید",
                    ),
                )
            }
            return
        }

        // Cancels any earlier download so only one runs at a time.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch {
            _state.update { it.copy(isDownloadingApk = true, downloadProgress = 0, downloadError = null) }
            // On success, progress is pinned to 100 and installation starts with the downloaded
            // file. On failure, the error text, or a fixed fallback text, goes both into state and
            // into a message event.
            apkUpdateInstaller.download(
                context = appContext,
                apkUrl = apkUrl,
                onProgress = { progress ->
                    _state.update { it.copy(downloadProgress = progress) }
                },
            ).fold(
                onSuccess = { file ->
                    downloadedApk = file
                    _state.update { it.copy(isDownloadingApk = false, downloadProgress = 100) }
                    apkUpdateInstaller.install(appContext, file)
                },
                onFailure = { error ->
                    _state.update {
                        it.copy(isDownloadingApk = false, downloadError = error.message ?: "دانلود ناموفق بود")
                    }
                    _sideEffects.send(
                        StartupSideEffect.ShowMessage(
                            error.message ?: "دانلود ناموفق بود",
                        ),
                    )
                },
            )
        }
    }

    /**
     * Resets progress and error together, so the screen returns to its pre-download look.
     */
    private fun cancelDownload() {
        downloadJob?.cancel()
        downloadJob = null
        _state.update { it.copy(isDownloadingApk = false, downloadProgress = 0, downloadError = null) }
    }

    private fun openFallbackUrl() {
        val destination = state.value.destination as? StartupDestination.AppUpdate ?: return
        // Prefers updateUrl, then the first market link; if neither exists, openUrl shows a
        // message instead.
        openUrl(destination.updateUrl ?: destination.marketLinks.firstOrNull()?.marketLink)
    }

    /**
     * A null or blank URL produces a message rather than an open event.
     */
    private fun openUrl(url: String?) {
        viewModelScope.launch {
            if (url.isNullOrBlank()) {
                _sideEffects.send(StartupSideEffect.ShowMessage("لینک به روزرسانی در دسترس نیست"))
            } else {
                _sideEffects.send(StartupSideEffect.OpenUpdateUrl(url))
            }
        }
    }

    /**
     * Uses a fixed text when the error carries no message.
     */
    private fun AppError.displayMessage(): String =
        message ?: "اتصال به سرور برقرار نشد"

    private companion object {
        /**
         * Minimum time the in-app splash stays visible before navigation, measured from
         * splashShownAtMillis.
         */
        const val MIN_SPLASH_VISIBLE_MILLIS = 2_000L
    }
}
