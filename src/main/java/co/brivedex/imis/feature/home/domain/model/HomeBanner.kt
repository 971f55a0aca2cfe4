/*
 * Holds a banner's image, optional link and text, and optional product, group or tag ids, and
 * derives from them which HomeBannerAction applies.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeBanner(
    val id: Int,
    val imageUrl: String,
    val linkUrl: String?,
    val typeId: String? = null,
    val typeTitle: String? = null,
    val description: String? = null,
    val productId: Int? = null,
    val productGroupId: Int? = null,
    val tagId: Int? = null,
) {
    /**
     * A recognised typeId wins outright; otherwise the first non-null id or non-blank text
     * decides, checked in order product, group, tag, link, then description, else None.
     */
    fun resolveAction(): HomeBannerAction = when {
        typeId == "129" -> HomeBannerAction.Product
        typeId == "130" -> HomeBannerAction.ProductGroup
        typeId == "131" -> HomeBannerAction.ShowDescription
        typeId == "132" -> HomeBannerAction.OpenUrl
        typeId == "157" -> HomeBannerAction.Tag
        productId != null -> HomeBannerAction.Product
        productGroupId != null -> HomeBannerAction.ProductGroup
        tagId != null -> HomeBannerAction.Tag
        !linkUrl.isNullOrBlank() -> HomeBannerAction.OpenUrl
        !description.isNullOrBlank() -> HomeBannerAction.ShowDescription
        else -> HomeBannerAction.None
    }
}
