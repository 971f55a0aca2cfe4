package co.brivedex.imis.feature.markets.presentation

import nf.b_2
import of.g_2

data class MarketsUiState(
    val query: String = "",
    val userLat: Double? = null,
    val userLng: Double? = null,
    val groups: b_2 = g_2.T,
    val selectedGroupIds: b_2 = g_2.T,
    val isGroupsLoading: Boolean = false,
    val toggledFavoriteIds: Set<Int> = emptySet(),
    val isSearchVisible: Boolean = false,
)
