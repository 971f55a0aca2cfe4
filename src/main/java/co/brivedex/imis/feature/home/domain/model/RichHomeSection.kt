/*
 * Models the sections of a home screen as a closed set of immutable variants, each with an Int id
 * and an optional title. Every variant except Club carries an ImmutableList of its own item type,
 * so code that switches over a section with when can reach that typed list without casts. Colors
 * travel as nullable strings, with null meaning none was given, and their format is not checked
 * here.
 */
package co.brivedex.imis.feature.home.domain.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Because the class is sealed, a when over RichHomeSection with one branch per subclass needs no
 * else branch.
 */
sealed class RichHomeSection {
    abstract val id: Int
    abstract val title: String?
    open val backgroundColor: String? = null
    open val titleColor: String? = null

    data class Banners(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeBanner>,
        val isGrid: Boolean = false,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()

    data class CategoryRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeCategory>,
        val itemType: String? = null,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()

    data class QuickAccessGrid(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeQuickItem>,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()

    data class ProductRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeProduct>,
        val isAmazing: Boolean = false,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()

    data class BrandRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeBrand>,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()

    data class GiftRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeGift>,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()

    data class MarketRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeMarket>,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()

    /**
     * filterCategoryId is null when no category is given, and nothing here checks that the items
     * belong to it.
     */
    data class BlogRow(
        override val id: Int,
        override val title: String?,
        val items: ImmutableList<HomeBlogPost>,
        val filterCategoryId: Int? = null,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()

    /**
     * Club is the only variant with no item list, so it holds just its id, title and colors.
     */
    data class Club(
        override val id: Int,
        override val title: String?,
        override val backgroundColor: String? = null,
        override val titleColor: String? = null
    ) : RichHomeSection()
}
