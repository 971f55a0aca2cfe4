package co.brivedex.imis.feature.productdetail.presentation

import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ProductCommentsUiState(
    val comments: ImmutableList<ProductComment> = persistentListOf(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val productId: Int = 0,
    private val currentPage: Int = 0,
) {
    /**
     * The page the next fetch asks for; currentPage is the last page loaded (0 before any), so the
     * first loadMore requests page 2.
     */
    val nextPage: Int get() = currentPage + 1
    /**
     * Advanced on every successful fetch, page 1 included, so after the first load nextPage is 2.
     */
    fun withNextPage() = copy(currentPage = currentPage + 1)
}
