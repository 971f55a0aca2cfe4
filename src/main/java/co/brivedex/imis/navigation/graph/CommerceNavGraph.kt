/*
 * Registers the commerce destinations on a Compose navigation graph and binds each one to a
 * private entry composable. Each entry composable reads route arguments or saved-state values and
 * turns screen callbacks into NavHostController calls. Cart hands its note and payable amount to
 * checkout through the cart entry's SavedStateHandle. Checkout reaches payment through optional
 * query arguments, and orders, payment and tracking reach order detail or tracking through an
 * integer path argument. Cart is gated by CartEntryViewModel's login state and orders by
 * AuthRequiredRoute. onNavigate defaults to a single-top navigate and is used for the address-list
 * and orders jumps.
 */
package co.brivedex.imis.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.cart.presentation.CartEntryState
import co.brivedex.imis.feature.cart.presentation.CartEntryViewModel
import co.brivedex.imis.feature.cart.ui.CartRoute
import co.brivedex.imis.feature.checkout.ui.CheckoutRoute
import co.brivedex.imis.feature.orders.ui.OrderDetailRoute
import co.brivedex.imis.feature.orders.ui.OrderTrackingRoute
import co.brivedex.imis.feature.orders.ui.OrdersRoute
import co.brivedex.imis.feature.payment.ui.PaymentResultRoute
import co.brivedex.imis.feature.payment.ui.PaymentRoute
import co.brivedex.imis.navigation.AuthRequiredRoute

/**
 * Commerce screens: cart, checkout, payment, payment result, orders,
 * order detail and order tracking.
 */
fun NavGraphBuilder.commerceGraph(
    navController: NavHostController,
    neshanApiKey: String,
    onAuthRequired: () -> Unit = {},
    onNavigate: (String) -> Unit = { route ->
        navController.navigate(route) { launchSingleTop = true }
    },
) {
    composable("cart") {
        CartEntry(navController)
    }

    composable("checkout") { backStackEntry ->
        CheckoutEntry(navController, onNavigate, backStackEntry)
    }

    // All four payment arguments are optional query parameters typed as strings. A link that omits
    // addressId or methodId yields "0", and PaymentEntry parses that text with toIntOrNull.
    composable(
        "payment?addressId={addressId}&methodId={methodId}&deliveryTime={deliveryTime}&note={note}",
        arguments = listOf(
            navArgument("addressId") {
                type = NavType.StringType
                nullable = true
                defaultValue = "0"
            },
            navArgument("methodId") {
                type = NavType.StringType
                nullable = true
                defaultValue = "0"
            },
            navArgument("deliveryTime") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("note") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) { backStack ->
        PaymentEntry(navController, backStack)
    }

    // orderIds arrives as one comma-separated string. When status is absent from the route it
    // reads "failed".
    composable(
        "payment/result?orderIds={orderIds}&status={status}",
        arguments = listOf(
            navArgument("orderIds") {
                type = NavType.StringType
                nullable = true
                defaultValue = ""
            },
            navArgument("status") {
                type = NavType.StringType
                nullable = true
                defaultValue = "failed"
            },
        ),
    ) { backStack ->
        PaymentResultEntry(navController, onNavigate, backStack)
    }

    composable("orders") {
        OrdersEntry(navController, onAuthRequired)
    }

    // orderId is a required, non-nullable integer path segment, which the entry functions below
    // rely on when they read it without a null check.
    composable(
        "order/{orderId}",
        arguments = listOf(navArgument("orderId") { type = NavType.IntType }),
    ) { backStack ->
        OrderDetailEntry(navController, backStack)
    }

    composable(
        "order/{orderId}/tracking",
        arguments = listOf(navArgument("orderId") { type = NavType.IntType }),
    ) { backStack ->
        OrderTrackingEntry(navController, neshanApiKey, backStack)
    }
}

// ── Cart ──────────────────────────────────────────────────────────────────────

@Composable
private fun CartEntry(navController: NavHostController) {
    val viewModel: CartEntryViewModel = hiltViewModel()
    // The when below re-evaluates on each state the ViewModel emits, so the screen moves from
    // Checking to RequiresLogin or Allowed without any extra wiring here.
    val state by viewModel.entry.collectAsState()
    when (state) {
        CartEntryState.Checking -> Unit // Nothing is shown while the login check runs
        // LaunchedEffect(Unit) runs the redirect once while this state stays composed, not on
        // every recomposition. Popping cart inclusively removes the gated cart from the stack, so
        // going back from login does not land on it.
        CartEntryState.RequiresLogin -> LaunchedEffect(Unit) {
            navController.navigate("auth/login") {
                popUpTo("cart") { inclusive = true }
                launchSingleTop = true
            }
        }
        CartEntryState.Allowed -> {
            CartRoute(
                onNavigateToCheckout = { note, payable ->
                    // Hand the order note and payable amount to checkout via SavedStateHandle.
                    navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
                        handle["cart_note"] = note
                        // Both values are written on the cart's own entry before navigating,
                        // because checkout reads them back from its previousBackStackEntry.
                        handle["cart_payable"] = payable
                    }
                    navController.navigate("checkout")
                },
                onNavigateBack = { navController.popBackStack() },
                onNavigateHome = {
                    navController.navigate("home") {
                        // Pops down to an existing home entry and keeps it, instead of stacking a
                        // second home.
                        popUpTo("home") { inclusive = false }
                        launchSingleTop = true
                    }
                },
            )
        }
    }
}

// ── Checkout ──────────────────────────────────────────────────────────────────

@Composable
private fun CheckoutEntry(
    navController: NavHostController,
    navigateRequiringAuth: (String) -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    // Cart passes the order note and payable amount via SavedStateHandle.
    val note = navController.previousBackStackEntry?.savedStateHandle
        ?.get<String>("cart_note") ?: ""
    // If checkout was not entered from cart, or the keys were never set, note falls back to "" and
    // payable to 0.
    val payable = navController.previousBackStackEntry?.savedStateHandle
        ?.get<Long>("cart_payable") ?: 0L

    CheckoutRoute(
        onPay = { addressId, methodId, deliveryTime, note ->
            navController.navigate(AppRoutes.payment(addressId, methodId, deliveryTime, note)) {
                // Popping to cart non-inclusively drops checkout before payment is pushed, so
                // going back from payment returns to the cart.
                popUpTo("cart") { inclusive = false }
            }
        },
        onAddAddress = { navigateRequiringAuth("profile/addresses") },
        onCreateAddress = { navController.navigate(AppRoutes.addressForm()) },
        onBack = { navController.popBackStack() },
        note = note,
        payable = payable,
        backStackEntry = backStackEntry,
    )
}

// ── Payment ───────────────────────────────────────────────────────────────────

@Composable
private fun PaymentEntry(navController: NavHostController, backStack: NavBackStackEntry) {
    val args = backStack.arguments
    // For example, "12" gives 12, while "abc" or a missing value gives 0.
    val addressId = args?.getString("addressId")?.toIntOrNull() ?: 0
    val methodId = args?.getString("methodId")?.toIntOrNull() ?: 0
    // Blank text is treated the same as an absent argument and becomes null.
    val deliveryTime = args?.getString("deliveryTime")?.takeIf { it.isNotBlank() }
    val note = args?.getString("note")?.takeIf { it.isNotBlank() }

    PaymentRoute(
        addressId = addressId,
        methodId = methodId,
        deliveryTime = deliveryTime,
        note = note,
        onNavigateToOrderDetail = { orderId ->
            navController.navigate(AppRoutes.orderDetail(orderId)) {
                // Clears everything above home before opening the order detail, so going back from
                // the detail returns to home rather than to payment.
                popUpTo("home") { inclusive = false }
            }
        },
        onNavigateBack = { navController.popBackStack() },
    )
}

// ── Payment Result ────────────────────────────────────────────────────────────

@Composable
private fun PaymentResultEntry(
    navController: NavHostController,
    navigateRequiringAuth: (String) -> Unit,
    backStack: NavBackStackEntry,
) {
    val args = backStack.arguments
    // Splits, trims and drops anything non-numeric. For example, "12, 15,x" becomes [12, 15]. An
    // empty string splits into [""] and so gives an empty list.
    val orderIds = (args?.getString("orderIds") ?: "")
        .split(",")
        .mapNotNull { it.trim().toIntOrNull() }
    // The "" fallback applies only when there is no arguments bundle or the value is null; an
    // absent status already arrives as "failed" through the route default.
    val status = args?.getString("status") ?: ""

    PaymentResultRoute(
        orderIds = orderIds,
        status = status,
        onNavigateToOrderDetail = { orderId ->
            navController.navigate(AppRoutes.orderDetail(orderId)) {
                popUpTo("home") { inclusive = false }
            }
        },
        onNavigateToOrders = { navigateRequiringAuth("orders") },
        onNavigateToHome = {
            navController.navigate("home") {
                // Inclusive pop removes the existing home entry too, so home is pushed again as a
                // new entry with a one-deep stack below it.
                popUpTo("home") { inclusive = true }
            }
        },
    )
}

// ── Orders ────────────────────────────────────────────────────────────────────

@Composable
private fun OrdersEntry(
    navController: NavHostController,
    onRequireLogin: () -> Unit,
) {
    // OrdersRoute is passed as the content of AuthRequiredRoute, together with the controller and
    // the login callback.
    AuthRequiredRoute(navController, onRequireLogin) {
        OrdersRoute(
            onNavigateToOrderDetail = { orderId ->
                navController.navigate(AppRoutes.orderDetail(orderId))
            },
            onNavigateToTracking = { orderId ->
                navController.navigate(AppRoutes.orderTracking(orderId))
            },
            onNavigateBack = { navController.popBackStack() },
        )
    }
}

// ── Order Detail ──────────────────────────────────────────────────────────────

@Composable
private fun OrderDetailEntry(navController: NavHostController, backStack: NavBackStackEntry) {
    // The non-null assertion relies on the required IntType path argument declared for
    // "order/{orderId}".
    val orderId = backStack.arguments!!.getInt("orderId")
    OrderDetailRoute(
        orderId = orderId,
        onNavigateToTracking = { id -> navController.navigate(AppRoutes.orderTracking(id)) },
        onNavigateBack = { navController.popBackStack() },
    )
}

// ── Order Tracking ────────────────────────────────────────────────────────────

@Composable
private fun OrderTrackingEntry(
    navController: NavHostController,
    neshanApiKey: String,
    backStack: NavBackStackEntry,
) {
    // Reads the same required integer path argument as the detail route.
    val orderId = backStack.arguments!!.getInt("orderId")
    // neshanApiKey is passed through unchanged from commerceGraph's parameter.
    OrderTrackingRoute(
        orderId = orderId,
        neshanApiKey = neshanApiKey,
        onNavigateToOrderDetail = { id ->
            navController.navigate(AppRoutes.orderDetail(id)) { launchSingleTop = true }
        },
        onNavigateBack = { navController.popBackStack() },
    )
}
