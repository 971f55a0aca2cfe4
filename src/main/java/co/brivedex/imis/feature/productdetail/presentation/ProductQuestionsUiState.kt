/*
 * Holds paged FAQ list state; the page counter is private, so callers read nextPage and advance it
 * only through withNextPage.
 */
package co.brivedex.imis.feature.productdetail.presentation

import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq

data class ProductQuestionsUiState(
    val faqs: List<ProductFaq> = emptyList(),
    val expandedFaqId: Int? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val productId: Int = 0,
    private val currentPage: Int = 0,
) {
    /**
     * Starting from the default 0, the first request asks for page 1.
     */
    val nextPage: Int get() = currentPage + 1
    fun withNextPage() = copy(currentPage = nextPage)
}
