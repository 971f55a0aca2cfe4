/*
 * Releases the camera resources held by the QR preview once its disposable effect ends. dispose
 * unbinds the camera provider, clears the shared camera state, shuts down the executor and closes
 * the barcode scanner, in that order.
 */
package co.brivedex.imis.feature.home.ui.club

import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService

/**
 * Unbinds the camera, clears the camera state and releases the executor and barcode scanner
 * when the preview leaves composition.
 */
class ClubQrCameraPreviewDisposable2(
    private val disposableEffectScope: DisposableEffectScope,
    private val cameraExecutor: java.util.concurrent.ExecutorService,
    private val barcodeScanner: BarcodeScanner,
    private val cameraProviderFuture: com.google.common.util.concurrent.ListenableFuture<*>,
    private val camera: androidx.compose.runtime.MutableState<androidx.camera.core.Camera?>,
) : DisposableEffectResult {
    override fun dispose() {
        // Any exception from get() or unbindAll is swallowed, so the steps after it still run.
        runCatching { 
            @Suppress("UNCHECKED_CAST")
            val future = cameraProviderFuture as com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider>
            future.get().unbindAll()
        }
        // Resetting the shared state keeps other code from holding the unbound camera.
        camera.value = null
        cameraExecutor.shutdown()
        barcodeScanner.close()
    }
}
