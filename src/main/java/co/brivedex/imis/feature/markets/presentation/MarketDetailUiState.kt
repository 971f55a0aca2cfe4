/*
 * Holds one immutable snapshot of the market detail screen: the market, loading and error flags,
 * its products, and Int-keyed maps for per-product cart counts and bookmark overrides.
 */
package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * The defaults describe the first frame: isLoading is true, market is null, collections are empty
 * and cartCount is zero.
 */
data class MarketDetailUiState(
    val market: Market? = null,
    val isLoading: Boolean = true,
    val isTogglingFavorite: Boolean = false,
    val error: String? = null,
    val products: ImmutableList<MarketProduct> = persistentListOf(),
    val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    val bookmarkOverrides: ImmutableMap<Int, Boolean> = persistentMapOf(),
    val cartCount: Int = 0,
)
