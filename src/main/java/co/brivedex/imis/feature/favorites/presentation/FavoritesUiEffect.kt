/*
 * FavoritesViewModel sends these through a buffered channel, and each one reaches a single
 * collector of its effect flow.
 */
package co.brivedex.imis.feature.favorites.presentation

import androidx.annotation.StringRes

/**
 * One-off actions sent alongside the state, so they fire once rather than again on recomposition.
 */
sealed interface FavoritesUiEffect {
    data class NavigateToProductDetail(val productId: Int) : FavoritesUiEffect
    data class NavigateToMarketDetail(val marketId: Int) : FavoritesUiEffect
    /**
     * Carries a failure's message; unlike ShowMessage, it has no fallback text.
     */
    data class ShowError(val message: String) : FavoritesUiEffect
    /** The server's message, or [fallbackResId] when it sends none. */
    data class ShowMessage(val message: String?, @StringRes val fallbackResId: Int) : FavoritesUiEffect
    /** The bookmarked products changed: the paged list reloads. */
    data object RefreshBookmarks : FavoritesUiEffect
}
