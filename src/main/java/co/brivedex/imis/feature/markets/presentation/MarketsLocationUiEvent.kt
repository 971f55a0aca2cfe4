/*
 * Defines the closed set of actions the markets location screen can emit; each is either a
 * singleton object with no payload or a data class carrying the index, group, id or coordinates it
 * needs.
 */
package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.feature.markets.domain.model.MarketGroup

/**
 * Because the interface is sealed, a when over it can be exhaustive without an else branch, so
 * adding a case makes such handlers fail to compile until they cover it.
 */
sealed interface MarketsLocationUiEvent {
    data object Load : MarketsLocationUiEvent

    data class CarouselScrolled(val index: Int) : MarketsLocationUiEvent

    data object ShowMapMode : MarketsLocationUiEvent

    data object ShowListMode : MarketsLocationUiEvent

    data object ShowCategoryModal : MarketsLocationUiEvent

    data object DismissCategoryModal : MarketsLocationUiEvent

    data object CategoryModalBack : MarketsLocationUiEvent

    data class CategoryItemClicked(val group: MarketGroup) : MarketsLocationUiEvent

    data object ShowLocationDisabledSheet : MarketsLocationUiEvent

    data object DismissLocationDisabledSheet : MarketsLocationUiEvent

    data object RequestUserLocation : MarketsLocationUiEvent

    data object BeginUserLocationRequest : MarketsLocationUiEvent

    /**
     * Carries a coordinate pair as two Doubles, latitude first.
     */
    data class LocationUpdated(val lat: Double, val lng: Double) : MarketsLocationUiEvent

    data object UserLocationRequestCancelled : MarketsLocationUiEvent

    data object RefreshLocation : MarketsLocationUiEvent

    data object RetryMarkets : MarketsLocationUiEvent

    data class ToggleFavorite(val marketId: Int) : MarketsLocationUiEvent

    data class GroupToggled(val groupId: Int) : MarketsLocationUiEvent

    data class MarketClicked(val marketId: Int) : MarketsLocationUiEvent
}
