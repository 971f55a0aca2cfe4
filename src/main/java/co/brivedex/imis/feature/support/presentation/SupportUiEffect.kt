/*
 * One-shot navigation and dial commands the support view model sends to its screen.
 */
package co.brivedex.imis.feature.support.presentation

sealed interface SupportUiEffect {
    data object OpenFaqs : SupportUiEffect
    data object OpenChat : SupportUiEffect
    data class DialPhone(val phone: String) : SupportUiEffect
}
