/*
 * Declares the market data operations that the use cases in this package delegate to. Browsing
 * comes back as a Flow of PagingData, while every other call is a suspend function that wraps its
 * value in AppResult, so callers handle success or failure one request at a time.
 */
package co.brivedex.imis.feature.markets.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.model.MarketComment
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MarketRepository {
    /**
     * This one is not suspend because it hands back a Flow at once, and every filter is optional,
     * defaulting to null or an empty list.
     */
    fun getMarketsPager(
        query: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        groupIds: List<Int> = emptyList(),
    ): Flow<PagingData<Market>>

    suspend fun getMarketById(marketId: Int): AppResult<Market>

    suspend fun searchMarkets(query: String, limit: Int = 10): AppResult<List<Market>>

    suspend fun getFavoriteMarkets(): AppResult<List<Market>>

    suspend fun toggleFavorite(
        marketId: Int,
        favorite: Boolean,
    ): AppResult<Boolean>

    suspend fun getMarketComments(
        marketId: Int,
        page: Int,
    ): AppResult<List<MarketComment>>

    suspend fun sendMarketComment(
        marketId: Int,
        score: Int,
        title: String,
        comment: String,
        anonymousMode: Boolean,
    ): AppResult<Unit>

    suspend fun getMarketGroups(): AppResult<List<MarketGroup>>

    /**
     * Here groupIds comes first, unlike in getMarketsPager, so callers are safer passing these
     * arguments by name.
     */
    suspend fun getMarketsForMap(
        groupIds: List<Int> = emptyList(),
        latitude: Double? = null,
        longitude: Double? = null,
    ): AppResult<List<MarketMapItem>>

    suspend fun getMarketProducts(
        marketId: Int,
        limit: Int = 10,
    ): AppResult<List<MarketProduct>>

    suspend fun toggleProductBookmark(
        productId: Int,
        bookmarked: Boolean,
    ): AppResult<Pair<Boolean, String?>>
}
