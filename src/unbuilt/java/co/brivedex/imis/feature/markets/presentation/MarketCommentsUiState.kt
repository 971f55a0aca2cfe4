package co.brivedex.imis.feature.markets.presentation

import nf.b_2
import of.g_2

/**
 * Defaults describe an idle screen that still assumes a next page exists.
 */
data class MarketCommentsUiState(
    val comments: b_2 = g_2.T,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasNextPage: Boolean = true,
)
