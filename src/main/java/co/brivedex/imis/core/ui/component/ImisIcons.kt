package co.brivedex.imis.core.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Person
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Material icons the app's screens use, under the app's names for them.
 */
object ImisIcons {
    val Market: ImageVector get() = Icons.Filled.Storefront
    val Star: ImageVector get() = Icons.Filled.Star
    val Description: ImageVector get() = Icons.Outlined.Description
    val Close: ImageVector get() = Icons.Filled.Close
    val CameraOutline: ImageVector get() = Icons.Outlined.CameraAlt
    val PersonOutline: ImageVector get() = Icons.Outlined.Person
    val Search: ImageVector get() = Icons.Filled.Search
}
