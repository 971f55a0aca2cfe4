/*
 * Maps an incoming deep-link URI to an app route by its host. URIs with no host or an unknown host
 * are ignored.
 */
package co.brivedex.imis.navigation

import android.net.Uri
import androidx.navigation.NavController
import co.brivedex.imis.core.navigation.route.AppRoutes

fun NavController.navigateFromDeepLinkUri(uri: Uri) {
    val host = uri.host ?: return
    when (host) {
        "payment-result" -> {
            // Only the exact value "1" means success; a missing or different value gives "failed".
            val success = uri.getQueryParameter("success") == "1"
            // order_ids wins over order_id, and non-integer entries are dropped, so "3, x,5" gives
            // [3, 5] and a missing value gives an empty list.
            val ids = (uri.getQueryParameter("order_ids") ?: uri.getQueryParameter("order_id").orEmpty())
                .split(",").mapNotNull { it.trim().toIntOrNull() }
            navigate(AppRoutes.paymentResult(ids, if (success) "success" else "failed")) {
                launchSingleTop = true
            }
        }
        "wallet-result" -> {
            val success = uri.getQueryParameter("success") == "1"
            val message = uri.getQueryParameter("message").orEmpty()
            navigate(AppRoutes.walletResult(success, message)) {
                launchSingleTop = true
            }
        }
        else -> Unit
    }
}
