/*
 * Turns a notification Intent into navigation. The Intent function reads and validates the extras,
 * hands the route and the numeric id to the route function, then clears those extras so the same
 * Intent returns false if handled again.
 */
package co.brivedex.imis.navigation

import android.content.Intent
import androidx.navigation.NavController
import co.brivedex.imis.core.navigation.route.AppRoutes

internal fun NavController.navigateFromNotificationIntent(intent: Intent): Boolean {
    // A missing or blank route returns false and leaves the Intent untouched.
    val route = intent.getStringExtra("route")?.takeIf { it.isNotBlank() } ?: return false
    // "id" wins over "route_id". A non-numeric value counts as absent, so id="x" with route_id="7"
    // yields 7.
    val id = intent.getStringExtra("id")?.toIntOrNull()
        ?: intent.getStringExtra("route_id")?.toIntOrNull()
    navigateFromNotificationRoute(route, id)
    intent.removeExtra("route")
    intent.removeExtra("id")
    intent.removeExtra("route_id")
    // True once a route exists, even if the route was unknown or needed a missing id and nothing
    // was navigated.
    return true
}

fun NavController.navigateFromNotificationRoute(route: String, componentId: Int?) {
    // Matching ignores case. Id-based routes do nothing without an id, except survey, which falls
    // back to the list.
    when (route.lowercase()) {
        "product" -> componentId?.let { navigate(AppRoutes.productDetail(it)) }
        "market" -> componentId?.let { navigate(AppRoutes.marketDetail(it)) }
        "order" -> componentId?.let { navigate(AppRoutes.orderDetail(it)) }
        "orders" -> navigate("orders")
        "cart", "basket" -> navigate("cart")
        "profile" -> navigate("profile")
        "wallet" -> navigate("profile/wallet")
        "support" -> navigate("profile/support")
        "favorites", "favorite" -> navigate("favorites")
        "blog" -> componentId?.let { navigate(AppRoutes.blogPost(it)) }
        "categories", "product_category" -> navigate("categories")
        "brands", "brand" -> navigate("brands")
        "announcements", "notifications" -> navigate("notifications")
        "survey" -> componentId?.let { navigate(AppRoutes.surveyDetail(it)) } ?: navigate("survey")
        else -> Unit
    }
}
