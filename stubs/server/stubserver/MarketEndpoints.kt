// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Markets (MarketApi; the catalog and search use the search too):
 * - POST shop/markets/search {page, per_page=20, search_key, lat, lng, sort_by (active_products_count, distance,
 *   score, title), sort_order, basic_filters (group ids; special)}: markets matching the key and groups (a market
 *   matches a group it is in or one its products are in), with their distance from lat/lng:
 *   {markets, paginate_for_markets, paginate}.
 * - GET shop/markets/{id}/details: {market, is_favorite}; each view counts.
 * - POST shop/markets/comments {market_id, page, per_page=10}: newest first, {comments, paginate_for_market_comments}.
 * - POST shop/markets/send-comment {market_id, score 1..5, title, comment, anonymous_mode} (signed in).
 * - GET shop/markets/{id}/favorite (signed in): toggles the market among the caller's favourites, {is_favorite, message}.
 */
class MarketEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("shop/markets/search", ::search)
        router.get("shop/markets/{id}/details", ::details)
        router.post("shop/markets/comments", ::comments)
        router.post("shop/markets/send-comment", ::sendComment)
        router.get("shop/markets/{id}/favorite", ::toggleFavorite)
    }

    private fun market(id: String?): JsonObject? = state.row("markets", id?.toDoubleOrNull()?.toLong())

    private fun details(request: StubRequest): StubResponse {
        val m = market(request.pathParams["id"]) ?: return notFound("فروشگاه یافت نشد")
        val viewed = state.update("markets", m.long("id")) { it.with("views_count" to (it.long("views_count") ?: 0) + 1) }!!
        val json = state.marketJson(viewed, request)
        return ok(mapOf("market" to json, "is_favorite" to json["is_favorite"]))
    }

    private fun comments(request: StubRequest): StubResponse {
        val m = market(request.param("market_id")) ?: return notFound("فروشگاه یافت نشد")
        val list = state.table("market_comments").filter { it.long("market_id") == m.long("id") }.sortedByDescending { it.str("created_at") }
        val (page, pagination) = paged(list, request.int("page"), request.int("per_page"), 10)
        return ok(mapOf("comments" to page.map { commentJson(state, it) }, "paginate_for_market_comments" to pagination))
    }

    private fun sendComment(request: StubRequest) = state.requireUser(request) { user ->
        val m = market(request.param("market_id")) ?: return@requireUser notFound("فروشگاه یافت نشد")
        if (m.long("enable_comments") == 0L) return@requireUser fail(400, "ثبت نظر برای این فروشگاه بسته است")
        val score = request.int("score")
        val comment = request.param("comment")?.trim()
        val errors = buildMap {
            if (score == null || score !in 1..5) put("score", listOf("امتیاز باید بین ۱ تا ۵ باشد"))
            if (comment.isNullOrBlank()) put("comment", listOf("متن نظر را بنویسید"))
        }
        if (errors.isNotEmpty()) return@requireUser invalid(errors)
        val anonymous = request.param("anonymous_mode")
        state.insert(
            "market_comments",
            toJson(
                mapOf(
                    "market_id" to m["id"], "user_id" to user["id"], "score" to score, "title" to request.param("title")?.trim(),
                    "comment" to comment, "anonymous_mode" to if (anonymous == "true" || anonymous == "1") 1 else 0, "created_at" to nowStamp(),
                ),
            ) as JsonObject,
        )
        ok(emptyMap<String, Any>(), userMessage = "نظر شما ثبت شد")
    }

    private fun toggleFavorite(request: StubRequest) = state.requireUser(request) { user ->
        val m = market(request.pathParams["id"]) ?: return@requireUser notFound("فروشگاه یافت نشد")
        val rows = state.table("favorite_markets")
        val existing = rows.firstOrNull { it.long("user_id") == user.long("id") && it.long("market_id") == m.long("id") }
        if (existing != null) rows.remove(existing)
        else state.insert("favorite_markets", toJson(mapOf("user_id" to user["id"], "market_id" to m["id"])) as JsonObject)
        state.update("markets", m.long("id")) { it.with("followers_count" to (it.long("followers_count") ?: 0) + if (existing == null) 1 else -1) }
        val message = if (existing == null) "به فروشگاه‌های محبوب اضافه شد" else "از فروشگاه‌های محبوب حذف شد"
        ok(mapOf("is_favorite" to (existing == null), "message" to message), userMessage = message)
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
