/*
 * Describes one bottom tab by its title, type, route, sort order and enabled state.
 */
package co.brivedex.imis.core.config.domain

data class BottomTab(
    val title: String,
    val type: String,
    val route: String,
    val order: Int,
    val enabled: Boolean,
)
