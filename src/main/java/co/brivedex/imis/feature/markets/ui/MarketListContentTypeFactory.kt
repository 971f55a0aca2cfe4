/*
 * Maps a list index to a content type by applying the given lambda to the item at that index.
 */
package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

class MarketListContentTypeFactory(
    private val contentType: (MarketMapItem) -> Any?,
    private val items: List<MarketMapItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
