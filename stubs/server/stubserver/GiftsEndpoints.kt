// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

/**
 * Club gift catalogue (GiftsApi): POST club/gifts {page, per_page=14, search_key, sort_by (credit, name),
 * basic_filters.group_id}: gifts matching the group and key, one page: {gifts, pagination}. A group filter whose
 * checked is 0 (or whose value is null) lists all groups.
 */
class GiftsEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("club/gifts", ::gifts)
    }

    private fun gifts(request: StubRequest): StubResponse {
        val f = request.fields
        val groups = f.obj("basic_filters").filter("group_id", "group_ids")?.mapNotNull { it.toDoubleOrNull()?.toLong() }?.takeIf { it.isNotEmpty() }
        val key = (f.str("search_key") ?: f.str("search_value"))?.trim().orEmpty()
        val list = state.table("gifts").filter { g ->
            (groups == null || g.long("group_id") in groups) && (key.isEmpty() || g.str("name")!!.contains(key, true))
        }.let { list ->
            when (f.str("sort_by")) {
                "credit", "credit_required" -> list.sortedBy { it.long("credit_required") }
                "name" -> list.sortedBy { it.str("name") }
                else -> list
            }
        }.let { if (f.str("sort_order").equals("desc", true)) it.reversed() else it }
        val (page, pagination) = paged(list, request.int("page"), request.int("per_page"), 14)
        return ok(mapOf("gifts" to page.map { state.giftJson(it, request) }, "pagination" to pagination))
    }
}
