package co.brivedex.imis.feature.home.ui.club

import androidx.compose.runtime.DisposableEffectResult

/**
 * Dispose result that releases nothing.
 */
class ClubQrCameraPreviewDisposable1 : DisposableEffectResult {
    /**
     * Used where the effect holds nothing that needs releasing.
     */
    override fun dispose() = Unit
}
