package co.brivedex.imis.feature.home.ui

import co.brivedex.imis.feature.productdetail.ui.countImages

/** Supplies a value derived from [items], chosen by [kind]. */
class IndexedListSupplier(
    val kind: Int,
    val items: List<Any?>,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> bannerPageCount(items)
        1 -> countImages(items)
        // Kind 2 requires at least three items with an Int at index 2; otherwise the call throws.
        2 -> items[2] as Int
        else -> items
    }
}
