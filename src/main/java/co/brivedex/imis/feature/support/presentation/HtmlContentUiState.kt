/*
 * Screen state for fetched HTML text, with loading flag and error message.
 */
package co.brivedex.imis.feature.support.presentation

data class HtmlContentUiState(
    val html: String = "",
    val isLoading: Boolean = false,
    val error: String? = null
)
