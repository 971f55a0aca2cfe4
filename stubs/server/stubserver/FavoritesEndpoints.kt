// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Bookmarked products and favourite markets (all signed in):
 * - GET shop/products/{id}/bookmark: toggles the bookmark; {product_is_bookmarked, is_bookmarked, data: {same}}.
 * - POST shop/products/bookmarks {page, per_page=20}: the caller's bookmarked products, newest bookmark first,
 *   {products, paginate_for_products} (the favourites list; the app's FavoritesApi path is this server's own).
 * - GET shop/markets/favorites: the caller's favourite markets, {markets}.
 */
class FavoritesEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("shop/products/{id}/bookmark", ::toggle)
        router.post("shop/products/bookmarks", ::bookmarks)
        router.get("shop/markets/favorites", ::favoriteMarkets)
    }

    private fun toggle(request: StubRequest) = state.requireUser(request) { user ->
        val product = state.row("products", request.pathParams["id"]?.toLongOrNull()) ?: return@requireUser notFound("کالا یافت نشد")
        val rows = state.table("bookmarks")
        val existing = rows.firstOrNull { it.long("user_id") == user.long("id") && it.long("product_id") == product.long("id") }
        if (existing != null) rows.remove(existing)
        else state.insert("bookmarks", toJson(mapOf("user_id" to user["id"], "product_id" to product["id"])) as JsonObject)
        val now = existing == null
        val flags = mapOf("product_is_bookmarked" to now, "is_bookmarked" to now)
        val message = if (now) "به علاقه‌مندی‌ها اضافه شد" else "از علاقه‌مندی‌ها حذف شد"
        ok(flags + ("data" to flags) + ("message" to message), userMessage = message)
    }

    private fun bookmarks(request: StubRequest) = state.requireUser(request) { user ->
        val products = state.table("bookmarks").filter { it.long("user_id") == user.long("id") }.reversed()
            .mapNotNull { state.row("products", it.long("product_id")) }
        val (page, pagination) = paged(products, request.int("page"), request.int("per_page"), 20)
        ok(mapOf("products" to page.map { state.productJson(it, request) }, "paginate_for_products" to pagination))
    }

    private fun favoriteMarkets(request: StubRequest) = state.requireUser(request) { user ->
        val markets = state.table("favorite_markets").filter { it.long("user_id") == user.long("id") }
            .mapNotNull { state.row("markets", it.long("market_id")) }
        ok(mapOf("markets" to markets.map { state.marketJson(it, request) }))
    }
}
