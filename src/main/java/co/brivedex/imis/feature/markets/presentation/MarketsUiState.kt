/*
 * Holds one immutable snapshot of the markets screen, from search text and user coordinates to the
 * loaded groups and their flags.
 */
package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so calling MarketsUiState() with no arguments gives a valid empty
 * state; a null userLat or userLng means no coordinates are held.
 */
data class MarketsUiState(
    val query: String = "",
    val userLat: Double? = null,
    val userLng: Double? = null,
    val groups: ImmutableList<MarketGroup> = persistentListOf(),
    val selectedGroupIds: ImmutableList<Int> = persistentListOf(),
    val isGroupsLoading: Boolean = false,
    val toggledFavoriteIds: Set<Int> = emptySet(),
    val isSearchVisible: Boolean = false,
)
