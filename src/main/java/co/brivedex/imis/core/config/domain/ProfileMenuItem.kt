/*
 * Describes one profile menu entry by its type string and display title.
 */
package co.brivedex.imis.core.config.domain

data class ProfileMenuItem(
    val type: String,
    val title: String,
)
