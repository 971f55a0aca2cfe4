// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Home feed (HomeApi): GET application/home answers the seed's `home_sections` in sort order, each with its `data`
 * built now from the seed: sliders from `banners`; product rows from `products` (amazing: a running time-limited
 * offer, discounted: the biggest discounts, popular: most visited, latest: newest); product_groups: the root
 * categories; brands; special_markets; gifts; blog: the newest posts of the section query's category; club: no
 * data. A section with nothing to show is left out.
 */
class HomeEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("application/home", ::home)
    }

    private fun home(request: StubRequest): StubResponse = ok(
        state.table("home_sections").sortedBy { it.long("sort_order") }.mapNotNull { section ->
            dataOf(section, request)?.let { section.with("data" to it) }
        },
    )

    private fun dataOf(section: JsonObject, request: StubRequest): JsonElement? {
        val products = state.table("products").filter { it.bool("is_active") != false }
        fun row(list: List<JsonObject>) = list.take(ROW).map { state.productJson(it, request) }
        val items: List<Any?> = when (section.str("item_category")) {
            "sliders" -> state.table("banners").map { it.with("image" to request.url(it.str("image"))) }
            "amazing_products" -> row(products.filter { state.amazingEnd(it) != null })
            "discounted_products" -> row(products.filter { (it.double("discount_percent") ?: 0.0) > 0 }.sortedByDescending { it.double("discount_percent") })
            "popular_products", "most_visited_products" -> row(products.sortedByDescending { it.long("visits") })
            "latest_products", "products" -> row(products.sortedByDescending { it.str("created_at") })
            "product_groups" -> state.table("categories").filter { it.long("parent_id") == null }
                .map { it.with("cover" to request.url(it.str("cover"))) }
            "brands" -> state.table("brands").map { b ->
                b.with(
                    "logo" to request.url(b.str("logo")), "cover" to request.url(b.str("cover")),
                    "products_count" to products.count { it.long("brand_id") == b.long("id") },
                )
            }
            "special_markets" -> state.table("markets").filter { it.bool("is_special") == true }.map { state.marketJson(it, request) }
            "gifts" -> state.table("gifts").take(ROW).map { state.giftJson(it, request) }
            "blog" -> {
                val category = section.obj("query")?.obj("basic_filters").filter("category_ids")?.mapNotNull(String::toLongOrNull)
                state.table("blog_posts").filter { post -> category == null || post.ids("category_ids").any(category::contains) }
                    .sortedByDescending { it.str("published_at") }.take(ROW).map { state.postJson(it, request) }
            }
            "club" -> return toJson(emptyList<Any>())
            else -> emptyList()
        }
        if (items.isEmpty()) return null
        return if (section.str("layout") == "grid") toJson(mapOf("layout" to "grid", "items" to items)) else toJson(items)
    }

    private companion object {
        const val ROW = 10
    }
}
