/*
 * Turns an (index, item) key function into the index-only lookup lazy lists take.
 */
package co.brivedex.imis.feature.profile.ui

class RegionPickerItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
