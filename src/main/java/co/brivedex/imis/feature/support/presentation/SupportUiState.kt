/*
 * Support screen state; supportPhone stays null until the config supplies one.
 */
package co.brivedex.imis.feature.support.presentation

data class SupportUiState(
    val supportPhone: String? = null
)
