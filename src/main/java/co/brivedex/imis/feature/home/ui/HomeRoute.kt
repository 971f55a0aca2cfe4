/*
 * Connects the home screen to its view model and to the app's navigation. State flows from the
 * view model into HomeScreen, and user events flow back through onEvent. The view model answers
 * with one-off effects, which this route turns into calls on the caller's navigation callbacks,
 * external links or snackbars.
 */
package co.brivedex.imis.feature.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.core.ui.util.openExternalUrl
import co.brivedex.imis.feature.home.presentation.HomeUiEffect
import co.brivedex.imis.feature.home.presentation.HomeViewModel

/**
 * Every navigation callback defaults to a no-op, so a caller that leaves one unwired gets no error
 * and the matching effect simply does nothing. The view model comes from hiltViewModel unless a
 * caller passes one in.
 */
@Composable
fun HomeRoute(
    onNavigateToProduct: (productId: Int) -> Unit = {},
    onNavigateToMarket: (marketId: Int) -> Unit = {},
    onNavigateToBlogPost: (blogId: Int) -> Unit = {},
    onNavigateToCategory: (categoryId: Int, title: String) -> Unit = { _, _ -> },
    onNavigateToProductList: (
        categoryId: Int?,
        brandId: Int?,
        tagId: Int?,
        query: String?,
        title: String?,
    ) -> Unit = { _, _, _, _, _ -> },
    onNavigateToMarketList: () -> Unit = {},
    onNavigateToCategories: () -> Unit = {},
    onNavigateToMarketsLocation: () -> Unit = {},
    onNavigateToSearch: () -> Unit = {},
    onNavigateToBrands: () -> Unit = {},
    onNavigateToBlogList: (title: String?, categoryId: Int?) -> Unit = { _, _ -> },
    onNavigateToGifts: () -> Unit = {},
    onNavigateToClubBarcodeScanner: () -> Unit = {},
    onNavigateToCart: () -> Unit = {},
    onNavigateToNotifications: () -> Unit = {},
    onNavigateToOrders: () -> Unit = {},
    onNavigateToWallet: () -> Unit = {},
    onNavigateToAddresses: () -> Unit = {},
    onNavigateToFavorites: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    onNavigateToEditProfile: () -> Unit = {},
    onNavigateToIntroduce: () -> Unit = {},
    onNavigateToRules: () -> Unit = {},
    onNavigateToAbout: () -> Unit = {},
    onNavigateToContactUs: () -> Unit = {},
    onNavigateToSurvey: () -> Unit = {},
    onNavigateToLogin: () -> Unit = {},
    onNavigateToHtmlContent: (title: String, html: String, baseUrl: String) -> Unit = { _, _, _ -> },
    model: HomeViewModel = hiltViewModel(),
) {
    // collectAsState is called without an initial value, so state must be a StateFlow. The
    // delegate recomposes this route, and with it HomeScreen, on each new emission.
    val state by model.state.collectAsState()
    // Context and snackbar are read here during composition so that the effect handler below can
    // resolve string resources, open URLs and show messages.
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Effects that carry data pass their fields straight to the callback in the same order. For
    // example, NavigateToProductList hands categoryId, brandId, tagId, query and title on as five
    // positional arguments, and any of them may be null.
    co.brivedex.imis.core.ui.effect.CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is HomeUiEffect.NavigateToProduct -> onNavigateToProduct(effect.productId)
            is HomeUiEffect.NavigateToMarket -> onNavigateToMarket(effect.marketId)
            is HomeUiEffect.NavigateToBlogPost -> onNavigateToBlogPost(effect.postId)
            is HomeUiEffect.NavigateToCategory -> onNavigateToCategory(effect.categoryId, effect.title)
            is HomeUiEffect.NavigateToProductList -> onNavigateToProductList(
                effect.categoryId,
                effect.brandId,
                effect.tagId,
                effect.query,
                effect.title,
            )
            HomeUiEffect.NavigateToMarketList -> onNavigateToMarketList()
            HomeUiEffect.NavigateToCategories -> onNavigateToCategories()
            HomeUiEffect.NavigateToMarketsLocation -> onNavigateToMarketsLocation()
            HomeUiEffect.NavigateToSearch -> onNavigateToSearch()
            HomeUiEffect.NavigateToBrands -> onNavigateToBrands()
            is HomeUiEffect.NavigateToBlogList -> onNavigateToBlogList(effect.title, effect.categoryId)
            HomeUiEffect.NavigateToGifts -> onNavigateToGifts()
            HomeUiEffect.NavigateToClubBarcodeScanner -> onNavigateToClubBarcodeScanner()
            HomeUiEffect.NavigateToCart -> onNavigateToCart()
            HomeUiEffect.NavigateToNotifications -> onNavigateToNotifications()
            HomeUiEffect.NavigateToOrders -> onNavigateToOrders()
            HomeUiEffect.NavigateToWallet -> onNavigateToWallet()
            HomeUiEffect.NavigateToAddresses -> onNavigateToAddresses()
            HomeUiEffect.NavigateToFavorites -> onNavigateToFavorites()
            HomeUiEffect.NavigateToSupport -> onNavigateToSupport()
            HomeUiEffect.NavigateToEditProfile -> onNavigateToEditProfile()
            HomeUiEffect.NavigateToIntroduce -> onNavigateToIntroduce()
            HomeUiEffect.NavigateToRules -> onNavigateToRules()
            HomeUiEffect.NavigateToAbout -> onNavigateToAbout()
            HomeUiEffect.NavigateToContactUs -> onNavigateToContactUs()
            HomeUiEffect.NavigateToSurvey -> onNavigateToSurvey()
            // This is the only effect that does two things: the login-required text goes to the
            // snackbar first, and then the login callback runs.
            HomeUiEffect.NavigateToLogin -> {
                snackbar.show(context.getString(R.string.auth_login_required))
                onNavigateToLogin()
            }
            is HomeUiEffect.OpenUrl -> context.openExternalUrl(effect.url)
            is HomeUiEffect.NavigateToHtmlContent -> onNavigateToHtmlContent(effect.title, effect.html, effect.baseUrl)
            is HomeUiEffect.ShowError -> snackbar.showLong(effect.message)
            is HomeUiEffect.ShowMessage -> snackbar.show(context.getString(effect.messageResId))
        }
    }

    // Takes no arguments, so it shares no state or callbacks with the view model.
    HomeNotificationPermissionEffect()

    // Screen events go straight to the view model's onEvent. Its responses come back either as new
    // state through the flow above or as effects through the handler.
    HomeScreen(
        state = state,
        onEvent = model::onEvent,
    )
}
