/*
 * Pairs a group's numeric id with its name, as held in User.userGroups.
 */
package co.brivedex.imis.core.model.user

data class UserGroup(
    val id: Int,
    val name: String
)
