package co.brivedex.imis.feature.productdetail.presentation

import collections.MarketList

import defaults.MarketDefaults

data class ProductQuestionsUiState(
    val faqs: MarketList = MarketDefaults.EMPTY,
    val expandedFaqId: Int? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val productId: Int = 0,
    private val currentPage: Int = 1,
) {
    /**
     * Page to request next; withNextPage advances currentPage to it after a page loads, e.g. 1
     * becomes 2.
     */
    val nextPage: Int get() = currentPage + 1
    fun withNextPage() = copy(currentPage = nextPage)
}
