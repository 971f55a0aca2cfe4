/*
 * One-time actions for the scanner screen: show an error by string resource, or navigate back.
 */
package co.brivedex.imis.feature.home.presentation

import androidx.annotation.StringRes

sealed interface ClubBarcodeScannerUiEffect {
    data class ShowError(@StringRes val messageResId: Int) : ClubBarcodeScannerUiEffect

    data object NavigateBack : ClubBarcodeScannerUiEffect
}
