/*
 * Holds a label, an icon resource id and a click action for one social entry.
 */
package co.brivedex.imis.feature.markets.ui

private data class SocialItem(
    val label: String,
    val iconRes: Int,
    val onClick: () -> Unit,
)
