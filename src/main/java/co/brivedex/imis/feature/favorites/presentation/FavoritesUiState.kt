package co.brivedex.imis.feature.favorites.presentation

import co.brivedex.imis.core.model.market.Market
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * The favourite markets tab and the cart counts the products tab shows (the products themselves come
 * paged beside this state).
 */
data class FavoritesUiState(
    val markets: ImmutableList<Market> = persistentListOf(),
    val isLoadingMarkets: Boolean = false,
    val marketsError: String? = null,
    /** Product id -> units of it in the cart (its plain row, without a variety). */
    val cartQuantities: ImmutableMap<Int, Int> = persistentMapOf(),
)
