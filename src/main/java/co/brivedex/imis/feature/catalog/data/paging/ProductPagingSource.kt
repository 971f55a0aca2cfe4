/*
 * Loads catalog products page by page for Paging. It turns the constructor's filters, query and
 * sort into a search request, calls the catalog API and unwraps the response envelope. load calls
 * buildBasicFilters on every call, so each page carries the same filters. The response's
 * pagination data, or the page size when that data is missing, decides whether a next key exists.
 * Envelope failures and thrown exceptions both become paging error results. A top-level mapper
 * turns each product summary into a Product, resolving base, final and box prices through ordered
 * fallback chains.
 */
package co.brivedex.imis.feature.catalog.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.dto.toDomain
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import co.brivedex.imis.feature.catalog.data.remote.dto.AttributeFilterItemDto
import co.brivedex.imis.feature.catalog.data.remote.dto.AttributeFilterWrapperDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductBasicFiltersDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFilterBooleanDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFilterValueDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFullPriceDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductPriceFilterDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSummaryDto
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter

/**
 * Paging source backed by the catalog product search.
 *
 * Filter precedence:
 * 1. `subCategoryIds` if present → specific
 * 2. `categoryId` if present → specific
 * 3. empty → ALL (no category filter)
 *
 * Single ids are sent as one-element lists.
 */
class ProductPagingSource(
    private val api: CatalogApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val categoryId: Int? = null,
    private val subCategoryIds: List<Int> = emptyList(),
    private val marketId: Int? = null,
    private val brandIds: List<Int> = emptyList(),
    private val tagId: Int? = null,
    private val query: String? = null,
    private val sortBy: String? = null,
    private val sortOrder: String? = null,
    private val minPrice: Long? = null,
    private val maxPrice: Long? = null,
    private val inStockOnly: Boolean = false,
    private val selectedAttributes: List<SelectedAttributeFilter> = emptyList(),
) : PagingSource<Int, Product>() {

    /**
     * Builds the basic filters of the search request, or returns null when
     * no filter is set.
     */
    private fun buildBasicFilters(): ProductBasicFiltersDto? {
        // Sub-categories take precedence over the single category id; both
        // are sent as a `specific` filter.
        val category = when {
            // when takes the first branch that matches. With subCategoryIds [5, 6] and categoryId
            // 3, the filter values are [5, 6] and categoryId is not sent here.
            subCategoryIds.isNotEmpty() -> ProductFilterValueDto(
                checked = 1, type = "multi", values = subCategoryIds,
                mode = "specific",
            )
            categoryId != null -> ProductFilterValueDto(
                checked = 1, type = "multi", values = listOf(categoryId),
                mode = "specific",
            )
            else -> null
        }
        // A null marketId leaves the market filter null, so it does not count toward the
        // any-filter check below.
        val market = marketId?.let {
            ProductFilterValueDto(checked = 1, type = "multi", values = listOf(it), mode = "specific")
        }
        // Brand selection is multi-select, so it travels with `filter_type: "multi"`.
        val brand = if (brandIds.isNotEmpty()) {
            ProductFilterValueDto(
                checked = 1,
                type = "multi",
                values = brandIds,
                mode = "specific",
            )
        } else {
            null
        }
        // Tag is a single id sent as a `specific` filter.
        val tag = tagId?.let {
            ProductFilterValueDto(checked = 1, type = "multi", values = listOf(it), mode = "specific")
        }
        // An open end of the price range falls back to 0 or Long.MAX_VALUE.
        var price = if (minPrice != null || maxPrice != null) {
            // With minPrice 1000 and maxPrice null, the values are [1000, Long.MAX_VALUE]. The
            // list is always min first, then max.
            ProductPriceFilterDto(values = listOf(minPrice ?: 0L, maxPrice ?: Long.MAX_VALUE))
        } else {
            null
        }
        val exists = if (inStockOnly) {
            // Stock filter sent as `more_than` with the value 1.
            ProductFilterBooleanDto(checked = 1, mode = "more_than", values = listOf(1))
        } else {
            null
        }
        // Each selected attribute is sent with its selected value ids; the
        // filter is omitted when nothing is selected.
        val attribute = if (selectedAttributes.isNotEmpty()) {
            AttributeFilterWrapperDto(
                values = selectedAttributes.map {
                    // One item per selected attribute, in the order given. Its id and value list
                    // are passed through unchanged, with no check for empty or duplicate values.
                    AttributeFilterItemDto(
                        id = it.id,
                        value = it.values,
                    )
                },
            )
        } else {
            null
        }

        // Only build a filter object if ANY filter is set; otherwise null
        if (category == null && market == null && brand == null && tag == null &&
            price == null && exists == null && attribute == null
        ) {
            // Returning null sends the request with no basic filters at all, rather than an object
            // whose fields are all null.
            return null
        }

        return ProductBasicFiltersDto(
            brand = brand,
            category = category,
            companyMarket = market,
            tag = tag,
            price = price,
            exists = exists,
            attribute = attribute,
        )
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        // Paging passes a null key on the initial load, so page numbering starts at 1.
        val page = params.key ?: 1
        return try {
            // filterGroupCheckChildren is 1 only when some category scope is given, either
            // categoryId or subCategoryIds. Otherwise it is null, like the category filter.
            val request = ProductSearchRequestDto(
                page = page,
                perPage = PAGE_SIZE,
                searchKey = query.orEmpty(),
                loadProducts = 1,
                loadGroup = 1,
                sortBy = sortBy ?: DEFAULT_SORT_FIELD,
                sortOrder = sortOrder ?: DEFAULT_SORT_ORDER,
                basicFilters = buildBasicFilters(),
                filterGroupCheckChildren = if (categoryId != null || subCategoryIds.isNotEmpty()) 1 else null,
            )

            // readResults turns the raw API response into an AppResult, so success and failure are
            // handled as values here rather than as exceptions.
            when (val envelope = envelopeReader.readResults(api.searchProducts(request))) {
                is AppResult.Success -> {
                    // A missing product list is treated as empty, which yields a page with no data
                    // and no next key.
                    val products = envelope.data.products.orEmpty().map(ProductSummaryDto::toDomain)
                    val paginate = envelope.data.paginateForProducts
                    // The server's reported current page wins over the requested one. nextKey
                    // follows the server's count if the two differ.
                    val current = paginate?.currentPage ?: page
                    val last = paginate?.lastPage
                    // An empty page always ends paging. With lastPage 3 and current 3, hasMore is
                    // false. Without pagination data, 20 items mean another page is tried and 19
                    // mean the end.
                    val hasMore = products.isNotEmpty() && (if (last != null) current < last else products.size >= PAGE_SIZE)
                    // prevKey comes from the requested page, while nextKey comes from the resolved
                    // current page.
                    LoadResult.Page(
                        data = products,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (hasMore) current + 1 else null,
                    )
                }
                is AppResult.Failure -> envelope.toPagingLoadError()
            }
        } catch (throwable: Throwable) {
            // Any exception from building the request, the network call or the mapping goes
            // through errorMapper into a paging error result.
            throwable.toPagingLoadError(errorMapper)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor)
        // The refresh key is the anchor page's own number, derived from its neighbours. A prevKey
        // of 2 gives 3. On the first page, prevKey is null and nextKey 2 gives 1.
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }
}

// ─── ProductSummaryDto → Product ────────────────────────────────────────────

fun ProductSummaryDto.toDomain(): Product = Product(
    id = id,
    title = name.orEmpty(),
    imageUrl = cover,
    price = fullPrice.resolveBasePrice(price),
    discount = fullPrice?.discountAmount ?: fullPrice?.discount ?: 0L,
    discountPercent = fullPrice?.discountPercent ?: 0f,
    finalPrice = fullPrice.resolveFinalPrice(price),
    existingNumber = existingNumber ?: 0,
    isAvailable = isAvailable ?: ((existingNumber ?: 0) > 0),
    unit = countUnit?.displayTitle(),
    marketId = market?.id,
    marketTitle = market?.title,
    marketLogoUrl = market?.logo,
    isBookmarked = isBookmarked ?: productIsBookmarked ?: false,
    images = emptyList(),
    varietyAttributes = emptyList(),
    amazingEndMs = amazingEndMillisecond,
    briefDescription = briefDescription?.takeIf { it.isNotBlank() },
    countInBox = countInBox?.takeIf { it > 0 },
    boxPrice = fullPrice?.resolveBoxPrice() ?: 0L,
    boxUnit = boxCountUnit?.displayTitle(),
    priceOverride = priceOverride.toDomain(),
)

// ─── Price resolver helpers ──────────────────────────────────────────────────

private fun ProductFullPriceDto?.resolveBasePrice(fallback: Long?): Long =
    this?.salePrice ?: this?.basePrice ?: this?.price ?: fallback ?: 0L

/**
 * The box price prefers the price with tax and discount, then the raw box price, then 0. The
 * caller maps a null fullPrice to 0 as well.
 */
private fun ProductFullPriceDto.resolveBoxPrice(): Long =
    boxPriceWithTaxAndDiscount ?: boxPrice ?: 0L

/**
 * The fallback runs from sale price with tax and discount down to the summary's own price, then 0.
 * If fullPrice holds only price 500, the result is 500.
 */
private fun ProductFullPriceDto?.resolveFinalPrice(fallback: Long?): Long =
    this?.salePriceWithTaxAndDiscount
        ?: this?.salePriceWithDiscount
        ?: this?.salePrice
        ?: this?.price
        ?: fallback
        ?: 0L

/**
 * This field is used when the caller passes a null sortBy.
 */
private const val DEFAULT_SORT_FIELD = "priority"
/**
 * This order is used when the caller passes a null sortOrder.
 */
private const val DEFAULT_SORT_ORDER = "ASC"
/**
 * This value is sent as perPage and also serves as the threshold for guessing that more pages
 * exist when pagination data is absent.
 */
private const val PAGE_SIZE = 20
