/*
 * Immutable snapshot of the startup screen, holding loading and error status, the loaded config
 * and destination, and APK download progress.
 */
package co.brivedex.imis.feature.startup.presentation

import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.StartupDestination

/**
 * Defaults describe the first frame: loading is true, nothing is loaded, and no download is
 * running.
 */
data class StartupState(
    val isLoading: Boolean = true,
    val config: AppConfig? = null,
    val destination: StartupDestination? = null,
    val errorMessage: String? = null,
    val isFromCache: Boolean = false,
    val isDownloadingApk: Boolean = false,
    val downloadProgress: Int = 0,
    val downloadError: String? = null
)
