/*
 * Holds one home quick item; only id and title are non-null.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeQuickItem(
    val id: Int,
    val title: String,
    val iconUrl: String?,
    val color: String?,
    val typeTitle: String?
)
