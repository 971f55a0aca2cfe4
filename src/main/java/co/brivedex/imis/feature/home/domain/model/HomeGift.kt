/*
 * Holds a gift with a string id, credit cost and optional description.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeGift(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val creditRequired: Long,
    val description: String? = null,
)
