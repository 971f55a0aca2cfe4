/*
 * Gives one-off results of a contact submission: success or an error message.
 */
package co.brivedex.imis.feature.support.presentation

sealed interface ContactUsUiEffect {
    data object SendSuccess : ContactUsUiEffect
    data class ShowError(val message: String) : ContactUsUiEffect
}
