/*
 * Builds the app's single NavHost on the caller's controller, starting at "home" unless told
 * otherwise, and registers six feature graphs in a fixed order. Every graph gets the controller
 * and the map key. Only some graphs get the auth callback, the login flag or the navigate
 * callback. By default, onNavigate navigates with launchSingleTop, so asking again for the route
 * already on top does not stack a second copy.
 */
package co.brivedex.imis.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import co.brivedex.imis.navigation.graph.commerceGraph
import co.brivedex.imis.navigation.graph.contentGraph
import co.brivedex.imis.navigation.graph.accountGraph
import co.brivedex.imis.navigation.graph.homeCatalogGraph
import co.brivedex.imis.navigation.graph.marketsGraph
import co.brivedex.imis.navigation.graph.supportGraph

/**
 * Full app navigation. Each feature area registers its destinations through
 * its own nav-graph extension (see [co.brivedex.imis.navigation.graph]), so
 * this file just composes them.
 */
@Composable
fun ImisNavHost(
    navController: NavHostController,
    neshanApiKey: String,
    modifier: Modifier = Modifier,
    startDestination: String = "home",
    isLoggedIn: Boolean = false,
    onAuthRequired: () -> Unit = {},
    onNavigate: (String) -> Unit = { route -> navController.navigate(route) { launchSingleTop = true } },
) = NavHost(
    navController = navController,
    startDestination = startDestination,
    modifier = modifier,
) {
    // Commerce and account both get onAuthRequired and onNavigate, but only account receives
    // isLoggedIn.
    commerceGraph(navController, neshanApiKey, onAuthRequired = onAuthRequired, onNavigate = onNavigate)
    accountGraph(navController, neshanApiKey, isLoggedIn = isLoggedIn, onAuthRequired = onAuthRequired, onNavigate = onNavigate)
    homeCatalogGraph(navController, neshanApiKey, onNavigate = onNavigate)
    // The same auth callback reaches the content graph under the name onRequireLogin.
    contentGraph(navController, neshanApiKey, onRequireLogin = onAuthRequired)
    // Markets and support receive neither callback nor the login flag.
    marketsGraph(navController, neshanApiKey)
    supportGraph(navController, neshanApiKey)
}
