/*
 * Immutable gift group identified by its integer id, with a name.
 */
package co.brivedex.imis.feature.gifts.domain.model

data class GiftGroup(
    val id: Int,
    val name: String
)
