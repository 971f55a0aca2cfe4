package co.brivedex.imis.feature.catalog.domain.model

import collection.MarketList
import collectionimpl.MarketDefaults

/**
 * Nullable counts mean not known; hasSubcategories reads a null directChildrenCount as zero.
 */
data class Category(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val parentId: Int?,
    val children: MarketList = MarketDefaults.EMPTY,
    val directChildrenCount: Int?,
    val productsCount: Int?,
    val marketsCount: Int?,
)
