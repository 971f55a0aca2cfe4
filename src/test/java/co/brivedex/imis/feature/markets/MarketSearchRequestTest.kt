/*
 * Checks how marketSearchRequest builds the markets search body. Distance sorting applies only
 * when both coordinates are given and sortByDistance is set; otherwise it falls back to active
 * products, descending. basicFilters stays null unless group ids are passed.
 */
package co.brivedex.imis.feature.markets

import co.brivedex.imis.feature.markets.data.remote.dto.marketSearchRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The markets search body: nearest first only with a whole location; the group filter only when chosen. */
class MarketSearchRequestTest {
    @Test
    fun nearestFirstNeedsBothCoordinatesAndGroupsAreSentOnlyWhenChosen() {
        val near = marketSearchRequest(page = 1, perPage = 20, userLat = 32.65, userLng = 51.67, sortByDistance = true)
        // Distance sort sends no sort order and sets calcDistance to 1.
        assertEquals(listOf("distance", null, 1), listOf(near.sortBy, near.sortOrder, near.calcDistance))
        assertNull(near.basicFilters)
        // Only the latitude is given, so distance sorting is dropped even though it was asked for;
        // the single group id travels as the market-group filter's values.
        val half = marketSearchRequest(page = 1, perPage = 20, userLat = 32.65, sortByDistance = true, groupIds = listOf(4))
        assertEquals(listOf("active_products_count", "desc", null), listOf(half.sortBy, half.sortOrder, half.calcDistance))
        assertEquals(listOf(4), half.basicFilters!!.filterMarketGroup!!.values)
    }
}
