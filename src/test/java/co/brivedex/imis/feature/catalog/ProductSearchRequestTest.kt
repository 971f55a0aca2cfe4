/*
 * Checks the JSON body that ProductPagingSource sends for product search, with no server involved.
 * A fake CatalogApi records every search request and answers with an empty page; the other
 * endpoints throw if they are called. source() builds a paging source with real envelope reading
 * and error mapping over that fake, plus a session coordinator that does nothing. bodyOf() runs
 * one refresh load and re-encodes the last recorded request with the app's Json, so assertions see
 * the keys that would go over the wire.
 */
package co.brivedex.imis.feature.catalog

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.di.NetworkModule
import co.brivedex.imis.core.network.error.DefaultNetworkErrorMapper
import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.catalog.data.paging.ProductPagingSource
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import co.brivedex.imis.feature.catalog.data.remote.dto.BookmarkResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategoryGroupResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategorySearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** How the products list's filters and sort become the body of shop/products/search. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchRequestTest {
    /**
     * This is the app's configured Json, so encoding here follows the same naming and default
     * handling as the app's requests.
     */
    private val json = NetworkModule.provideJson()
    /**
     * The fake API fills this list in call order and bodyOf reads only the last entry, so a test
     * that loads twice sees the second body.
     */
    private val requests = mutableListOf<ProductSearchRequestDto>()

    private val api = object : CatalogApi {
        override suspend fun searchProducts(request: ProductSearchRequestDto): Response<ApiEnvelope<ProductSearchResponseDto>> {
            requests += request
            // A successful, empty page, so the load completes without errors and only the captured
            // request matters.
            return Response.success(ApiEnvelope(success = 1, results = ProductSearchResponseDto(products = emptyList())))
        }
        // error() throws IllegalStateException, so any call to these endpoints fails the test.
        override suspend fun searchProductGroups(request: CategorySearchRequestDto): Response<ApiEnvelope<CategoryGroupResponseDto>> = error("unused")
        override suspend fun toggleBookmark(id: Int): Response<ApiEnvelope<BookmarkResponseDto>> = error("unused")
        override suspend fun getProductDetails(request: CatalogProductDetailRequestDto): Response<ApiEnvelope<CatalogProductDetailResponseDto>> = error("unused")
        override suspend fun getBrands(request: BrandListRequestDto): Response<ApiEnvelope<BrandListResponseDto>> = error("unused")
    }

    private suspend fun bodyOf(source: ProductPagingSource): JsonObject {
        // A refresh with no key and a page size of 20. Its result is ignored; only the captured
        // request is used.
        source.load(PagingSource.LoadParams.Refresh(null, 20, false))
        return json.encodeToJsonElement(ProductSearchRequestDto.serializer(), requests.last()).jsonObject
    }

    private fun source(
        categoryId: Int? = null,
        subCategoryIds: List<Int> = emptyList(),
        tagId: Int? = null,
        sortBy: String? = null,
        sortOrder: String? = null,
        minPrice: Long? = null,
        maxPrice: Long? = null,
        inStockOnly: Boolean = false,
        attributes: List<SelectedAttributeFilter> = emptyList(),
    ): ProductPagingSource {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val mapper = DefaultNetworkErrorMapper(context, json)
        // The login signal never emits and the unauthorized handler does nothing, which is all
        // that ApiEnvelopeReader needs here.
        val session = object : SessionCoordinator {
            override val loginRequired = MutableSharedFlow<Unit>()
            override suspend fun onUnauthorized() = Unit
        }
        return ProductPagingSource(
            api, ApiEnvelopeReader(context, mapper, session), mapper,
            categoryId = categoryId, subCategoryIds = subCategoryIds, tagId = tagId, sortBy = sortBy, sortOrder = sortOrder,
            minPrice = minPrice, maxPrice = maxPrice, inStockOnly = inStockOnly, selectedAttributes = attributes,
        )
    }

    @Test
    fun noFilterSendsNoBasicFiltersAndTheDefaultSort() = runTest {
        val body = bodyOf(source())
        // With no filters set, basic_filters is absent from the body, rather than present as an
        // empty object.
        assertNull(body["basic_filters"])
        // trim('"') strips the JSON string's quotes so the value compares as priority. A missing
        // key gives null and fails the assertion.
        assertEquals("priority", body["sort_by"]?.toString()?.trim('"'))
        assertEquals("ASC", body["sort_order"]?.toString()?.trim('"'))
    }

    @Test
    fun filtersAndSortTravelUnderTheServersKeys() = runTest {
        val body = bodyOf(
            source(
                categoryId = 3, subCategoryIds = listOf(31, 32), tagId = 2, sortBy = "price", sortOrder = "DESC",
                maxPrice = 100_000, inStockOnly = true, attributes = listOf(SelectedAttributeFilter(10, listOf("انبه"))),
            ),
        )
        val filters = body["basic_filters"]!!.jsonObject
        // Sub-categories win over the category, and a category filter asks the server to check children.
        assertEquals("[31,32]", filters["category"]!!.jsonObject["values"].toString())
        // The check-children flag travels as the number 1 at the top level of the body, outside
        // basic_filters.
        assertEquals("1", body["filter_group_check_children"].toString())
        assertEquals("[2]", filters["tag"]!!.jsonObject["values"].toString())
        // An open lower end of the price range is sent as 0.
        assertEquals("[0,100000]", filters["price"]!!.jsonObject["values"].toString())
        // inStockOnly becomes an exists filter in more_than mode.
        assertEquals("\"more_than\"", filters["exists"]!!.jsonObject["mode"].toString())
        // Each SelectedAttributeFilter becomes an object holding its id and a value array, for
        // example {"id":10,"value":[...]}.
        assertEquals("[{\"id\":10,\"value\":[\"انبه\"]}]", filters["attribute"]!!.jsonObject["values"].toString())
        assertEquals("\"price\"", body["sort_by"].toString())
        assertEquals("\"DESC\"", body["sort_order"].toString())
    }
}
