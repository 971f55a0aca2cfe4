/*
 * A category tree node linked by parentId and children; children default to an empty persistent
 * list.
 */
package co.brivedex.imis.feature.catalog.domain.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class Category(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val parentId: Int?,
    val children: ImmutableList<Category> = persistentListOf(),
    val directChildrenCount: Int?,
    val productsCount: Int?,
    val marketsCount: Int?,
)
