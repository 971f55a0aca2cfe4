/*
 * Implements the catalog repository by sending requests through CatalogApi and turning the
 * returned DTOs into domain models. One-shot reads and the bookmark toggle go through
 * SafeApiCaller, which yields an AppResult that is then reshaped with map or a when on Success and
 * Failure. List screens instead get Pager flows whose paging sources receive the api, envelope
 * reader and error mapper directly and do their own envelope reading. The companion constants keep
 * the page size identical for the one-shot calls and the pagers.
 */
package co.brivedex.imis.feature.catalog.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.catalog.data.mapper.toDomain
import co.brivedex.imis.feature.catalog.data.mapper.toDomainProduct
import co.brivedex.imis.feature.catalog.data.paging.CategoryPagingSource
import co.brivedex.imis.feature.catalog.data.paging.ProductPagingSource
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategorySearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductAttributeDefDto
import co.brivedex.imis.feature.catalog.domain.model.BookmarkToggleResult
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.CategoryListResult
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow

class DefaultCatalogRepository(
    private val api: CatalogApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : CatalogRepository {

    /**
     * A null parentId is sent as 0, and only page 1 of at most PAGE_SIZE groups is requested, so
     * the result holds only what the server puts under parentGroup.
     */
    override suspend fun getCategories(parentId: Int?): AppResult<CategoryListResult> {
        val result = safeApiCaller.envelope {
            api.searchProductGroups(
                CategorySearchRequestDto(
                    searchKey = "",
                    perPage = PAGE_SIZE,
                    page = 1,
                    loadGroup = 1,
                    groupDepth = CATEGORY_GROUP_DEPTH,
                    calcDistance = 0,
                    parentId = parentId ?: 0,
                )
            )
        }
        return result.map { response ->
            val parentNode = response.parentGroup
            // A missing parent or a null children list both give an empty list rather than a
            // failure.
            val parentChildren = parentNode?.children?.map { it.toDomain() }.orEmpty()
            // The elvis chain skips only nulls, so name "" with title "Shoes" gives "" and then
            // null, while name null with title "Shoes" gives "Shoes".
            val parentName = parentNode?.let { node ->
                (node.name ?: node.title ?: "").ifBlank { null }
            }
            // The same mapped children appear twice: replacing the parent's own children as an
            // immutable list, and as the plain categories list.
            CategoryListResult(
                parentTitle = parentName,
                parentCategory = parentNode?.toDomain()?.copy(
                    children = parentChildren.toImmutableList(),
                ),
                categories = parentChildren,
            )
        }
    }

    override fun getCategoriesPager(
        parentId: Int?,
        query: String?,
        groupType: ((String?, Category?) -> Unit)?,
    ): Flow<PagingData<Category>> {
        // Positionally this is pageSize 20 and prefetchDistance 50, so the next load starts when
        // the user is within 50 items of the end, about two and a half pages.
        val config = PagingConfig(PAGE_SIZE, 50)
        // Builds the paged flow from the paging source factory and the config.
        return Pager(
            config,
            null,
                {
                    // The factory runs whenever the Pager needs a fresh source, such as after
                    // invalidation, so every source starts from the same captured parentId, query
                    // and groupType callback.
                    CategoryPagingSource(
                        api = api,
                        envelopeReader = envelopeReader,
                        errorMapper = errorMapper,
                        parentId = parentId,
                        query = query,
                        groupType = groupType,
                    )
                },
        ).flow
    }

    override fun getProductsPager(
        categoryId: Int?,
        subCategoryIds: List<Int>,
        marketId: Int?,
        brandIds: List<Int>,
        tagId: Int?,
        query: String?,
        sortBy: String?,
        sortOrder: String?,
        minPrice: Long?,
        maxPrice: Long?,
        inStockOnly: Boolean,
        selectedAttributes: List<SelectedAttributeFilter>,
    ): Flow<PagingData<Product>> {
        // The same pageSize 20 and prefetchDistance 50 as the category pager.
        val config = PagingConfig(PAGE_SIZE, 50)
        // All filters are captured when this is called, so changing any of them means calling
        // again for a new flow.
        return Pager(
            config,
            null,
                {
                    ProductPagingSource(
                        api = api,
                        envelopeReader = envelopeReader,
                        errorMapper = errorMapper,
                        categoryId = categoryId,
                        subCategoryIds = subCategoryIds,
                        marketId = marketId,
                        brandIds = brandIds,
                        tagId = tagId,
                        query = query,
                        sortBy = sortBy,
                        sortOrder = sortOrder,
                        minPrice = minPrice,
                        maxPrice = maxPrice,
                        inStockOnly = inStockOnly,
                        selectedAttributes = selectedAttributes,
                    )
                },
        ).flow
    }

    /**
     * Asks for a flat list of all children through loadAllChildrenFlat and skips products, then
     * reads subcategories from allChildren and attribute definitions from the parent node.
     */
    override suspend fun getSubCategoriesWithAttributes(
        parentId: Int,
    ): AppResult<Pair<List<Category>, List<ProductAttributeDef>>> {
        val result = safeApiCaller.envelope {
            api.searchProductGroups(
                CategorySearchRequestDto(
                    perPage = PAGE_SIZE,
                    page = 1,
                    loadGroup = 1,
                    calcDistance = 0,
                    parentId = parentId,
                    loadAllChildrenFlat = 1,
                    loadProducts = 0,
                )
            )
        }
        return result.map { response ->
            val parentNode = response.parentGroup
            // With no parentGroup, both lists come back empty inside a Success.
            val subCategories = parentNode?.allChildren.orEmpty().map { it.toDomain() }
            val attributes = parentNode?.attributes.orEmpty().map { it.toDomain() }
            Pair(subCategories, attributes)
        }
    }

    override suspend fun getProductForVariants(productId: Int): AppResult<Product> {
        val result = safeApiCaller.envelope {
            api.getProductDetails(CatalogProductDetailRequestDto(id = productId))
        }
        // Success unwraps the nested product field through mapOrEmptyBody, while a Failure is
        // passed on unchanged without any mapping.
        return when (result) {
            is AppResult.Success -> result.data.product.mapOrEmptyBody { it.toDomainProduct() }
            is AppResult.Failure -> result
        }
    }

    /**
     * Fetches a single page capped at 100 brands, so brands beyond the first 100 are not returned.
     */
    override suspend fun getBrands(): AppResult<List<Brand>> {
        val result = safeApiCaller.envelope {
            api.getBrands(
                request = BrandListRequestDto(
                    perPage = 100,
                    page = 1,
                ),
            )
        }
        // A missing brands list gives an empty result, a null title becomes an empty string and a
        // null productsCount becomes 0.
        return result.map { response ->
            response.brands.orEmpty().map { dto ->
                Brand(
                    id = dto.id,
                    title = dto.title.orEmpty(),
                    logo = dto.logo,
                    cover = dto.cover,
                    productsCount = dto.productsCount ?: 0,
                    description = dto.description,
                )
            }
        }
    }

    override suspend fun toggleBookmark(productId: Int): AppResult<BookmarkToggleResult> {
        // Uses envelopeWithMessage so that the server's message reaches the caller alongside the
        // data.
        val result = safeApiCaller.envelopeWithMessage {
            api.toggleBookmark(productId)
        }
        // A null isBookmarked is reported as false.
        return result.map { response ->
            BookmarkToggleResult(
                isBookmarked = response.data.isBookmarked ?: false,
                message = response.message,
            )
        }
    }

    /**
     * A null name becomes an empty string and null values become an empty list, while the id is
     * passed through unchanged.
     */
    private fun ProductAttributeDefDto.toDomain(): ProductAttributeDef =
        ProductAttributeDef(id, name.orEmpty(), values.orEmpty())

    private companion object {
        // Shared by the category and product pagers and by the perPage of the category searches.
        const val PAGE_SIZE = 20
        // Sent only by getCategories as groupDepth. getSubCategoriesWithAttributes omits it.
        const val CATEGORY_GROUP_DEPTH = 4
    }
}
