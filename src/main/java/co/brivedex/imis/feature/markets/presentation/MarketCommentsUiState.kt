/*
 * Snapshot of the comments screen. isLoading covers a first-page load and isLoadingMore covers a
 * later page. hasNextPage starts true and turns false after an empty page.
 */
package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.feature.markets.domain.model.MarketComment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MarketCommentsUiState(
    val comments: ImmutableList<MarketComment> = persistentListOf(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasNextPage: Boolean = true,
)
