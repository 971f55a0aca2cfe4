/*
 * Defines the closed set of actions the support screen raises; because the interface is sealed, a
 * when over SupportUiEvent must name all four objects or add an else.
 */
package co.brivedex.imis.feature.support.presentation

/**
 * Events sent from the support screen. Each event is a stateless singleton, so equality holds for
 * any instance of the same class and the hash code is a fixed constant.
 */
sealed interface SupportUiEvent {
    data object Load : SupportUiEvent

    data object CallSupport : SupportUiEvent

    data object NavigateToFaqs : SupportUiEvent

    data object NavigateToChat : SupportUiEvent
}
