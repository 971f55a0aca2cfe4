/*
 * Defines the closed set of events the markets screen can receive; because the interface is
 * sealed, a when over it can be exhaustive without an else branch.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketsUiEvent {
    data object Load : MarketsUiEvent
    data class QueryChanged(val value: String) : MarketsUiEvent
    data class MarketClicked(val marketId: Int) : MarketsUiEvent
    data class ToggleFavorite(val marketId: Int) : MarketsUiEvent
    data class GroupToggled(val groupId: Int) : MarketsUiEvent
    data object ToggleSearch : MarketsUiEvent
    /**
     * Latitude and longitude arrive in one event, so they are always delivered together.
     */
    data class LocationUpdated(val lat: Double, val lng: Double) : MarketsUiEvent
    data object RefreshLocation : MarketsUiEvent
}
