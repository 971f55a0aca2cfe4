package co.brivedex.imis.core.navigation.route

/**
 * route is the destination pushed to the NavHost. The icon and label fields hold Android resource
 * ids.
 */
data class TopLevelRoute(
    val route: String,   // مسیری که NavHost باید به آن push کند
    val tabType: String,
    val iconResId: Int,
    val labelResId: Int
)
