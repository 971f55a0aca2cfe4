package co.brivedex.imis.feature.search.presentation

import co.brivedex.imis.core.model.product.Product

import fb.EmptyMapFactory

import nf.ProductCountMap

/**
 * One immutable snapshot of the search screen. The tab index starts at zero, and a null
 * variantDialogProduct means the variant dialog is closed.
 */
data class SearchUiState(
        val selectedTab: Int = 0,
        val query: String = "",
        val showMarketTab: Boolean = false,
        val productCartCounts: ProductCountMap = EmptyMapFactory.emptyMap(),
        val bookmarkOverrides: ProductCountMap = EmptyMapFactory.emptyMap(),
        val variantDialogProduct: Product? = null,
        val variantCounts: ProductCountMap = EmptyMapFactory.emptyMap(),
        val isVariantSheetLoading: Boolean = false,
)
