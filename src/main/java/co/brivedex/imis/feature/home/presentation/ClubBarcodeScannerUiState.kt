package co.brivedex.imis.feature.home.presentation

/** Immutable state of the club barcode scanner screen. */
data class ClubBarcodeScannerUiState(
    val isManualEntry: Boolean = false,
    val manualCode: String = "",
    val torchEnabled: Boolean = false,
    val hasCameraPermission: Boolean = false,
    /** True while a redemption request is in flight. */
    val isSubmitting: Boolean = false,
    /** Latest outcome; null when there is none to show. */
    val result: ClubScanResult? = null,
) {
    /** Scanning is paused whenever a request runs or a result is on screen. */
    val isScanningPaused: Boolean
        get() = isSubmitting || result != null
}
