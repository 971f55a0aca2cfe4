/*
 * Holds one immutable snapshot of the markets location screen: the group tree and the selection,
 * the loaded markets, the user position, and flags for list mode, the category modal, locating and
 * the location-disabled sheet.
 */
package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

/**
 * Every field has a default, so a no-argument instance is the empty, idle start state;
 * categoryNavStack is the path of groups opened in the modal.
 */
data class MarketsLocationUiState(
    val groups: List<MarketGroup> = emptyList(),
    val isLoadingGroups: Boolean = false,
    val selectedGroupIds: List<Int> = emptyList(),
    val markets: List<MarketMapItem> = emptyList(),
    val isMarketsLoading: Boolean = false,
    val error: String? = null,
    val selectedCarouselIndex: Int = 0,
    val userLat: Double? = null,
    val userLng: Double? = null,
    val isListMode: Boolean = false,
    val showCategoryModal: Boolean = false,
    val categoryNavStack: List<MarketGroup> = emptyList(),
    val isLocating: Boolean = false,
    val showUserLocationOnMap: Boolean = false,
    val showLocationDisabledSheet: Boolean = false,
) {
    // Children of the last entry in categoryNavStack, or root groups when there is none.
    val modalCurrentList: List<MarketGroup>
        get() = categoryNavStack.lastOrNull()?.children ?: groups
}
