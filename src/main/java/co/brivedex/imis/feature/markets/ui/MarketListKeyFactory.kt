/*
 * Maps a list index to a stable key by applying the key lambda to that item.
 */
package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

class MarketListKeyFactory(
    private val key: (MarketMapItem) -> Any,
    private val items: List<MarketMapItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
