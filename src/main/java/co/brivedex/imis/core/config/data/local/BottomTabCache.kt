/*
 * Holds one bottom tab's title, type, route, order and enabled flag as a kotlinx-serializable
 * cache entry.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class BottomTabCache(
    val title: String,
    val type: String,
    val route: String,
    val order: Int,
    val enabled: Boolean,
)
