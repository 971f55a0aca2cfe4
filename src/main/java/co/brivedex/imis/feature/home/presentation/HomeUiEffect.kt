/*
 * Describes the one-time actions the home screen can request: moving to another screen, opening a
 * link, or showing a message. Cases without data are singleton objects, and cases that need
 * arguments are data classes carrying them.
 */
package co.brivedex.imis.feature.home.presentation

import androidx.annotation.StringRes

/**
 * Being sealed, a `when` over these cases can be exhaustive, so any new case must be handled
 * wherever one is.
 */
sealed interface HomeUiEffect {

    data object NavigateToCart : HomeUiEffect

    data object NavigateToSearch : HomeUiEffect

    data object NavigateToFavorites : HomeUiEffect

    data object NavigateToCategories : HomeUiEffect

    data object NavigateToOrders : HomeUiEffect

    data object NavigateToSupport : HomeUiEffect

    data object NavigateToNotifications : HomeUiEffect

    data object NavigateToWallet : HomeUiEffect

    data object NavigateToGifts : HomeUiEffect

    data object NavigateToLogin : HomeUiEffect

    data object NavigateToEditProfile : HomeUiEffect

    data object NavigateToIntroduce : HomeUiEffect

    data object NavigateToRules : HomeUiEffect

    data object NavigateToAbout : HomeUiEffect

    data object NavigateToSurvey : HomeUiEffect

    data object NavigateToBrands : HomeUiEffect

    data object NavigateToAddresses : HomeUiEffect

    data object NavigateToContactUs : HomeUiEffect

    data object NavigateToMarketsLocation : HomeUiEffect

    data object NavigateToMarketList : HomeUiEffect

    data object NavigateToClubBarcodeScanner : HomeUiEffect

    data class NavigateToCategory(
        val categoryId: Int,
        val title: String,
    ) : HomeUiEffect

    data class NavigateToProduct(
        val productId: Int,
    ) : HomeUiEffect

    data class NavigateToMarket(
        val marketId: Int,
    ) : HomeUiEffect

    /**
     * Every filter defaults to null, so callers set only what applies; for example,
     * NavigateToProductList(brandId = 5) leaves the category, tag, query and title null.
     */
    data class NavigateToProductList(
        val categoryId: Int? = null,
        val brandId: Int? = null,
        val tagId: Int? = null,
        val query: String? = null,
        val title: String? = null,
    ) : HomeUiEffect

    /**
     * Carries the HTML body itself together with its title and base URL, not an id to look the
     * content up.
     */
    data class NavigateToHtmlContent(
        val title: String,
        val html: String,
        val baseUrl: String,
    ) : HomeUiEffect

    data class OpenUrl(val url: String) : HomeUiEffect

    /**
     * The title must be passed even when it is null, while categoryId may be left out.
     */
    data class NavigateToBlogList(
        val title: String?,
        val categoryId: Int? = null,
    ) : HomeUiEffect

    data class NavigateToBlogPost(val postId: Int) : HomeUiEffect

    data class ShowMessage(
        @StringRes val messageResId: Int,
    ) : HomeUiEffect

    data class ShowError(val message: String) : HomeUiEffect
}
