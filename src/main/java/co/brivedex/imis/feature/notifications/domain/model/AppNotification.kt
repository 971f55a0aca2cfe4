/*
 * Holds the domain model of one notification. Only id and isRead are required; every other field
 * may be null.
 */
package co.brivedex.imis.feature.notifications.domain.model

data class AppNotification(
    val id: Int,
    val title: String?,
    val brief: String?,
    val description: String?,
    val imageUrl: String?,
    val type: String?,
    val route: String?,
    val routeId: Int?,
    val isRead: Boolean,
    val createdAt: String?,
) {
    /**
     * Falls back to brief when title is null or blank. For example, title "  " with a null brief
     * gives an empty string.
     */
    val listTitle: String
        get() = title?.takeIf { it.isNotBlank() } ?: brief?.takeIf { it.isNotBlank() }.orEmpty()
}
