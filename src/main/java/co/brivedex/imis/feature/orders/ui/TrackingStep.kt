package co.brivedex.imis.feature.orders.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** One step of the order tracking progression. */
internal data class TrackingStep(
    val id: Int,
    val label: String,
    val icon: ImageVector,
)
