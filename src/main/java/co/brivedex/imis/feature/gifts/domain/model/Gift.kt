/*
 * Immutable gift record: credit cost plus optional image, description and group.
 */
package co.brivedex.imis.feature.gifts.domain.model

data class Gift(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val creditRequired: Long,
    val description: String?,
    val groupId: Int?,
    val groupName: String?
)
