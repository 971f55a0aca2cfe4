package co.brivedex.imis.feature.home.presentation

import co.brivedex.imis.feature.home.domain.model.HomeBanner

/**
 * Events the user can trigger on the home screen.
 */
sealed interface HomeUiEvent {
    /**
     * Reloads the home screen content on demand, for example after an error.
     */
    data object Refresh : HomeUiEvent

    /** Dismiss the current error. */
    data object DismissError : HomeUiEvent

    /** A quick action item was tapped. */
    data class QuickItemClicked(val typeTitle: String?) : HomeUiEvent

    /**
     * Taps on the home top bar, each carrying no data.
     */
    data object SearchClicked : HomeUiEvent
    data object NotificationsClicked : HomeUiEvent
    data object CartClicked : HomeUiEvent
    /**
     * Club section actions; login, profile edit, barcode scanning and orders each map to their own
     * event.
     */
    data object ClubLoginClicked : HomeUiEvent
    data object ClubEditProfileClicked : HomeUiEvent
    data object ClubScanBarcodeClicked : HomeUiEvent
    data object ClubOrdersClicked : HomeUiEvent

    /** "دیدن همه" on a product section. */
    data class SeeAllProductsClicked(val categoryId: Int? = null) : HomeUiEvent

    /** "دیدن همه" on the gifts section. */
    data class SeeAllGiftsClicked(val sectionTitle: String? = null) : HomeUiEvent

    /** Product tapped. */
    data class ProductClicked(val productId: Int) : HomeUiEvent

    /** Gift card tapped. */
    data class GiftClicked(val giftId: String) : HomeUiEvent

    /** "دیدن همه" on the brands section. */
    data class SeeAllBrandsClicked(val query: String? = null) : HomeUiEvent

    /** "دیدن همه" on the markets section. */
    data class SeeAllMarketsClicked(val query: String? = null) : HomeUiEvent

    /** "دیدن همه" on the blog posts section. */
    data class SeeAllBlogPostsClicked(
        val sectionTitle: String? = null,
        val categoryId: Int? = null,
    ) : HomeUiEvent

    /** Blog post card tapped. */
    data class BlogPostClicked(val postId: Int) : HomeUiEvent

    /** Banner tapped. */
    data class BannerTapped(val banner: HomeBanner) : HomeUiEvent

    /** Brand tapped. */
    data class BrandClicked(val brandId: Int) : HomeUiEvent

    /** Market tapped. */
    data class MarketClicked(val marketId: Int) : HomeUiEvent

    /** Category tile tapped. */
    data class CategoryClicked(val categoryId: Int, val title: String) : HomeUiEvent

    /** Like/dislike toggled. */
    data class ToggleFavoriteClicked(val productId: Int) : HomeUiEvent

    /** Add-to-cart tapped for a product. */
    data class AddToCartClicked(val productId: Int) : HomeUiEvent

    /** Increment cart quantity. */
    data class IncrementProductInCart(val productId: Int) : HomeUiEvent

    /** Decrement cart quantity. */
    data class DecrementProductInCart(val productId: Int) : HomeUiEvent
    /**
     * Removes the product from the cart outright, unlike DecrementProductInCart, which only lowers
     * its quantity by one.
     */
    data class RemoveProductFromCart(val productId: Int) : HomeUiEvent

    /** A variant was selected for a product. */
    data class VariantSelected(val productId: Int, val varietyId: Int) : HomeUiEvent

    /**
     * Carries only the varietyId, not a productId, so the variety id has to identify the cart line
     * on its own.
     */
    data class IncrementVariant(val varietyId: Int) : HomeUiEvent

    /**
     * Works by varietyId alone, the same as IncrementVariant.
     */
    data class DecrementVariant(val varietyId: Int) : HomeUiEvent
    /**
     * Removes the variety's line entirely, where DecrementVariant lowers its quantity by one.
     */
    data class DeleteVariant(val varietyId: Int) : HomeUiEvent
    /**
     * Closes the variant picker without selecting anything; the selection itself arrives as
     * VariantSelected.
     */
    data object DismissVariantDialog : HomeUiEvent

    /** Proceed to checkout tapped. */
    data object ProceedToCheckoutClicked : HomeUiEvent
}
