/*
 * Holds the outcome of a bookmark toggle: the new bookmarked state and an optional message.
 */
package co.brivedex.imis.feature.catalog.domain.model

data class BookmarkToggleResult(
    val isBookmarked: Boolean,
    val message: String?,
)
