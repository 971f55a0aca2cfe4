/*
 * Sealed set of inputs: a load request, a changed query string, and a search toggle.
 */
package co.brivedex.imis.feature.catalog.presentation

sealed interface CategoriesUiEvent {
    data object Load : CategoriesUiEvent
    data class QueryChanged(val query: String) : CategoriesUiEvent
    data object ToggleSearch : CategoriesUiEvent
}
