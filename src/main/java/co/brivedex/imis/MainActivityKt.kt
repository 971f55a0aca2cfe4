/*
 * Root composable that decides which top-level screen to show. A saved MainDestination state
 * starts at Startup and is wrapped in the app theme with right-to-left layout, and
 * renderDestination switches on it. StartupRoute's callbacks move the state to Home or
 * AuthRequired. Either of those branches then creates a nav controller, hands it to the caller,
 * replays the launching intent as navigation, and shows MainShell.
 */
package co.brivedex.imis

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import co.brivedex.imis.core.designsystem.theme.ImisTheme
import co.brivedex.imis.feature.startup.ui.StartupRoute
import co.brivedex.imis.navigation.MainShell
import co.brivedex.imis.navigation.navigateFromDeepLinkUri
import co.brivedex.imis.navigation.navigateFromNotificationIntent

private const val SPLASH_EXIT_FADE_MILLIS = 250L

/**
 * startRoute is used only by the Home branch; AuthRequired always starts MainShell at the login
 * route.
 */
@Composable
fun ImisApp(
    startRoute: String,
    onStartupReady: () -> Unit,
    onNavControllerReady: (NavHostController) -> Unit,
    intent: Intent?,
    neshanApiKey: String,
) {
    // rememberSaveable keeps the chosen destination across activity recreation, so a restored Home
    // or AuthRequired screen does not fall back to Startup.
    val destination = rememberSaveable { createStartupDestinationState() }

    ImisTheme {
        renderAppContent(
            onStartupReady = onStartupReady,
            destinationState = destination,
            onNavControllerReady = onNavControllerReady,
            intent = intent,
            startRoute = startRoute,
            neshanApiKey = neshanApiKey
        )
    }
}

private fun createStartupDestinationState(): MutableState<MainDestination> =
    mutableStateOf(MainDestination.Startup)

/**
 * Reading the state here during composition subscribes renderDestination to it, so a later write
 * recomposes the when branch.
 */
private fun currentDestination(destinationState: MutableState<MainDestination>): MainDestination {
    val destination by destinationState
    return destination
}

private fun setDestination(
    destinationState: MutableState<MainDestination>,
    destination: MainDestination
) {
    // The write is what switches screens: renderDestination recomposes and leaves the Startup
    // branch.
    destinationState.value = destination
}

private fun onHomeSelected(destinationState: MutableState<MainDestination>) {
    setDestination(destinationState, MainDestination.Home)
}

private fun onAuthRequired(destinationState: MutableState<MainDestination>) {
    setDestination(destinationState, MainDestination.AuthRequired)
}

@Composable
private fun renderDestination(
    onStartupReady: () -> Unit,
    destinationState: MutableState<MainDestination>,
    onNavControllerReady: (NavHostController) -> Unit,
    intent: Intent?,
    startRoute: String,
    neshanApiKey: String
) {
    when (currentDestination(destinationState)) {
        MainDestination.Startup -> {
            StartupRoute(
                onStartupReady = onStartupReady,
                onNavigateHome = { onHomeSelected(destinationState) },
                onNavigateAuthRequired = { onAuthRequired(destinationState) }
            )
        }

        MainDestination.Home -> {
            // Each branch remembers its own controller, so moving between destinations discards
            // the previous branch's back stack.
            val navController = rememberNavController()
            // Keyed on the controller, so the caller is notified once per controller instance
            // rather than on every recomposition.
            LaunchedEffect(navController) {
                onNavControllerReady(navController)
            }
            // Keyed on the intent too, so a new intent replays navigation. The built-in deep-link
            // handling runs first, then the data URI helper, then notification extras.
            LaunchedEffect(navController, intent) {
                // A null intent means there is nothing to replay, so only MainShell is shown.
                intent ?: return@LaunchedEffect
                navController.handleDeepLink(intent)
                intent.data?.let { navController.navigateFromDeepLinkUri(it) }
                navController.navigateFromNotificationIntent(intent)
            }
            MainShell(navController = navController, neshanApiKey = neshanApiKey, startRoute = startRoute)
        }

        MainDestination.AuthRequired -> {
            val navController = rememberNavController()
            LaunchedEffect(navController) {
                onNavControllerReady(navController)
            }
            LaunchedEffect(navController, intent) {
                intent ?: return@LaunchedEffect
                // Unlike Home, this branch does not apply notification-intent navigation.
                navController.handleDeepLink(intent)
                intent.data?.let { navController.navigateFromDeepLinkUri(it) }
            }
            MainShell(
                navController = navController,
                neshanApiKey = neshanApiKey,
                startRoute = "auth/login"
            )
        }
    }
}

@Composable
private fun renderAppContent(
    onStartupReady: () -> Unit,
    destinationState: MutableState<MainDestination>,
    onNavControllerReady: (NavHostController) -> Unit,
    intent: Intent?,
    startRoute: String,
    neshanApiKey: String
) {
    // The whole app is laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // renderDestination is called inside the provider so every screen, including StartupRoute,
        // inherits the right-to-left direction.
        renderDestination(onStartupReady, destinationState, onNavControllerReady, intent, startRoute, neshanApiKey)
    }
}
