/*
 * Unit-tests HomeBanner.resolveAction without Android. banner builds a HomeBanner with only the
 * chosen fields set. The tests pin the order of decision: a known type id wins even when its own
 * field is missing. Otherwise the first non-blank target decides, in the order product, group,
 * tag, URL, description, and None is left when all are absent or blank.
 */
package co.brivedex.imis.feature.home

import co.brivedex.imis.feature.home.domain.model.HomeBanner
import co.brivedex.imis.feature.home.domain.model.HomeBannerAction
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where a banner tap leads: its type id first, then the first target field it carries. */
class HomeBannerActionTest {
    /**
     * Fixed id and image, with the named parameters passed by position into the HomeBanner
     * constructor. If that constructor's order changes, these positions must follow it.
     */
    private fun banner(
        typeId: String? = null,
        linkUrl: String? = null,
        description: String? = null,
        productId: Int? = null,
        productGroupId: Int? = null,
        tagId: Int? = null,
    ) = HomeBanner(1, "image", linkUrl, typeId, null, description, productId, productGroupId, tagId)

    @Test
    fun typeIdDecidesEvenWithoutItsField() {
        // Each case carries a field that points somewhere else, such as tagId or productId, or
        // none at all, showing the type id alone decides.
        assertEquals(HomeBannerAction.Product, banner(typeId = "129", tagId = 4).resolveAction())
        assertEquals(HomeBannerAction.ProductGroup, banner(typeId = "130").resolveAction())
        assertEquals(HomeBannerAction.ShowDescription, banner(typeId = "131", productId = 2).resolveAction())
        assertEquals(HomeBannerAction.OpenUrl, banner(typeId = "132").resolveAction())
        assertEquals(HomeBannerAction.Tag, banner(typeId = "157").resolveAction())
    }

    @Test
    fun withoutAKnownTypeTheFirstTargetFieldDecides() {
        // "999" is not a known type id, so the fields decide, and productId comes before tagId.
        assertEquals(HomeBannerAction.Product, banner(typeId = "999", productId = 5, tagId = 2).resolveAction())
        assertEquals(HomeBannerAction.ProductGroup, banner(productGroupId = 3, tagId = 2).resolveAction())
        assertEquals(HomeBannerAction.Tag, banner(tagId = 2, linkUrl = "https://example.com").resolveAction())
        assertEquals(HomeBannerAction.OpenUrl, banner(linkUrl = "https://example.com", description = "d").resolveAction())
        // A URL that is only a space counts as absent, so the description is chosen; in the next
        // case an empty URL and a blank description leave None.
        assertEquals(HomeBannerAction.ShowDescription, banner(linkUrl = " ", description = "d").resolveAction())
        assertEquals(HomeBannerAction.None, banner(linkUrl = "", description = " ").resolveAction())
    }
}
