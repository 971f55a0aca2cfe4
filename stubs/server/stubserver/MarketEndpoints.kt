// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

/**
 * Markets (MarketApi; the catalog and search use the search too):
 * - POST shop/markets/search {page, per_page=20, search_key, lat, lng, sort_by (active_products_count, distance,
 *   score, title), sort_order, basic_filters (group ids; special)}: markets matching the key and groups (a market
 *   matches a group it is in or one its products are in), with their distance from lat/lng:
 *   {markets, paginate_for_markets, paginate}.
 */
class MarketEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("shop/markets/search", ::search)
    }

    private fun search(request: StubRequest): StubResponse {
        val f = request.fields
        val filters = f.obj("basic_filters")
        val groups = filters.filter("market_group", "market_groups", "group_id", "group_ids", "groups", "product_group_id", "category_id")
            ?.mapNotNull { it.toDoubleOrNull()?.toLong() }?.flatMap(state::subtree)?.toSet()
        val special = filters.filter("is_special", "special")?.any { it == "1" || it == "true" } == true
        val key = f.str("search_key")?.trim().orEmpty()
        val lat = f.double("lat")
        val lng = f.double("lng")
        val markets = state.table("markets").filter { m ->
            (key.isEmpty() || listOfNotNull(m.str("title"), m.str("address")).any { it.contains(key, true) }) &&
                (groups == null || m.ids("group_ids").any(groups::contains) ||
                    state.table("products").any { it.long("market_id") == m.long("id") && it.long("category_id") in groups }) &&
                (!special || m.bool("is_special") == true)
        }.map { state.marketJson(it, request, lat, lng) }
        val descending = !f.str("sort_order").equals("asc", ignoreCase = true)
        val sorted = when (f.str("sort_by")) {
            "distance" -> if (lat != null && lng != null) markets.sortedBy { it.double("distance") } else markets
            "score" -> markets.sortedBy { it.double("score") ?: 0.0 }.let { if (descending) it.reversed() else it }
            "title" -> markets.sortedBy { it.str("title") }.let { if (descending) it.reversed() else it }
            else -> markets.sortedBy { it.long("products_count") }.let { if (descending) it.reversed() else it }
        }
        val (page, paginate) = paged(sorted, request.int("page"), request.int("per_page"), 20)
        return ok(mapOf("markets" to page, "paginate_for_markets" to paginate, "paginate" to paginate))
    }
}
