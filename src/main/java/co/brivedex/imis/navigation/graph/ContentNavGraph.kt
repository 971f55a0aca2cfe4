/*
 * Registers the search, blog, favorites, preorder, gifts and notifications destinations on a
 * NavGraphBuilder. Each destination is a composable screen that gets lambdas which either build a
 * route through AppRoutes or pop the shared NavHostController back stack. Blog and gifts are each
 * registered twice: once as a bare route, and once as a variant whose optional query arguments are
 * read from the back stack entry and passed to the screen as initial state. Favorites, preorder
 * and notifications hand their screen to AuthRequiredRoute together with onRequireLogin, which
 * does nothing by default.
 */
package co.brivedex.imis.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.blog.ui.BlogPostDetailRoute
import co.brivedex.imis.feature.blog.ui.BlogRoute
import co.brivedex.imis.feature.favorites.ui.FavoritesRoute
import co.brivedex.imis.feature.gifts.ui.GiftsRoute
import co.brivedex.imis.feature.notifications.ui.NotificationsRoute
import co.brivedex.imis.feature.preorder.ui.PreorderRoute
import co.brivedex.imis.feature.search.ui.SearchRoute
import co.brivedex.imis.navigation.AuthRequiredRoute
import co.brivedex.imis.navigation.navigateFromNotificationRoute

/**
 * Wires the content-feature routes into the [NavGraphBuilder].
 * Favorites, preorder and notifications are wrapped in [AuthRequiredRoute].
 *
 * @param onRequireLogin       Called when a guest tries to access auth-required screens.
 */
fun NavGraphBuilder.contentGraph(
    navController: NavHostController,
    neshanApiKey: String,
    onRequireLogin: () -> Unit = {},
) {
    // ── Search ────────────────────────────────────────────────────────────────
    composable("search") {
        // Product and market detail routes come from AppRoutes builders, while checkout, login and
        // cart use fixed route strings; checkout opens "contact".
        SearchRoute(
            onNavigateToProduct = { productId -> navController.navigate(AppRoutes.productDetail(productId)) },
            onNavigateToMarket  = { marketId -> navController.navigate(AppRoutes.marketDetail(marketId)) },
            onNavigateBack    = { navController.popBackStack() },
            onNavigateToCheckout = { navController.navigate("contact") },
            onNavigateToLogin   = { navController.navigate("auth/login") },
            onNavigateToCart    = { navController.navigate("cart") },
        )
    }

    // ── Blog ──────────────────────────────────────────────────────────────────
    composable("blog") {
        // The bare blog route passes no title or categories, so BlogRoute starts with its own
        // defaults.
        BlogRoute(
            onNavigateToPost         = { postId -> navController.navigate(AppRoutes.blogPost(postId)) },
            onNavigateBack         = { navController.popBackStack() },
        )
    }
    // Both query arguments are nullable with null defaults, so "blog?title=News" alone is valid
    // and categoryIds then arrives as null.
    composable(
        route = "blog?title={title}&categoryIds={categoryIds}",
        arguments = listOf(
            navArgument("title") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("categoryIds") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) { backStack ->
        val initialTitle = backStack.arguments?.getString("title")
        // categoryIds arrives as a comma-separated list; entries that are not integers are skipped.
        val initialCategoryIds = backStack.arguments?.getString("categoryIds")
            ?.split(',')
            ?.mapNotNull { it.trim().toIntOrNull() }
            ?: emptyList()
        // For categoryIds "3, 7" the screen gets [3, 7]; with no query string the title is null
        // and the list is empty.
        BlogRoute(
            onNavigateToPost         = { postId -> navController.navigate(AppRoutes.blogPost(postId)) },
            onNavigateBack         = { navController.popBackStack() },
            title        = initialTitle,
            initialCategoryIds  = initialCategoryIds,
        )
    }
    // postId is declared IntType with no default, so this route needs the argument and getInt
    // reads the parsed value. Tapping a related post pushes another detail entry on top, and a
    // category tap opens the query form of the blog list through AppRoutes.blogList.
    composable(
        route = "blog/post/{postId}",
        arguments = listOf(
            navArgument("postId") { type = NavType.IntType },
        ),
    ) { backStack ->
        BlogPostDetailRoute(
            postId          = backStack.arguments!!.getInt("postId"),
            onNavigateBack     = { navController.popBackStack() },
            onPostClick     = { postId -> navController.navigate(AppRoutes.blogPost(postId)) },
            onCategoryClick = { title, categoryIds ->
                navController.navigate(AppRoutes.blogList(title = title, categoryIds = categoryIds))
            },
        )
    }

    // ── Favorites ─────────────────────────────────────────────────────────────
    composable("favorites") {
        // FavoritesRoute is the content lambda of AuthRequiredRoute, which also gets navController
        // and onRequireLogin and decides whether the screen is shown.
        AuthRequiredRoute(navController, onRequireLogin) {
            FavoritesRoute(
                onNavigateToProduct = { productId -> navController.navigate(AppRoutes.productDetail(productId)) },
                onNavigateToMarket  = { marketId -> navController.navigate(AppRoutes.marketDetail(marketId)) },
                onNavigateBack    = { navController.popBackStack() },
            )
        }
    }

    // ── Preorder ────────────────────────────────────────────────────────────
    composable("preorder-products") {
        // Wrapped the same way as favorites; product taps open product detail and back pops this
        // entry.
        AuthRequiredRoute(navController, onRequireLogin) {
            PreorderRoute(
                onProductClick = { productId -> navController.navigate(AppRoutes.productDetail(productId)) },
                onBackClick    = { navController.popBackStack() },
            )
        }
    }

    // -- Gifts --
    composable("gifts") {
        // No callbacks are passed here, so GiftsRoute runs with its own defaults.
        GiftsRoute()
    }
    // The title query argument is optional; "gifts?title=Offers" puts that title in the toolbar,
    // and leaving it out passes null.
    composable(
        route = "gifts?title={title}",
        arguments = listOf(
            navArgument("title") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) { backStack ->
        val initialTitle = backStack.arguments?.getString("title")
        GiftsRoute(
            onBackClick    = { navController.popBackStack() },
            toolbarTitle   = initialTitle,
        )
    }

    // ── Notifications ─────────────────────────────────────────────────────────
    composable("notifications") {
        // Each notification supplies a route and an entity id, which navigateFromNotificationRoute
        // resolves against navController.
        AuthRequiredRoute(navController, onRequireLogin) {
            NotificationsRoute(
                onNavigateTo = { route, entityId -> navController.navigateFromNotificationRoute(route, entityId) },
                onNavigateBack         = { navController.popBackStack() },
            )
        }
    }
}

/**
 * Renders GiftsRoute with its defaults; the back stack entry is not read.
 */
@Composable
internal fun AnimatedContentScope.giftsRouteContent(backStackEntry: NavBackStackEntry) {
    GiftsRoute()
}
