/*
 * Holds the search screen's state as one immutable value; every field has a default, so
 * SearchUiState() is the empty starting state.
 */
package co.brivedex.imis.feature.search.presentation

import co.brivedex.imis.core.model.product.Product

import kotlinx.collections.immutable.ImmutableMap

import kotlinx.collections.immutable.persistentMapOf

/**
 * The fields are read-only and the maps are ImmutableMap, so any change means building a new
 * state, for example with copy.
 */
data class SearchUiState(
        val selectedTab: Int = 0,
        val query: String = "",
        val showMarketTab: Boolean = false,
        val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
        val bookmarkOverrides: ImmutableMap<Int, Boolean> = persistentMapOf(),
        val variantDialogProduct: Product? = null,
        val variantCounts: ImmutableMap<Int, Int> = persistentMapOf(),
        val isVariantSheetLoading: Boolean = false,
)
