/*
 * Registers the home, catalog, category and product screens in a navigation graph and turns each
 * screen's callbacks into NavController calls. Routes are either plain strings or built by
 * AppRoutes. Each destination reads its arguments back from its back stack entry's bundle. Most
 * callbacks push a new entry with a bare navigate. Those sent through onNavigate add
 * launchSingleTop, and the gifts switch pops back to the start destination while saving state.
 * Both category screens hand off to navigateToCategoryCatalog, which can replace the current entry
 * instead of stacking on it.
 */
package co.brivedex.imis.navigation.graph

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.core.ui.component.HtmlContentNavigation
import co.brivedex.imis.core.ui.component.HtmlContentRoute
import co.brivedex.imis.feature.catalog.ui.CatalogRoute
import co.brivedex.imis.feature.catalog.ui.CategoriesRoute
import co.brivedex.imis.feature.home.ui.HomeRoute
import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerRoute
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsRoute
import co.brivedex.imis.feature.productdetail.ui.ProductDescriptionRoute
import co.brivedex.imis.feature.productdetail.ui.ProductDetailRoute
import co.brivedex.imis.feature.productdetail.ui.ProductFeaturesRoute
import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsRoute
import co.brivedex.imis.feature.productdetail.ui.SendCommentRoute
import co.brivedex.imis.feature.productdetail.ui.SendQuestionRoute

/**
 * The default onNavigate sets launchSingleTop, so when the target is already on top, a repeated
 * tap reuses that entry instead of pushing a duplicate. Callers can pass their own lambda to
 * change this for the five routes that go through it.
 */
fun NavGraphBuilder.homeCatalogGraph(
    navController: NavController,
    neshanApiKey: String,
    onNavigate: (String) -> Unit = { route ->
        navController.navigate(route) { launchSingleTop = true }
    },
) {

    composable("home") {
        // HomeRoute gets its callbacks by position, so each lambda binds to the parameter in the
        // same slot. Inserting, removing or reordering one shifts every lambda after it onto the
        // wrong parameter.
        HomeRoute(
            { productId: Int -> navController.navigate(AppRoutes.productDetail(productId)) },
            { marketId: Int -> navController.navigate(AppRoutes.marketDetail(marketId)) },
            { postId: Int -> navController.navigate(AppRoutes.blogPost(postId)) },
            { categoryId: Int, title: String ->
                navController.navigate(AppRoutes.categoryDetail(categoryId, title))
            },
            { categoryId: Int?, brandId: Int?, tagId: Int?, query: String?, title: String? ->
                navController.navigate(
                    AppRoutes.productList(
                        categoryId,
                        brandId = brandId,
                        tagId = tagId,
                        query = query,
                        title = title,
                    )
                )
            },
            { navController.navigate("markets") },
            { navController.navigate("categories") },
            { navController.navigate("markets/location") },
            { navController.navigate("search") },
            { navController.navigate("brands") },
            { query: String?, categoryId: Int? ->
                navController.navigate(AppRoutes.blogList(query, categoryId))
            },
            {
                // Switches to the gifts tab, keeping the state of the start destination
                navController.navigate("gifts") {
                    // Pops every entry above the start destination and saves their state.
                    // restoreState then brings back any state saved earlier for gifts, and
                    // launchSingleTop keeps a second gifts entry off the top.
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            },
            { navController.navigate("club/barcode-scanner") },
            { navController.navigate("cart") },
            { onNavigate("notifications") },
            { onNavigate("orders") },
            { onNavigate("profile/wallet") },
            { onNavigate("profile/addresses") },
            { onNavigate("favorites") },
            { navController.navigate("profile/support") },
            { navController.navigate("profile/edit") },
            { navController.navigate("introduce") },
            { navController.navigate("rules") },
            { navController.navigate("about") },
            { navController.navigate("contact") },
            { navController.navigate("survey") },
            { navController.navigate("auth/login") },
            { title: String, html: String, baseUrl: String ->
                HtmlContentNavigation.prepare(title, html, baseUrl)
                // htmlContent() takes no arguments, so the title, HTML and base URL reach the
                // screen only through prepare. That is why prepare must run before navigate.
                navController.navigate(AppRoutes.htmlContent())
            },
        )
    }

    composable("content/html") {
        // The content screen only needs a way back; it gets no route arguments.
        HtmlContentRoute({ navController.popBackStack() })
    }

    composable("club/barcode-scanner") {
        ClubBarcodeScannerRoute({ navController.popBackStack() })
    }

    // Every parameter here is a query parameter, so each one may be left out. The id parameters
    // are declared as strings and parsed below rather than declared as IntType.
    composable(
        route = "products?categoryId={categoryId}&marketId={marketId}&brandId={brandId}&tagId={tagId}&query={query}&title={title}&productsTab={productsTab}&marketsTab={marketsTab}&initialTab={initialTab}&categoryEmpty={categoryEmpty}",
        arguments = listOf(
            navArgument("categoryId") {
                // With nullable set and a null default, an absent categoryId reaches the block as
                // null. The toIntOrNull below also turns a non-numeric value into null.
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("marketId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("brandId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("tagId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("query") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("title") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("productsTab") {
                type = NavType.StringType
                nullable = true
                // An absent productsTab defaults to "1", which reads as true below. The same holds
                // for marketsTab.
                defaultValue = "1"
            },
            navArgument("marketsTab") {
                type = NavType.StringType
                nullable = true
                defaultValue = "1"
            },
            navArgument("initialTab") {
                type = NavType.StringType
                nullable = true
                // An absent initialTab defaults to "0", so the first tab is chosen unless the
                // route names another.
                defaultValue = "0"
            },
            navArgument("categoryEmpty") {
                type = NavType.StringType
                nullable = true
                // An absent categoryEmpty defaults to "0", which reads as false below.
                defaultValue = "0"
            },
        ),
    ) { backStack ->
        val categoryId = backStack.arguments?.getString("categoryId")?.toIntOrNull()
        val marketId = backStack.arguments?.getString("marketId")?.toIntOrNull()
        val brandId = backStack.arguments?.getString("brandId")?.toIntOrNull()
        val tagId = backStack.arguments?.getString("tagId")?.toIntOrNull()
        val query = backStack.arguments?.getString("query")
        // A blank title becomes null. For example, "  " becomes null, while "Shoes" is kept as is.
        val title = backStack.arguments?.getString("title")?.takeIf { !it.isBlank() }
        // The comparison is against "0" only. "1", "true" or a missing value all give true, and
        // only the exact string "0" gives false. marketsTab follows the same rule.
        val productsTab = backStack.arguments?.getString("productsTab") != "0"
        val marketsTab = backStack.arguments?.getString("marketsTab") != "0"
        // A missing or non-numeric initialTab falls back to 0. For example, "2" gives 2 and "x"
        // gives 0.
        val initialTab = backStack.arguments?.getString("initialTab")?.toIntOrNull() ?: 0
        // The comparison is an exact match on "1". Values such as "true" or "yes" give false.
        val categoryEmpty = backStack.arguments?.getString("categoryEmpty") == "1"
        // Arguments are bound by position. query is passed exactly as received, with no blank
        // check, unlike title.
        CatalogRoute(
            categoryId,
            marketId,
            brandId,
            tagId,
            query,
            productsTab,
            marketsTab,
            initialTab,
            categoryEmpty,
            title,
            { productId: Int -> navController.navigate(AppRoutes.productDetail(productId)) },
            { navController.popBackStack() },
            { navController.navigate("auth/login") },
            { navController.navigate("cart") },
            { navController.navigate("search") },
            { marketId: Int -> navController.navigate(AppRoutes.marketDetail(marketId)) },
        )
    }

    composable("categories") {
        // This root category list wires the same three callbacks as the categories/{categoryId}
        // destination below.
        CategoriesRoute(
            { categoryId: Int, title: String ->
                navController.navigate(AppRoutes.categoryDetail(categoryId, title))
            },
            { categoryId: Int, title: String, productsTab: Boolean, marketsTab: Boolean, initialTab: Int,
              categoryEmpty: Boolean, replaceCurrent: Boolean ->
                navigateToCategoryCatalog(
                    navController, categoryId, title, productsTab, marketsTab, initialTab, categoryEmpty,
                    replaceCurrent,
                )
            },
            { navController.popBackStack() },
        )
    }

    // categoryId is a required IntType path segment and title is an optional query parameter. This
    // block reads neither of them itself.
    composable(
        route = "categories/{categoryId}?title={title}",
        arguments = listOf(
            navArgument("categoryId") { type = NavType.IntType },
            navArgument("title") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) {
        CategoriesRoute(
            { categoryId: Int, title: String ->
                navController.navigate(AppRoutes.categoryDetail(categoryId, title))
            },
            { categoryId: Int, title: String, productsTab: Boolean, marketsTab: Boolean, initialTab: Int,
              categoryEmpty: Boolean, replaceCurrent: Boolean ->
                navigateToCategoryCatalog(
                    navController, categoryId, title, productsTab, marketsTab, initialTab, categoryEmpty,
                    replaceCurrent,
                )
            },
            { navController.popBackStack() },
        )
    }

    composable(
        route = "product/{productId}",
        arguments = listOf(navArgument("productId") { type = NavType.IntType }),
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Both login callbacks open auth/login. The back callback pops this product entry.
        ProductDetailRoute(
            productId,
            { navController.navigate("cart") },
            { id: Int -> navController.navigate(AppRoutes.productComments(id)) },
            { id: Int -> navController.navigate(AppRoutes.productFeatures(id)) },
            { id: Int -> navController.navigate(AppRoutes.productQuestions(id)) },
            { id: Int -> navController.navigate(AppRoutes.productDetail(id)) },
            { marketId: Int -> navController.navigate(AppRoutes.marketDetail(marketId)) },
            { navController.navigate("auth/login") },
            { navController.navigate("auth/login") },
            { navController.popBackStack() },
        )
    }

    composable(
        route = "product/{productId}/comments",
        arguments = listOf(navArgument("productId") { type = NavType.IntType }),
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // The send-comment route is built from the same productId, so the new comment targets the
        // product whose comments are shown.
        ProductCommentsRoute(
            productId,
            { navController.navigate(AppRoutes.productSendComment(productId)) },
            { navController.popBackStack() },
        )
    }

    composable(
        route = "product/{productId}/description",
        arguments = listOf(navArgument("productId") { type = NavType.IntType }),
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Like the features screen, the description screen takes only the id and a back action.
        ProductDescriptionRoute(productId, { navController.popBackStack() })
    }

    composable(
        route = "product/{productId}/features",
        arguments = listOf(navArgument("productId") { type = NavType.IntType }),
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        ProductFeaturesRoute(productId, { navController.popBackStack() })
    }

    composable(
        route = "product/{productId}/questions",
        arguments = listOf(navArgument("productId") { type = NavType.IntType }),
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // The send-question route reuses this productId, mirroring the comments screen.
        ProductQuestionsRoute(
            productId,
            { navController.navigate(AppRoutes.productSendQuestion(productId)) },
            { navController.popBackStack() },
        )
    }

    composable(
        route = "product/{productId}/send-comment",
        arguments = listOf(navArgument("productId") { type = NavType.IntType }),
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Popping returns to whichever entry opened this screen, normally the comments list.
        SendCommentRoute(productId, { navController.popBackStack() })
    }

    composable(
        route = "product/{productId}/send-question",
        arguments = listOf(navArgument("productId") { type = NavType.IntType }),
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Popping returns to the entry that opened this screen, normally the questions list.
        SendQuestionRoute(productId, { navController.popBackStack() })
    }
}

/**
 * Builds the product-list route for a category and navigates to it. When replaceCurrent is true,
 * the current entry is replaced so that Back skips it. Example: with the stack home, categories,
 * categories/5, a replace from categories/5 leaves home, categories, products.
 */
private fun navigateToCategoryCatalog(
    navController: NavController,
    categoryId: Int,
    title: String,
    productsTab: Boolean,
    marketsTab: Boolean,
    initialTab: Int,
    categoryEmpty: Boolean,
    replaceCurrent: Boolean,
) {
    // categoryId and the flags go through AppRoutes.productList. The products destination then
    // parses them back, with tabs read as "0"/"1" strings.
    val route = AppRoutes.productList(
        categoryId,
        title = title,
        productsTab = productsTab,
        marketsTab = marketsTab,
        initialTab = initialTab,
        categoryEmpty = categoryEmpty,
    )
    navController.navigate(route) {
        // When replacing, the current destination is removed from the back stack
        if (replaceCurrent) {
            // popUpTo targets the current destination's id with inclusive set, so that entry is
            // removed as well. If there is no current entry, nothing is popped and the navigation
            // still happens.
            navController.currentBackStackEntry?.destination?.id?.let { id ->
                popUpTo(id) { inclusive = true }
            }
        }
    }
}
