/*
 * Implements the market repository by calling the market API through the safe caller, mapping
 * transfer objects into domain models, and keeping local copies of favourite markets and market
 * groups. Each suspend method wraps one API call in an envelope helper and passes any Failure on
 * unchanged; successes are mapped, with missing fields replaced by empty or zero defaults.
 * Favourites and groups are written to their DAOs after every successful fetch, and those caches
 * are read back only when a later fetch fails with a connectivity-type error. Paging is delegated
 * to a fresh paging source built from the same filters. The top-level asBoolean helper reads the
 * loosely typed JSON flags used for favourite state.
 */
package co.brivedex.imis.feature.markets.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.database.market.FavoriteMarketDao
import co.brivedex.imis.core.database.market.FavoriteMarketEntity
import co.brivedex.imis.core.database.market.MarketGroupDao
import co.brivedex.imis.core.database.market.MarketGroupEntity
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.market.MarketWorkHour
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.dto.toDomain
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.markets.data.paging.MarketPagingSource
import co.brivedex.imis.feature.markets.data.remote.MarketApi
import co.brivedex.imis.feature.markets.data.remote.dto.MarketCommentsRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDayScheduleDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketGroupDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketGroupSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketHoursDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsBasicFiltersDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsMarketFilterDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketTimeRangeDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketTimelineDto
import co.brivedex.imis.feature.markets.data.remote.dto.SendMarketCommentRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.marketSearchRequest
import co.brivedex.imis.feature.markets.domain.model.MarketComment
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.Locale

/**
 * Holds no mutable state of its own; all persistence goes through the two DAOs, and the envelope
 * reader and error mapper are only handed to the paging source.
 */
class DefaultMarketRepository(
    private val api: MarketApi,
    private val favoriteMarketDao: FavoriteMarketDao,
    private val marketGroupDao: MarketGroupDao,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : MarketRepository {

    private companion object {
        /**
         * Page size for the market list pager; the first load asks for 50 items instead of this
         * value.
         */
        private const val PAGE_SIZE = 20
        /**
         * Map markers come from a single request of this size, so at most this many markets appear
         * on the map and no further pages are fetched.
         */
        private const val MAP_MARKETS_PER_PAGE = 150
    }

    /**
     * Only the first page is requested, so perPage caps how many matches come back; a missing
     * payload gives an empty list, not a failure.
     */
    override suspend fun searchMarkets(query: String, perPage: Int): AppResult<List<Market>> =
        when (val result = safeApiCaller.envelope {
            api.searchMarkets(marketSearchRequest(page = 1, perPage = perPage, search = query))
        }) {
            is AppResult.Success -> AppResult.Success(result.data?.markets.orEmpty().map { it.toDomain() })
            is AppResult.Failure -> result
        }

    /**
     * The factory lambda builds a new paging source each time the pager needs one, such as after
     * an invalidation, and each one reuses the filters captured here, so changing filters means
     * calling this method again for a new flow.
     */
    override fun getMarketsPager(
        searchText: String?,
        searchLat: Double?,
        searchLng: Double?,
        groupIds: List<Int>,
    ): Flow<PagingData<Market>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = 50),
        pagingSourceFactory = {
            MarketPagingSource(
                api = api,
                envelopeReader = envelopeReader,
                errorMapper = errorMapper,
                query = searchText,
                lat = searchLat,
                lng = searchLng,
                groupIds = groupIds,
            )
        },
    ).flow

    override suspend fun getMarketsForMap(
        selectedGroupIds: List<Int>,
        lat: Double?,
        lng: Double?,
    ): AppResult<List<MarketMapItem>> =
        when (val result = safeApiCaller.envelope {
            // Sorting by distance with the user's coordinates makes the single fixed-size page
            // favour the nearest markets; lat and lng may be null and are passed on unchanged.
            api.searchMarkets(
                marketSearchRequest(
                    page = 1,
                    perPage = MAP_MARKETS_PER_PAGE,
                    groupIds = selectedGroupIds,
                    userLat = lat,
                    userLng = lng,
                    sortByDistance = true,
                ),
            )
        }) {
            is AppResult.Success -> AppResult.Success(result.data?.markets.orEmpty().map { it.toMapItem() })
            is AppResult.Failure -> result
        }

    override suspend fun getMarketById(marketId: Int): AppResult<Market> =
        when (val result = safeApiCaller.envelope { api.getMarketById(marketId) }) {
            is AppResult.Success -> {
                // Unlike the list calls, the payload here is read without a null check, and the
                // market body inside it goes through mapOrEmptyBody.
                val response = result.data
                // The extra favourite flag can only raise isFavorite to true; a false or
                // unreadable flag leaves the market body's own value as it is.
                response.market.mapOrEmptyBody { dto ->
                    val market = dto.toDomain()
                    // The detail response may flag the market as favorite even when the market body does not.
                    if (response.isFavorite.asBoolean() && !market.isFavorite) market.copy(isFavorite = true) else market
                }
            }
            is AppResult.Failure -> result
        }

    override suspend fun getMarketProducts(marketId: Int, perPage: Int): AppResult<List<MarketProduct>> =
        when (val result = safeApiCaller.envelope {
            // The request filters products to the single given market and asks for up to perPage
            // items.
            api.searchMarketProducts(
                MarketProductsSearchRequestDto(
                    perPage = perPage,
                    basicFilters = MarketProductsBasicFiltersDto(
                        MarketProductsMarketFilterDto(1, "multi", listOf(marketId), ""),
                    ),
                ),
            )
        }) {
            is AppResult.Success -> AppResult.Success(
                result.data?.products.orEmpty().map { dto ->
                    val price = dto.fullPrice?.price ?: dto.fullPrice?.salePrice ?: 0L
                    // Both prices fall back in order: with price 1000, sale 900 and final 850 the
                    // item shows price 1000 and final 850; with only sale 900 both become 900;
                    // with no price data both become 0.
                    val displayPrice = dto.fullPrice?.finalPrice
                        ?: dto.fullPrice?.salePrice
                        ?: price
                    // Blank descriptions and non-positive box counts become null; bookmark state
                    // prefers isBookmarked, then productIsBookmarked, then false; box price
                    // prefers the taxed, discounted figure.
                    MarketProduct(
                        id = dto.id,
                        title = dto.name.orEmpty(),
                        imageUrl = dto.cover,
                        price = price,
                        finalPrice = displayPrice,
                        discountPercent = dto.fullPrice?.discountPercent ?: 0f,
                        shopTitle = dto.market?.title,
                        priceOverride = dto.priceOverride.toDomain(),
                        isBookmarked = dto.isBookmarked ?: dto.productIsBookmarked ?: false,
                        existingNumber = dto.existingNumber?.takeIf { stockQty -> stockQty > 0 } ?: Int.MAX_VALUE,
                        briefDescription = dto.briefDescription?.takeIf { it.isNotBlank() },
                        countInBox = dto.countInBox?.takeIf { boxCount -> boxCount > 0 },
                        boxPrice = dto.fullPrice?.boxPriceWithTaxAndDiscount ?: dto.fullPrice?.boxPrice ?: 0L,
                        unit = dto.countUnit?.displayTitle(),
                        boxUnit = dto.boxCountUnit?.displayTitle(),
                    )
                },
            )
            is AppResult.Failure -> result
        }

    /**
     * Network first: a successful fetch refreshes the cache, and the cache is read only after a
     * failure.
     */
    override suspend fun getFavoriteMarkets(): AppResult<List<Market>> {
        val remote = safeApiCaller.envelope { api.getFavoriteMarkets() }
        return when (remote) {
            is AppResult.Failure -> {
                // A failed fetch always reads the whole cache, even when the error is not
                // recoverable and the result is then discarded.
                val cachedMarkets = favoriteMarketDao.getAll().map { entity -> entity.toDomain() }
                // Fall back to the cached copy only for connectivity-type errors.
                if (cachedMarkets.isNotEmpty() && remote.error.isRecoverableOffline()) {
                    // Cached markets come back as a Success, so callers cannot tell stale data
                    // from a fresh response.
                    AppResult.Success(cachedMarkets)
                } else {
                    // An empty cache or a non-connectivity error returns the original failure,
                    // keeping the server's error visible.
                    remote
                }
            }
            is AppResult.Success -> {
                val markets = remote.data?.markets.orEmpty().map { it.toDomain() }
                // The cache is fully replaced, and each market's position in the server list is
                // stored as its sortOrder so the cached copy keeps the server's order; an empty
                // response empties the cache.
                favoriteMarketDao.replaceAll(markets.mapIndexed { index, market -> market.toFavoriteEntity(index) })
                AppResult.Success(markets)
            }
        }
    }

    /**
     * nullableEnvelope lets a successful call carry no body, which is why the server's state is
     * read with safe calls.
     */
    override suspend fun toggleFavorite(marketId: Int, currentIsFavorite: Boolean): AppResult<Boolean> =
        when (val result = safeApiCaller.nullableEnvelope { api.toggleFavoriteMarket(marketId) }) {
            is AppResult.Failure -> result
            is AppResult.Success -> {
                // Without a state from the server, assume the toggle flipped the current state.
                val newState = result.data?.isFavorite?.asBoolean() ?: !currentIsFavorite
                // Only un-favouriting touches the cache; a newly favourited market is not inserted
                // here and appears locally after the next getFavoriteMarkets success.
                if (!newState) {
                    favoriteMarketDao.deleteById(marketId)
                }
                // The Success holds the resolved state, which callers can use instead of flipping
                // currentIsFavorite themselves.
                AppResult.Success(newState)
            }
        }

    override suspend fun getMarketGroups(): AppResult<List<MarketGroup>> {
        // Only the children of the response's parent group are kept as top-level groups; any group
        // without an id is dropped together with its subtree.
        val remote: AppResult<List<MarketGroup>> =
            when (val response = safeApiCaller.envelope { api.getMarketGroups(MarketGroupSearchRequestDto()) }) {
                is AppResult.Success -> AppResult.Success(
                    response.data?.parentGroup?.children.orEmpty().mapNotNull { dto -> dto.toDomainGroup() },
                )
                is AppResult.Failure -> response
            }

        return when (remote) {
            is AppResult.Failure -> {
                // The flat cached rows are rebuilt into the same nesting that toEntities
                // flattened.
                val cachedGroups = marketGroupDao.getAll().toTree()
                if (cachedGroups.isNotEmpty() && remote.error.isRecoverableOffline()) {
                    // As with favourites, cached groups stand in only when they exist and the
                    // failure is connectivity-related.
                    AppResult.Success(cachedGroups)
                } else {
                    remote
                }
            }
            is AppResult.Success -> {
                // Replacing all rows on each success means groups removed on the server also
                // disappear from the cache.
                marketGroupDao.replaceAll(remote.data.toEntities())
                remote
            }
        }
    }

    /**
     * Pages are passed straight to the API; an empty list is how a caller can tell that no more
     * comments came back.
     */
    override suspend fun getMarketComments(marketId: Int, page: Int): AppResult<List<MarketComment>> =
        when (val result = safeApiCaller.envelope {
            api.getMarketComments(MarketCommentsRequestDto(marketId = marketId, page = page))
        }) {
            is AppResult.Success -> AppResult.Success(
                result.data?.comments.orEmpty().map { dto ->
                    MarketComment(
                        id = dto.id,
                        score = dto.score ?: 0,
                        title = dto.title.orEmpty(),
                        comment = dto.comment.orEmpty(),
                        userName = dto.userName.orEmpty(),
                        createdAt = dto.createdAt.orEmpty(),
                    )
                },
            )
            is AppResult.Failure -> result
        }

    override suspend fun sendMarketComment(
        marketId: Int,
        score: Int,
        title: String,
        comment: String,
        anonymousMode: Boolean,
    ): AppResult<Unit> =
        when (val result = safeApiCaller.envelope {
            // The response payload is ignored; a Success means only that the envelope call did not
            // fail.
            api.sendMarketComment(
                SendMarketCommentRequestDto(
                    marketId = marketId,
                    score = score,
                    title = title,
                    comment = comment,
                    anonymousMode = anonymousMode,
                ),
            )
        }) {
            is AppResult.Success -> AppResult.Success(Unit)
            is AppResult.Failure -> result
        }

    /**
     * The Success pairs the new bookmark state with the server's message, which may be null.
     */
    override suspend fun toggleProductBookmark(
        productId: Int,
        currentIsBookmarked: Boolean,
    ): AppResult<Pair<Boolean, String?>> =
        when (val result = safeApiCaller.nullableEnvelopeWithMessage { api.toggleProductBookmark(productId) }) {
            is AppResult.Failure -> result
            is AppResult.Success -> {
                // Prefers the server's isBookmarked, then productIsBookmarked, and only if both
                // are missing assumes the toggle flipped currentIsBookmarked.
                val isBookmarked = result.data.data?.isBookmarked
                    ?: result.data.data?.productIsBookmarked
                    ?: !currentIsBookmarked
                AppResult.Success(Pair(isBookmarked, result.data.message))
            }
        }

    private fun MarketDto.toMapItem(): MarketMapItem = MarketMapItem(
        id = id,
        title = title.orEmpty(),
        logoUrl = icon ?: logo ?: cover,
        imageUrl = cover ?: images?.firstOrNull()?.let { image -> image.path ?: image.image } ?: icon ?: logo,
        address = address,
        lat = lat?.toDoubleOrNull(),
        lng = lng?.toDoubleOrNull(),
        productsCount = productsCount ?: 0,
        rating = score?.toFloatOrNull(),
        isFavorite = isFavorite.asBoolean(),
    )

    private fun MarketDto.toDomain(): Market {
        // Work hours from the timeline take precedence over the flat hoursWork list.
        val workHours = resolveWorkHours(
            timeline = timeline,
            hoursWork = hoursWork,
        )
        // Coordinates and score arrive as strings; any value that cannot be parsed becomes null
        // instead of failing the mapping.
        return Market(
            id = id,
            title = title.orEmpty(),
            description = description,
            imageUrl = cover
                ?: images?.firstOrNull()?.let { image -> image.path ?: image.image }
                ?: icon
                ?: logo,
            logoUrl = icon ?: logo ?: cover,
            images = images.orEmpty().mapNotNull { image -> image.path ?: image.image },
            address = address,
            lat = lat?.toDoubleOrNull(),
            lng = lng?.toDoubleOrNull(),
            isOpen = isOpen ?: false,
            rating = score?.toFloatOrNull(),
            categoryTitle = category?.title,
            isFavorite = isFavorite.asBoolean(),
            phone = phone,
            whatsapp = whatsapp,
            telegram = telegram,
            instagram = instagram,
            website = website,
            hoursWork = workHours,
            productsCount = productsCount ?: 0,
            commentsCount = commentsCount ?: 0,
            enableComments = (enableComments ?: 0) != 0,
        )
    }

    private fun resolveWorkHours(
        timeline: MarketTimelineDto?,
        hoursWork: List<MarketHoursDto>?,
    ): List<MarketWorkHour> {
        // A timeline that exists but has no complete ranges gives an empty list here, so hoursWork
        // is still used as the source.
        val timelineHours = timeline?.toWorkHours().orEmpty()
        if (timelineHours.isNotEmpty()) return timelineHours
        // Fallback entries keep the server's own day text and closed flag, with empty strings for
        // missing days or times.
        return hoursWork.orEmpty().map { hour ->
            MarketWorkHour(
                day = hour.day.orEmpty(),
                from = hour.from.orEmpty(),
                to = hour.to.orEmpty(),
                isClosed = hour.isClosed ?: false,
            )
        }
    }

    /**
     * Days are emitted in the fixed order sat to fri, each paired with its own label, so the
     * flattened list is grouped by day in that order.
     */
    private fun MarketTimelineDto.toWorkHours(): List<MarketWorkHour> = listOf(
        "\u0634\u0646\u0628\u0647" to sat,
        "\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647" to sun,
        "\u062f\u0648\u0634\u0646\u0628\u0647" to mon,
        "\u0633\u0647\u200c\u0634\u0646\u0628\u0647" to tue,
        "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647" to wed,
        "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647" to thu,
        "\u062c\u0645\u0639\u0647" to fri,
    ).flatMap { (dayLabel, schedule) -> schedule.toWorkHours(dayLabel) }

    /**
     * A day can give zero to three entries, from its morning, noon and night ranges in that order;
     * a missing day gives none rather than a closed entry.
     */
    private fun MarketDayScheduleDto?.toWorkHours(dayLabel: String): List<MarketWorkHour> {
        if (this == null) return emptyList()
        return listOf(morning, noon, night).mapNotNull { range -> toWorkHourOrNull(range, dayLabel) }
    }

    private fun toWorkHourOrNull(range: MarketTimeRangeDto?, dayLabel: String): MarketWorkHour? {
        // A range with a blank or missing start or end is dropped as a whole, so half-filled
        // ranges never reach the UI.
        val from = range?.from?.takeIf { it.isNotBlank() } ?: return null
        val to = range.to?.takeIf { it.isNotBlank() } ?: return null
        // Timeline entries are always marked open, because closed days are shown by having no
        // entries at all.
        return MarketWorkHour(day = dayLabel, from = from, to = to, isClosed = false)
    }

    /**
     * Recurses through the children, so a null id anywhere prunes that node and all its
     * descendants.
     */
    private fun MarketGroupDto.toDomainGroup(): MarketGroup? {
        val groupId = id ?: return null
        return MarketGroup(
            id = groupId,
            name = name.orEmpty(),
            children = children.orEmpty().mapNotNull { it.toDomainGroup() }.toImmutableList(),
        )
    }

    /**
     * Flattens the tree depth-first in pre-order into one shared list; for [A{B,C}, D] the rows
     * are A(parent null, order 0), B(A, 0), C(A, 1), D(null, 1).
     */
    private fun List<MarketGroup>.toEntities(
        parentId: Int? = null,
        result: MutableList<MarketGroupEntity> = ArrayList(),
    ): List<MarketGroupEntity> {
        forEachIndexed { index, group ->
            result += MarketGroupEntity(
                id = group.id,
                name = group.name,
                parentId = parentId,
                sortOrder = index,
            )
            // The child call reuses the same result list, so every row lands in a single list with
            // no copying between levels.
            group.children.toEntities(group.id, result)
        }
        return result
    }

    private fun List<MarketGroupEntity>.toTree(): List<MarketGroup> {
        // groupBy keeps the input order within each parent, so sibling order follows the order in
        // which the DAO returns the rows.
        val grouped = groupBy { it.parentId }

        // A row whose parentId matches no row reachable from the roots is never visited and is
        // left out of the tree.
        fun childrenOf(parentId: Int?): List<MarketGroup> = grouped[parentId].orEmpty().map { entity ->
            MarketGroup(
                id = entity.id,
                name = entity.name,
                children = childrenOf(entity.id).toImmutableList(),
            )
        }

        // Top-level groups are the rows stored with a null parentId, matching the roots written by
        // toEntities.
        return childrenOf(null)
    }

    /**
     * Rebuilds a Market only from the columns the favourite cache stores; work hours and the image
     * list are not among them.
     */
    private fun FavoriteMarketEntity.toDomain(): Market = Market(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl,
        logoUrl = logoUrl,
        address = address,
        lat = lat,
        lng = lng,
        isOpen = isOpen,
        rating = rating,
        categoryTitle = categoryTitle,
        isFavorite = isFavorite,
        phone = phone,
        whatsapp = whatsapp,
        telegram = telegram,
        instagram = instagram,
        website = website,
        productsCount = productsCount,
        commentsCount = commentsCount,
        enableComments = enableComments,
    )

    /**
     * sortOrder is the market's index in the server's favourites list, passed in by
     * getFavoriteMarkets.
     */
    private fun Market.toFavoriteEntity(sortOrder: Int): FavoriteMarketEntity = FavoriteMarketEntity(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl,
        logoUrl = logoUrl,
        address = address,
        lat = lat,
        lng = lng,
        isOpen = isOpen,
        rating = rating,
        categoryTitle = categoryTitle,
        isFavorite = isFavorite,
        phone = phone,
        whatsapp = whatsapp,
        telegram = telegram,
        instagram = instagram,
        website = website,
        productsCount = productsCount,
        commentsCount = commentsCount,
        enableComments = enableComments,
        sortOrder = sortOrder,
    )

    /**
     * Unknown network errors count as recoverable along with no-connection and timeout, so they
     * also allow a cache fallback; non-network errors never do.
     */
    private fun AppError.isRecoverableOffline(): Boolean =
        this is AppError.Network &&
            (type == NetworkErrorType.NoConnection ||
                type == NetworkErrorType.Timeout ||
                type == NetworkErrorType.Unknown)
}

/**
 * Reads a loosely typed JSON flag and returns false for null or anything it cannot read as true.
 */
fun JsonElement?.asBoolean(): Boolean {
    // jsonPrimitive throws for objects and arrays; runCatching turns that into false instead of an
    // exception.
    val dto: JsonPrimitive = this?.runCatching { jsonPrimitive }?.getOrNull() ?: return false
    // Real JSON booleans are returned as they are.
    dto.booleanOrNull?.let { return it }
    // Any integer counts by whether it is zero: 2 gives true and 0 gives false, and a quoted "0"
    // is parsed the same way.
    dto.intOrNull?.let { return it.toInt() != 0 }
    // Last resort for text: "YES" lowercases to yes and gives true, while "1.5" or an empty string
    // gives false.
    return when (dto.content.lowercase(Locale.ROOT)) {
        "1", "yes", "true" -> true
        else -> false
    }
}

