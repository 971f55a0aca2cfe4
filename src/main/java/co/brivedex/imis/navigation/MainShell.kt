/*
 * Renders the app's main scaffold: a configurable bottom navigation bar, the navigation host, a
 * snackbar host and a login-required bottom sheet. Tabs, cart count, login state and feature flags
 * come from MainShellViewModel as state, and the flags are handed down to screens through
 * composition locals. On every recomposition the current back stack entry decides whether the bar
 * shows and which tab is selected. Tab clicks either send a logged-out user to login, reset the
 * categories tab to its root, or switch tabs while saving and restoring each tab's back stack. The
 * private helpers below classify route strings and look for routes on the back stack.
 */
package co.brivedex.imis.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import co.brivedex.imis.R
import co.brivedex.imis.core.config.domain.BottomTab
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisCountBadge
import co.brivedex.imis.core.ui.component.LocalFavoritesEnabled
import co.brivedex.imis.core.ui.component.LocalNeshanEnabled
import co.brivedex.imis.core.ui.component.LocalShowProductMarketTitle
import co.brivedex.imis.core.ui.component.LocalWholesalePricing
import co.brivedex.imis.core.ui.snackbar.ImisSnackbarHost
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.core.ui.snackbar.rememberImisSnackbarController
import co.brivedex.imis.core.designsystem.R as DesignR

/**
 * Matched by prefix in shouldHideBottomBar, so "product/42" or "order/7" hides the bar, while
 * "products" does not match "product/" because of the slash.
 */
private val routesWithoutBottomBar = setOf(
    "checkout",
    "payment",
    "product/",
    "order/",
    "market/",
    "survey/",
    "support/chat",
    "support/faqs",
    "about",
    "rules",
    "contact",
)

@Composable
fun MainShell(
    navController: NavHostController,
    neshanApiKey: String,
    modifier: Modifier = Modifier,
    startRoute: String = "home",
    fromNotification: Boolean = false,
    viewModel: MainShellViewModel = hiltViewModel(),
) {
    val tabs by viewModel.bottomTabs.collectAsState()
    val cartCount by viewModel.cartCount.collectAsState()
    val showLoginSheet by viewModel.showLoginSheet.collectAsState()
    val favoritesEnabled by viewModel.favoritesEnabled.collectAsState()
    // Read as a plain property rather than through collectAsState.
    val neshanEnabled = viewModel.neshanEnabled
    val wholesalePricingEnabled by viewModel.wholesalePricingEnabled.collectAsState()
    val showProductMarketTitle by viewModel.showProductMarketTitle.collectAsState()
    val loggedIn by viewModel.isLoggedIn.collectAsState()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Falls back to an empty string when there is no back stack entry, and an empty string matches
    // no tab route.
    val currentRoute = backStackEntry?.destination?.route.orEmpty()

    val tabRoutes = tabs.map { it.route }.toSet()
    val isTabRoute = currentRoute in tabRoutes
    // A tab route anywhere in the current destination's hierarchy keeps the bar visible.
    val routeInBackStack =
        backStackEntry?.destination?.hierarchy?.any { it.route in tabRoutes } == true
    // Hide rules win over show rules. Example: on "products?cat=5" with "categories" on the back
    // stack, no hide prefix matches and isInCategoriesBrowse is true, so the bar shows. On
    // "product/12" the "product/" prefix hides it even if categories is on the stack. With no tabs
    // configured, the bar never shows.
    val showBottomBar = tabRoutes.isNotEmpty() &&
        !shouldHideBottomBar(currentRoute) &&
        (
            routeInBackStack ||
                isInCategoriesBrowse(navController, currentRoute) ||
                isBlogListRoute(currentRoute)
            )

    // Keyed on both values so the sheet closes whenever the login screen is reached, including
    // when it was opened from the basket tab or the sheet's confirm button.
    LaunchedEffect(currentRoute, showLoginSheet) {
        if (showLoginSheet && currentRoute == "auth/login") {
            viewModel.dismissLoginSheet()
        }
    }

    // Remembered so snackbar state survives recomposition; the controller built from it is given
    // to screens through LocalImisSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarController = rememberImisSnackbarController(snackbarHostState)

    Scaffold(
        modifier = modifier.fillMaxSize(),
        bottomBar = {
            if (showBottomBar && tabs.isNotEmpty()) {
                // This column draws the white background and the system navigation bar padding, so
                // the white area extends behind the system bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ImisColors.surfaceWhite)
                        .navigationBarsPadding(),
                ) {
                    // The bar's own insets are zeroed because the enclosing column already applies
                    // the navigation bar padding.
                    NavigationBar(
                        containerColor = ImisColors.surfaceWhite,
                        windowInsets = WindowInsets(0, 0, 0, 0),
                    ) {
                        tabs.forEach { tab ->
                            val label = tab.localizedTitle()
                            val isCategoriesTab = tab.route == "categories"
                            // Categories uses back-stack rules so that product lists and details
                            // reached from it keep it selected. Blog uses the route pattern, so a
                            // query suffix like "blog?..." still counts. Any other tab is selected
                            // when its route appears in the current destination's hierarchy.
                            val isCurrent = when {
                                isCategoriesTab -> isCategoriesTabActive(navController, currentRoute)
                                tab.route == "blog" -> isBlogListRoute(currentRoute)
                                else -> backStackEntry?.destination?.hierarchy?.any { it.route == tab.route } == true
                            }
                            NavigationBarItem(
                                selected = isCurrent,
                                onClick = {
                                    when {
                                        // A logged-out user tapping the basket tab is sent to
                                        // login instead of the cart.
                                        tab.type == "basket" && !loggedIn -> {
                                            navController.navigate("auth/login") {
                                                launchSingleTop = true
                                            }
                                        }

                                        // Tapping the already selected categories tab returns to
                                        // the categories root rather than re-navigating.
                                        isCategoriesTab && isCurrent -> {
                                            resetToCategoriesRoot(navController)
                                        }

                                        else -> {
                                            // The blog tab's target is built with
                                            // AppRoutes.blogList from the label shown on the tab;
                                            // every other tab uses its route as is.
                                            val target = when (tab.route) {
                                                "blog" -> AppRoutes.blogList(label)
                                                else -> tab.route
                                            }
                                            navController.navigate(target) {
                                                launchSingleTop = true
                                                // Pops to the graph's start destination and saves
                                                // the popped state. Together with restoreState, each
                                                // tab gets back its own back stack when reselected,
                                                // and launchSingleTop avoids stacking a duplicate of
                                                // the target.
                                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                                restoreState = true
                                            }
                                        }
                                    }
                                },
                                icon = {
                                    tab.navIcon(
                                        contentDescription = label,
                                        cartCount = cartCount,
                                    )
                                },
                                label = {
                                    Text(
                                        text = label,
                                        style = MaterialTheme.typography.labelSmall,
                                    )
                                },
                                colors = NavigationBarItemDefaults.colors(
                                    selectedIconColor = ImisColors.brand,
                                    selectedTextColor = ImisColors.brand,
                                    unselectedIconColor = ImisColors.onSurfaceVariant,
                                    unselectedTextColor = ImisColors.onSurfaceVariant,
                                    indicatorColor = ImisColors.surfaceWhite,
                                ),
                            )
                        }
                    }
                }
            }
        },
        snackbarHost = { ImisSnackbarHost(snackbarHostState, Modifier, showBottomBar) },
        contentWindowInsets = WindowInsets.statusBars,
    ) { innerPadding ->
        CompositionLocalProvider(
            LocalImisSnackbar provides snackbarController,
            LocalFavoritesEnabled provides favoritesEnabled,
            LocalNeshanEnabled provides neshanEnabled,
            LocalWholesalePricing provides wholesalePricingEnabled,
            LocalShowProductMarketTitle provides showProductMarketTitle,
        ) {
            // When the bottom bar is hidden, its column's navigation bar padding is absent, so the
            // content takes that padding itself.
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .then(if (!showBottomBar) Modifier.navigationBarsPadding() else Modifier),
            ) {
                // Screen navigation requests go through viewModel.navigateIfLoggedIn, and the
                // navigation is passed to it as a lambda.
                ImisNavHost(
                    navController = navController,
                    neshanApiKey = neshanApiKey,
                    startDestination = startRoute,
                    isLoggedIn = loggedIn,
                    onAuthRequired = viewModel::promptLogin,
                    onNavigate = { route ->
                        viewModel.navigateIfLoggedIn {
                            navController.navigate(route) {
                                launchSingleTop = true
                            }
                        }
                    },
                )
            }
        }
    }

    // Not shown on the login screen itself. Confirming dismisses the sheet before navigating, so
    // the flag is already cleared when the login route appears.
    if (showLoginSheet && currentRoute != "auth/login") {
        ImisConfirmBottomSheet(
            title = stringResource(DesignR.string.session_login_required_title),
            message = stringResource(DesignR.string.auth_login_required),
            confirmText = stringResource(DesignR.string.profile_login),
            cancelText = stringResource(DesignR.string.common_close),
            onConfirm = {
                viewModel.dismissLoginSheet()
                navController.navigate("auth/login") {
                    launchSingleTop = true
                }
            },
            onDismiss = viewModel::dismissLoginSheet,
        )
    }
}

/**
 * Fallback order: a non-blank title, then the string resource mapped from the type, then the raw
 * type. Example: title "" with type "wallet" gives the nav_wallet string, and title "" with type
 * "xyz" gives "xyz".
 */
@Composable
private fun BottomTab.localizedTitle(): String =
    if (title.isNotBlank()) title else titleResId()?.let { stringResource(it) } ?: type

/**
 * "gift" and "gifts" share one string; any other unlisted type returns null, so localizedTitle
 * uses the raw type.
 */
private fun BottomTab.titleResId(): Int? = when (type) {
    "home" -> DesignR.string.nav_home
    "product_category" -> DesignR.string.nav_categories
    "profile" -> DesignR.string.nav_profile
    "wallet" -> DesignR.string.nav_wallet
    "orders" -> DesignR.string.nav_orders
    "support" -> DesignR.string.nav_support
    "search" -> DesignR.string.nav_search
    "map" -> DesignR.string.nav_map
    "markets" -> DesignR.string.nav_markets
    "favorites" -> DesignR.string.nav_favorites
    "basket" -> DesignR.string.nav_cart
    "checkout" -> DesignR.string.nav_checkout
    "blog" -> DesignR.string.nav_blog
    "notifications" -> DesignR.string.nav_notifications
    "gift" -> DesignR.string.nav_gifts
    "brand" -> DesignR.string.nav_brands
    "gifts" -> DesignR.string.nav_gifts
    else -> null
}

/**
 * A count badge wraps the icon only for the basket tab with a positive count; a count of zero
 * shows the plain icon.
 */
@Composable
private fun BottomTab.navIcon(
    contentDescription: String,
    cartCount: Int,
) {
    val resId = iconResId()
    if (type == "basket" && cartCount > 0) {
        BadgedBox(badge = { ImisCountBadge(cartCount) }) {
            Icon(painter = painterResource(resId), contentDescription = contentDescription)
        }
    } else {
        Icon(painter = painterResource(resId), contentDescription = contentDescription)
    }
}

/**
 * True when any prefix in routesWithoutBottomBar starts the route.
 */
private fun shouldHideBottomBar(route: String): Boolean =
    routesWithoutBottomBar.any { route.startsWith(it) }

/**
 * Matches "blog" exactly or with a query string; a path such as "blog/5" is not a list route.
 */
private fun isBlogListRoute(route: String): Boolean =
    route == "blog" || route.startsWith("blog?")

/**
 * Also active on a product route such as "product/3" when "categories" is on the back stack,
 * although the bar is hidden on that route.
 */
private fun isCategoriesTabActive(
    navController: NavHostController,
    currentRoute: String,
): Boolean = when {
    isInCategoriesBrowse(navController, currentRoute) -> true
    currentRoute.startsWith("product/") ->
        isRouteOnBackStack(navController, "categories")
    else -> false
}

/** Category root or detail, or a product list opened while browsing categories. */
private fun isInCategoriesBrowse(
    navController: NavHostController,
    currentRoute: String,
): Boolean = when {
    // The categories root and any "categories/..." route count regardless of the back stack.
    isCategoryRootOrDetailRoute(currentRoute) -> true
    // A product list counts only when it was reached with "categories" on the back stack, so lists
    // opened from other tabs leave the categories tab unselected.
    isProductListRoute(currentRoute) -> isRouteOnBackStack(navController, "categories")
    else -> false
}

private fun isCategoryRootOrDetailRoute(route: String): Boolean =
    route == "categories" || route.startsWith("categories/")

/**
 * Prefix match, so "products", "products?..." and "products/..." all qualify.
 */
private fun isProductListRoute(route: String): Boolean =
    route.startsWith("products")

/**
 * NavController.getBackStackEntry throws when no entry matches the route; the catch turns that
 * into false.
 */
private fun isRouteOnBackStack(navController: NavHostController, route: String): Boolean =
    try {
        navController.getBackStackEntry(route)
        true
    } catch (_: Throwable) {
        false
    }

/** Pops back to the categories root if present, otherwise navigates to it. */
private fun resetToCategoriesRoot(navController: NavHostController) {
    // The pop returns true only if it removed at least one destination. If categories was already
    // on top, nothing is popped and the code falls through to navigate, where launchSingleTop
    // keeps a second copy from being stacked.
    if (navController.popBackStack("categories", inclusive = false) &&
        navController.currentDestination?.route == "categories"
    ) {
        return
    }
    navController.navigate("categories") {
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
    }
}

/**
 * Unknown types fall back to the home icon, so every tab gets an icon even when its title falls
 * back to the raw type.
 */
private fun BottomTab.iconResId(): Int = when (type) {
    "home" -> R.drawable.ic_home
    "product_category" -> R.drawable.ic_categories
    "markets" -> R.drawable.ic_markets
    "basket" -> R.drawable.ic_cart
    "orders" -> R.drawable.ic_orders
    "wallet" -> R.drawable.ic_wallet
    "support" -> R.drawable.ic_supp
    "profile" -> R.drawable.ic_profile
    "search" -> R.drawable.ic_search
    "map" -> R.drawable.ic_map
    "favorites" -> R.drawable.ic_bookmark
    "notifications" -> R.drawable.ic_notification
    "gift", "gifts" -> R.drawable.ic_gift
    "brand" -> R.drawable.ic_brand
    "blog" -> R.drawable.ic_blog
    "checkout" -> R.drawable.ic_checkout
    else -> R.drawable.ic_home
}
