package co.brivedex.imis.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.brivedex.imis.feature.gifts.ui.GiftsRoute

/**
 * The back stack entry and the AnimatedContentScope receiver go unused, because GiftsRoute takes
 * no arguments.
 */
@Composable
internal fun AnimatedContentScope.giftsRouteContent(backStackEntry: NavBackStackEntry) {
    GiftsRoute()
}
