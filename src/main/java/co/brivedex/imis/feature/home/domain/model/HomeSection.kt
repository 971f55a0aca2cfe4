/*
 * Describes one home section whose data and query are kept as raw, possibly null JSON strings and
 * are not parsed here.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeSection(
    val id: Int,
    val itemCategory: String,
    val itemType: String?,
    val title: String?,
    val dataJson: String?,
    val queryJson: String?,
    val sortOrder: Int,
    val backgroundColor: String? = null,
    val titleColor: String? = null,
)
