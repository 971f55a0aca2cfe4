package co.brivedex.imis.feature.home.presentation

/** Events the scanner screen sends to its ViewModel. */
sealed interface ClubBarcodeScannerUiEvent {
    /**
     * Sets whether the camera preview can run; without permission the screen must rely on manual
     * entry.
     */
    data object CameraPermissionGranted : ClubBarcodeScannerUiEvent
    data object CameraPermissionDenied : ClubBarcodeScannerUiEvent

    /** A barcode was decoded from the camera. */
    data class BarcodeDetected(val code: String) : ClubBarcodeScannerUiEvent

    /**
     * Switches between camera scanning and typing a code by hand.
     */
    data object ToggleManualEntry : ClubBarcodeScannerUiEvent
    data class ManualCodeChanged(val code: String) : ClubBarcodeScannerUiEvent
    /**
     * Redeems the typed code held in manualCode, like a detected barcode.
     */
    data object SubmitManualCode : ClubBarcodeScannerUiEvent

    /** Enable/disable the camera flashlight. */
    data object ToggleTorch : ClubBarcodeScannerUiEvent

    /** Dismiss the result and resume scanning. */
    data object DismissResult : ClubBarcodeScannerUiEvent

    /**
     * Asks the ViewModel to leave, which answers with NavigateBack.
     */
    data object BackClicked : ClubBarcodeScannerUiEvent
}
