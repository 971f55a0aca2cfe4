/*
 * Sealed set of brand-screen events, so an exhaustive when over them must handle all four cases.
 */
package co.brivedex.imis.feature.catalog.presentation

sealed interface BrandsUiEvent {
    data object Load : BrandsUiEvent
    data object ToggleSearch : BrandsUiEvent
    data class QueryChanged(val query: String) : BrandsUiEvent
    data object LoadMore : BrandsUiEvent
}
