/*
 * Composes the club code screen. On entry the camera permission is checked or requested; then a
 * camera preview, a manual code field or a permission notice is shown, and a dialog reports the
 * redemption result. All state comes from ClubBarcodeScannerUiState, and every user action or
 * camera result goes out as a ClubBarcodeScannerUiEvent, so the screen only renders.
 * ClubQrCameraPreview owns the CameraX binding and ML Kit scanning. The pause and torch flags flow
 * down into it, and decoded text flows back up through onBarcodeDetected.
 */
package co.brivedex.imis.feature.home.ui.club

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerUiEvent
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerUiState
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors

/**
 * Club code redemption: the camera scans a code (or the user types it), the view model redeems
 * it and the outcome is shown in a dialog. Back unwinds through the view model (result, then
 * manual entry, then leave); the top bar's arrow leaves at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClubBarcodeScannerScreen(
    state: ClubBarcodeScannerUiState,
    onEvent: (ClubBarcodeScannerUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
) {
    val context = LocalContext.current
    // The permission dialog's answer becomes a granted or denied event, and the view model decides
    // what state follows.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onEvent(
            if (granted) ClubBarcodeScannerUiEvent.CameraPermissionGranted
            else ClubBarcodeScannerUiEvent.CameraPermissionDenied,
        )
    }
    // A held permission is reported at once; otherwise it is asked for once on entry.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onEvent(ClubBarcodeScannerUiEvent.CameraPermissionGranted)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
    // System back is consumed here and sent as BackClicked, so the platform's default back action
    // doesn't run while this screen is shown.
    BackHandler { onEvent(ClubBarcodeScannerUiEvent.BackClicked) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsClubBarcodeScannerScreen.`lambda$-1968502331`,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsClubBarcodeScannerScreen.`lambda$1228184869`)
                },
                actions = {
                    // The torch only matters while the camera is showing.
                    if (!state.isManualEntry && state.hasCameraPermission) {
                        // The icon reflects the current torchEnabled flag; the toggle only sends
                        // an event, and the preview applies the new flag to the camera.
                        IconButton(onClick = { onEvent(ClubBarcodeScannerUiEvent.ToggleTorch) }) {
                            Icon(
                                imageVector = if (state.torchEnabled) Icons.Filled.FlashOn else Icons.Filled.FlashOff,
                                contentDescription = stringResource(R.string.club_scanner_torch),
                            )
                        }
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(ImisDimens.screenPaddingHorizontal),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Manual entry wins even when the camera is allowed, and the camera view needs
            // permission. Otherwise a black square with the permission notice takes the preview's
            // place at the same 1:1 size, so the layout doesn't jump when permission arrives.
            if (state.isManualEntry) {
                OutlinedTextField(
                    value = state.manualCode,
                    onValueChange = { onEvent(ClubBarcodeScannerUiEvent.ManualCodeChanged(it)) },
                    label = ComposableSingletonsClubBarcodeScannerScreen.`lambda$-1073534892`,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // While a submission runs, the button is disabled and shows progress, which stops
                // repeated taps from sending the code again.
                PrimaryButton(
                    text = stringResource(R.string.club_scanner_submit),
                    onClick = { onEvent(ClubBarcodeScannerUiEvent.SubmitManualCode) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isSubmitting,
                    loading = state.isSubmitting,
                )
            } else if (state.hasCameraPermission) {
                // paused comes from state, so the view model can stop detection without unbinding
                // the camera.
                ClubQrCameraPreview(
                    torchEnabled = state.torchEnabled,
                    paused = state.isScanningPaused,
                    onBarcodeDetected = { onEvent(ClubBarcodeScannerUiEvent.BarcodeDetected(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(Color.Black),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.club_scanner_camera_permission),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(ImisDimens.spacingLg),
                    )
                }
            }
            // One button switches modes. In camera mode it adds a brand-coloured badge before its
            // label, and the label's string depends on isManualEntry.
            TextButton(onClick = { onEvent(ClubBarcodeScannerUiEvent.ToggleManualEntry) }) {
                if (!state.isManualEntry) {
                    Box(modifier = Modifier.background(ImisColors.brand, MaterialTheme.shapes.small)) {
                        ComposableSingletonsClubBarcodeScannerScreen.`lambda$2101284363`()
                    }
                }
                Text(
                    text = stringResource(
                        if (state.isManualEntry) R.string.club_scanner_use_camera else R.string.club_scanner_enter_code,
                    ),
                    modifier = Modifier.padding(start = ImisDimens.spacingSm),
                )
            }
        }
    }

    // The dialog shows whenever state holds a result. Tapping outside and the confirm button both
    // send DismissResult, and the dialog stays until the view model clears result.
    state.result?.let { result ->
        AlertDialog(
            onDismissRequest = { onEvent(ClubBarcodeScannerUiEvent.DismissResult) },
            confirmButton = {
                TextButton(
                    onClick = { onEvent(ClubBarcodeScannerUiEvent.DismissResult) },
                    content = ComposableSingletonsClubBarcodeScannerScreen.`lambda$661998462`,
                )
            },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)) {
                    // A blank or missing message is left out, and the credit line appears only
                    // when one was reported, so the dialog may show either, both or neither.
                    result.message?.takeIf { it.isNotBlank() }?.let { Text(it) }
                    result.awardedCredit?.let { credit ->
                        Text(
                            text = stringResource(R.string.club_scanner_awarded_credit, credit.toClubCreditLabel()),
                            color = ImisColors.brand,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Camera preview that hands every decoded barcode's raw value to [onBarcodeDetected] while not
 * [paused]. The camera is bound to the screen's lifecycle and released when it leaves composition.
 */
@androidx.annotation.OptIn(ExperimentalGetImage::class)
@Composable
fun ClubQrCameraPreview(
    torchEnabled: Boolean,
    paused: Boolean,
    onBarcodeDetected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The camera is bound to this lifecycle owner, so CameraX stops and starts the camera with the
    // screen's lifecycle.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The analyzer below is created once and outlives recompositions. Reading paused and the
    // callback through rememberUpdatedState gives it the latest values without rebinding the
    // camera.
    val currentPaused by rememberUpdatedState(paused)
    val currentOnDetected by rememberUpdatedState(onBarcodeDetected)
    // Kept in state so the torch effect reruns once the camera is bound; it is null until then.
    val camera = remember { mutableStateOf<Camera?>(null) }
    // The provider future, the single analysis thread and the barcode client are each created once
    // per entry into composition. The binding code and the disposal effect share them.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    val barcodeScanner = remember { BarcodeScanning.getClient() }

    // Keyed on both the flag and the camera, so a torch switched on before binding finishes is
    // applied once the camera exists.
    LaunchedEffect(torchEnabled, camera.value) {
        camera.value?.cameraControl?.enableTorch(torchEnabled)
    }
    // Keyed on Unit, so its setup runs once on entry and its disposal once on leaving. It is
    // handed the executor, scanner, provider future and camera holder.
    DisposableEffect(Unit) {
        ClubQrCameraPreviewDisposable2(this, cameraExecutor, barcodeScanner, cameraProviderFuture, camera)
    }

    AndroidView(
        modifier = modifier,
        factory = { viewContext ->
            // The preview is drawn on a TextureView; the camera is bound once its surface exists.
            val textureView = TextureView(viewContext)
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                    // The listener runs on the main thread once the provider future completes, so
                    // get() returns without blocking.
                    cameraProviderFuture.addListener({
                        val provider = cameraProviderFuture.get()
                        val mainExecutor = ContextCompat.getMainExecutor(viewContext)
                        val preview = Preview.Builder().build()
                        // Each surface request sizes the texture to the requested resolution and
                        // wraps it in a Surface, which is released once CameraX is done with it.
                        preview.setSurfaceProvider(mainExecutor) { request ->
                            texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                            val surface = Surface(texture)
                            request.provideSurface(surface, mainExecutor) { surface.release() }
                        }
                        // KEEP_ONLY_LATEST drops frames that arrive while the scanner is busy, so
                        // detection works on recent frames instead of a growing queue.
                        val analysis = ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()
                        // Frames arrive on the single-thread executor. Every ImageProxy must be
                        // closed or CameraX stops delivering frames: paused or imageless frames
                        // are closed at once, and scanned ones after ML Kit finishes.
                        analysis.setAnalyzer(cameraExecutor) { proxy ->
                            val mediaImage = proxy.image
                            if (mediaImage == null || currentPaused) {
                                proxy.close()
                                return@setAnalyzer
                            }
                            // The frame's rotation is passed along so ML Kit reads the image
                            // upright.
                            val image = InputImage.fromMediaImage(mediaImage, proxy.imageInfo.rotationDegrees)
                            // The first barcode with a raw value wins. Pause is checked again
                            // because it may have changed while the frame was processed, and the
                            // complete listener closes the frame on success and failure alike.
                            barcodeScanner.process(image)
                                .addOnSuccessListener { barcodes ->
                                    barcodes.firstNotNullOfOrNull { it.rawValue }?.let { code ->
                                        if (!currentPaused) currentOnDetected(code)
                                    }
                                }
                                .addOnCompleteListener { proxy.close() }
                        }
                        // The camera provider is shared by the whole process, so unbinding
                        // everything first keeps use cases from an earlier surface from staying
                        // bound next to the new ones.
                        provider.unbindAll()
                        // The returned Camera is stored so the torch effect can reach its
                        // controls.
                        camera.value = provider.bindToLifecycle(
                            lifecycleOwner,
                            CameraSelector.DEFAULT_BACK_CAMERA,
                            preview,
                            analysis,
                        )
                    }, ContextCompat.getMainExecutor(viewContext))
                }

                override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

                // Returning true lets the TextureView release its SurfaceTexture once it is
                // destroyed.
                override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true

                override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
            }
            textureView
        },
    )
}
