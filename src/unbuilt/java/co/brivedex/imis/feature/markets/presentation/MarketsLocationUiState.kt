package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.feature.markets.domain.model.MarketGroup

/**
 * Single immutable screen state; modalCurrentList derives from categoryNavStack and groups, so
 * pushing or popping the stack changes the modal list. An empty stack shows root groups, and a
 * last entry whose children is null also falls back to root groups.
 */
data class MarketsLocationUiState(
    val groups: List<MarketGroup> = emptyList(),
    val isGroupsLoading: Boolean = false,
    val selectedGroupIds: List<MarketGroup> = emptyList(),
    val markets: List<MarketGroup> = emptyList(),
    val isMarketsLoading: Boolean = false,
    val error: String? = null,
    val focusedIndex: Int = 0,
    val userLat: Double? = null,
    val userLng: Double? = null,
    val isListMode: Boolean = false,
    val showCategoryModal: Boolean = false,
    val categoryNavStack: List<MarketGroup> = emptyList(),
    val isUserLocationLoading: Boolean = false,
    val showUserLocationOnMap: Boolean = false,
    val showLocationDisabledSheet: Boolean = false,
) {
    // Children of the last entry in categoryNavStack, or root groups when there is none.
    val modalCurrentList: List<MarketGroup>
        get() = categoryNavStack.lastOrNull()?.children ?: groups
}
