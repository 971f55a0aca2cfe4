package co.brivedex.imis.feature.profile.ui

/**
 * Gives the content type for each row of the region list.
 */
class RegionPickerItemType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Items share no content type; the lookup only touches the index.
    override fun invoke(index: Int): Any? {
        // Reading the item makes an out-of-range index throw, just as the key lookup does.
        items[index]
        return null
    }
}
