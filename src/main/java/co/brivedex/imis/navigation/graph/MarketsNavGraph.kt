/*
 * Registers the market destinations: two list routes, a location screen, a detail screen, and
 * comment list and comment form screens keyed by an integer marketId path argument. Navigation
 * goes from a list or the location screen to detail, then to comments and the send-comment form,
 * with each route built by AppRoutes from a market id. Every back callback pops the shared
 * NavHostController, and neshanApiKey is handed only to the detail screen.
 */
package co.brivedex.imis.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.markets.ui.MarketCommentsRoute
import co.brivedex.imis.feature.markets.ui.MarketDetailRoute
import co.brivedex.imis.feature.markets.ui.MarketSendCommentRoute
import co.brivedex.imis.feature.markets.ui.MarketsLocationRoute
import co.brivedex.imis.feature.markets.ui.MarketsRoute

fun NavGraphBuilder.marketsGraph(navController: NavHostController, neshanApiKey: String) {
    composable("markets") {
        MarketsRoute(
            onNavigateToMarketDetail = { marketId -> navController.navigate(AppRoutes.marketDetail(marketId)) },
        )
    }
    // Uses the same MarketsRoute and callback as "markets", so the two lists differ here only by
    // route name.
    composable("special-markets") {
        MarketsRoute(
            onNavigateToMarketDetail = { marketId -> navController.navigate(AppRoutes.marketDetail(marketId)) },
        )
    }
    composable(
        route = "market/{marketId}",
        arguments = listOf(navArgument("marketId") { type = NavType.IntType }),
    ) { backStack ->
        val marketId = backStack.arguments!!.getInt("marketId")
        // marketId is a required IntType path argument read with getInt. The product list uses the
        // id the screen passes back rather than the path value. Price override opens "contact",
        // and HTML content uses AppRoutes.htmlContent() with no arguments.
        MarketDetailRoute(
            marketId = marketId,
            neshanApiKey = neshanApiKey,
            onNavigateToProducts = { id -> navController.navigate(AppRoutes.productList(marketId = id)) },
            onNavigateToProductDetail = { productId -> navController.navigate(AppRoutes.productDetail(productId)) },
            onPriceOverrideClick = { navController.navigate("contact") },
            onNavigateToComments = { id -> navController.navigate(AppRoutes.marketComments(id)) },
            onNavigateToHtmlContent = { navController.navigate(AppRoutes.htmlContent()) },
            onNavigateBack = { navController.popBackStack() },
            onNavigateToCart = { navController.navigate("cart") },
        )
    }
    composable("markets/location") {
        MarketsLocationRoute(
            onNavigateToMarket = { marketId -> navController.navigate(AppRoutes.marketDetail(marketId)) },
            onNavigateBack = { navController.popBackStack() },
        )
    }
    // The send-comment route is built from this entry's marketId, so the form always targets the
    // market whose comments are shown.
    composable(
        route = "market/{marketId}/comments",
        arguments = listOf(navArgument("marketId") { type = NavType.IntType }),
    ) { backStack ->
        val marketId = backStack.arguments!!.getInt("marketId")
        MarketCommentsRoute(
            marketId = marketId,
            onNavigateToSendComment = { navController.navigate(AppRoutes.marketSendComment(marketId)) },
            onNavigateBack = { navController.popBackStack() },
        )
    }
    // When reached from the comments screen, popping back from the form returns to that comments
    // entry.
    composable(
        route = "market/{marketId}/send-comment",
        arguments = listOf(navArgument("marketId") { type = NavType.IntType }),
    ) { backStack ->
        val marketId = backStack.arguments!!.getInt("marketId")
        MarketSendCommentRoute(
            marketId = marketId,
            onNavigateBack = { navController.popBackStack() },
        )
    }
}
