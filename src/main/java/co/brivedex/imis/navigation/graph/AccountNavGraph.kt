/*
 * Registers the account screens in a Compose navigation graph: login, profile and its edit page,
 * the address list and form, the wallet, and the wallet result page. Each destination builds its
 * screen and passes it lambdas that move the shared NavHostController. The address list and wallet
 * are wrapped in AuthRequiredRoute with onAuthRequired. The address form reads an optional numeric
 * id from its route, and the wallet result page decodes a success flag and a message from query
 * arguments.
 */
package co.brivedex.imis.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.addresses.ui.AddressFormRoute
import co.brivedex.imis.feature.addresses.ui.AddressesRoute
import co.brivedex.imis.feature.addresses.ui.requestAddressesRefresh
import co.brivedex.imis.feature.auth.ui.AuthRoute
import co.brivedex.imis.feature.profile.ui.EditProfileRoute
import co.brivedex.imis.feature.profile.ui.ProfileRoute
import co.brivedex.imis.feature.wallet.ui.WalletResultScreen
import co.brivedex.imis.feature.wallet.ui.WalletRoute
import co.brivedex.imis.navigation.AuthRequiredRoute

/**
 * Routes that need a signed-in user go through onNavigate; by default it only navigates
 * with launchSingleTop, so a repeated tap does not stack duplicate screens.
 */
internal fun NavGraphBuilder.accountGraph(
    navController: NavHostController,
    neshanApiKey: String,
    isLoggedIn: Boolean = false,
    onAuthRequired: () -> Unit = {},
    onNavigate: (String) -> Unit = { route ->
        navController.navigate(route) { launchSingleTop = true }
    },
) {
    composable("auth/login") {
        // True only when a signed-out user's login screen has nothing behind it on the back stack
        val isLoginRedirect = !isLoggedIn && navController.previousBackStackEntry == null
        AuthRoute(
            {
                // Login is popped inclusive, so Back from home cannot return to the login screen.
                navController.navigate("home") {
                    popUpTo("auth/login") { inclusive = true }
                }
            },
            {
                // navigateUp returns false when nothing sits behind login, for example when login
                // is the first entry. In that case it falls back to home and removes login, as a
                // successful login does.
                if (!navController.navigateUp()) {
                    navController.navigate("home") {
                        popUpTo("auth/login") { inclusive = true }
                    }
                }
            },
            { navController.navigate("rules") },
            isLoginRedirect,
        )
    }
    composable("profile") {
        // Addresses, wallet, orders, favorites, preorder products and notifications go through
        // onNavigate. The other links call navigate directly, so they skip launchSingleTop and
        // anything else the caller adds.
        ProfileRoute(
            {
                // With inclusive = false, home stays on the stack and everything above it is
                // cleared, so Back from login lands on home.
                navController.navigate("auth/login") {
                    popUpTo("home") { inclusive = false }
                }
            },
            { navController.navigate("profile/edit") },
            { onNavigate("profile/addresses") },
            { onNavigate("profile/wallet") },
            { onNavigate("orders") },
            { onNavigate("favorites") },

            {
               onNavigate(
                   "preorder-products"
               )
            },
            { onNavigate("notifications") },
            { navController.navigate("profile/support") },
            { navController.navigate("about") },
            {
                navController.navigate("rules")
            },
            { navController.navigate("contact") },
            { navController.navigate("introduce") },
            { navController.navigate("blog") },
            { navController.navigate("survey") },
            )
    }
    composable("profile/edit") {
        // Closing the edit screen pops back to the previous entry, which is usually profile.
        EditProfileRoute({ navController.popBackStack() })
    }
    composable("profile/addresses") { entry ->
        AuthRequiredRoute(navController, onAuthRequired) {
            // The first callback calls addressForm without an id, and the second passes the chosen
            // address id.
            AddressesRoute(
                { navController.navigate(AppRoutes.addressForm()) },
                { id -> navController.navigate(AppRoutes.addressForm(id)) },
                { navController.popBackStack() },
                neshanApiKey,
                entry,
            )
        }
    }
    composable(
        route = "profile/addresses/form?addressId={addressId}",
        arguments = listOf(navArgument("addressId") {
            type = NavType.StringType
            // Because the argument is nullable with a null default, the form route can be opened
            // with no addressId at all.
            nullable = true
            defaultValue = null
        }),
    ) { entry ->
        val addressIdNav = entry.arguments?.getString("addressId")?.toIntOrNull()
        // A missing or non-numeric id becomes null, so "12" gives 12 and "abc" gives null.
        AddressFormRoute(
            addressIdNav,
            entry,
            {
                // Let the addresses list reload before returning to it
                navController.previousBackStackEntry?.let { requestAddressesRefresh(it) }
                // previousBackStackEntry is read before this pop, because after the pop it would
                // point to a different entry.
                navController.popBackStack()
            },
            { navController.popBackStack() },
            { lat, lng -> navController.navigate(AppRoutes.mapPicker(lat, lng)) },
            neshanApiKey,
        )
    }
    // AuthRequiredRoute wraps the screen, and onAuthRequired is the callback it is given for the
    // case where login is needed.
    composable("profile/wallet") {
        AuthRequiredRoute(navController, onAuthRequired) {
            // Back from the wallet pops it, returning to whatever opened it.
            WalletRoute({ navController.popBackStack() })
        }
    }
    composable(
        route = "wallet/result?success={success}&message={message}",
        arguments = listOf(
            navArgument("success") {
                type = NavType.StringType
                nullable = true
                // These defaults mean a result route opened without query values shows a failure
                // with an empty message.
                defaultValue = "0"
            },
            navArgument("message") {
                type = NavType.StringType
                nullable = true
                defaultValue = ""
            },
        ),
    ) { entry ->
        val success = entry.arguments?.getString("success") == "1"
        val message = entry.arguments?.getString("message") ?: ""
        WalletResultScreen(
            success,
            message,
            {
                // Popping home inclusive and then navigating to home leaves a single fresh home,
                // with the wallet screens above it dropped.
                navController.navigate("home") {
                    popUpTo("home") { inclusive = true }
                }
            },
            {
                // Retrying replaces the old wallet entry with a new one, so wallet screens do not
                // pile up under the result page.
                navController.navigate("profile/wallet") {
                    popUpTo("profile/wallet") { inclusive = true }
                }
            },
        )
    }
}
