// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Catalog (CatalogApi, also used by search, markets and pre-orders):
 * - POST shop/products/search {page, per_page=20, search_key, sort_by, sort_order, basic_filters}: active products
 *   filtered by the search key (name, brand, category) and the basic filters (category with its subcategories,
 *   market, brand, tag, price range on the final price, in stock, attribute values, bookmarked by the caller),
 *   sorted, one page: {products, paginate_for_products, groups}.
 * - POST shop/product-groups/search {parent_id or basic_filters.parent_id, search_key, group_depth, page, per_page,
 *   load_all_children_flat}: the category tree under a parent (the roots without one): {parent_group,
 *   pagination_for_children}; each node carries its counts and the attribute filters of its products.
 * - POST shop/brands {page, per_page=20, search_key}: {brands, paginate_for_brands}.
 */
class CatalogEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("shop/products/search", ::searchProducts)
        router.post("shop/product-groups/search", ::searchGroups)
        router.post("shop/brands", ::brands)
    }

    private fun searchProducts(request: StubRequest): StubResponse {
        val f = request.fields
        val filters = f.obj("basic_filters")
        fun longs(vararg keys: String) = filters.filter(*keys)?.mapNotNull { it.toDoubleOrNull()?.toLong() }
        val categories = longs("product_group_id", "product_group_ids", "group_id", "category_id", "category_ids", "category")
            ?.flatMap(state::subtree)?.toSet()
        val markets = longs("market_id", "markets_id", "market", "company_market")
        val brands = longs("brand_id", "brand_ids", "brand")
        val tags = longs("tag_id", "tag_ids", "tag")
        val price = longs("price")
        val inStock = longs("exists", "existing_number", "in_stock")?.any { it > 0 } == true
        val bookmarked = longs("bookmarked", "is_bookmarked")?.any { it > 0 } == true
        val attributes = (filters?.get("attribute") ?: filters?.get("attributes"))
            ?.let { (it as? JsonObject)?.get("values") ?: it }.asList().filterIsInstance<JsonObject>()
            .filter { it["value"].asList().isNotEmpty() }
        val userId = state.userOf(request)?.long("id")
        val key = f.str("search_key")?.trim().orEmpty()
        val products = state.table("products").filter { p ->
            val pAttrs = p.objs("attributes")
            p.bool("is_active") != false &&
                (key.isEmpty() || listOfNotNull(
                    p.str("name"), state.row("brands", p.long("brand_id"))?.str("title"),
                    state.row("categories", p.long("category_id"))?.str("name"),
                ).any { it.contains(key, ignoreCase = true) }) &&
                (categories == null || p.long("category_id") in categories) &&
                (markets == null || p.long("market_id") in markets) &&
                (brands == null || p.long("brand_id") in brands) &&
                (tags == null || p.ids("tag_ids").any(tags::contains)) &&
                (price == null || priceOf(p).final.let { it >= (price.getOrNull(0) ?: 0) && it <= (price.getOrNull(1) ?: Long.MAX_VALUE) }) &&
                (!inStock || stockOf(p) > 0) &&
                (!bookmarked || state.isBookmarked(userId, p.long("id"))) &&
                attributes.all { a ->
                    val wanted = a["value"].asList().map { it.toString().trim('"') }
                    pAttrs.any { it.long("id") == a.long("id") && it.str("value") in wanted }
                }
        }
        val descending = f.str("sort_order").equals("desc", ignoreCase = true)
        val sorted = when (f.str("sort_by")) {
            "price" -> products.sortedBy { priceOf(it).final }
            "id", "created_at", "newest" -> products.sortedBy { it.str("created_at") }
            "name", "title" -> products.sortedBy { it.str("name") }
            "visits", "view_count", "most_visited" -> products.sortedBy { it.long("visits") }
            "discount_percent", "discount" -> products.sortedBy { it.double("discount_percent") }
            else -> products.sortedBy { it.long("priority") }
        }.let { if (descending) it.reversed() else it }
        val (page, paginate) = paged(sorted, request.int("page"), request.int("per_page"), 20)
        val loadProducts = request.int("load_products") != 0
        val groups = products.mapNotNull { it.long("category_id") }.distinct().mapNotNull { state.row("categories", it) }
            .map { c -> mapOf("id" to c["id"], "name" to c["name"], "products_count" to products.count { it.long("category_id") == c.long("id") }) }
        return ok(
            mapOf(
                "products" to if (loadProducts) page.map { state.productJson(it, request) } else emptyList(),
                "paginate_for_products" to paginate, "groups" to groups,
            ),
        )
    }

    private fun searchGroups(request: StubRequest): StubResponse {
        val f = request.fields
        val parentId = f.long("parent_id") ?: f.obj("basic_filters").filter("parent_id", "parent_ids")?.firstOrNull()?.toLongOrNull()
        val parent = if (parentId == null || parentId == 0L) {
            toJson(mapOf("id" to 0, "name" to "همهٔ دسته‌ها", "parent_id" to null)) as JsonObject
        } else {
            state.row("categories", parentId) ?: return notFound("دسته‌بندی یافت نشد")
        }
        val depth = (f.long("group_depth") ?: 1).toInt().coerceAtLeast(1)
        val key = f.str("search_key")?.trim().orEmpty()
        val all = if (parentId == null || parentId == 0L) state.table("categories").mapNotNull { it.long("id") }.toSet()
        else state.subtree(parentId) - parentId
        val children = if (key.isNotEmpty()) state.table("categories").filter { it.long("id") in all && it.str("name")!!.contains(key, true) }
        else state.table("categories").filter { it.long("parent_id") == parentId?.takeIf { id -> id != 0L } }
        val (page, pagination) = paged(children, request.int("page"), request.int("per_page"), 100)
        val group = node(parent, request, 0).with(
            "children" to page.map { node(it, request, depth - 1) },
            "all_children" to if (request.int("load_all_children_flat") == 1) all.mapNotNull { state.row("categories", it) }.map { node(it, request, 0) } else null,
        )
        return ok(mapOf("parent_group" to group, "pagination_for_children" to pagination))
    }

    /** A category as CategoryDto shows it, with [depth] levels of children. */
    private fun node(c: JsonObject, request: StubRequest, depth: Int): JsonObject {
        val id = c.long("id")!!
        val tree = if (id == 0L) state.table("categories").mapNotNull { it.long("id") }.toSet() else state.subtree(id)
        val direct = state.table("categories").filter { it.long("parent_id") == id.takeIf { it != 0L } }
        val products = state.table("products").filter { it.long("category_id") in tree && it.bool("is_active") != false }
        val markets = state.table("markets").filter { m -> m.ids("group_ids").any(tree::contains) || products.any { it.long("market_id") == m.long("id") } }
        val attributes = products.flatMap { it.objs("attributes") }.groupBy { it.long("id") }.map { (attrId, rows) ->
            mapOf("id" to attrId, "title" to rows.first()["title"], "name" to rows.first()["title"], "values" to rows.mapNotNull { it.str("value") }.distinct())
        }
        return c.with(
            "title" to c["name"], "cover" to request.url(c.str("cover")), "image" to request.url(c.str("cover")),
            "direct_children_count" to direct.size, "direct_products_count" to products.count { it.long("category_id") == id },
            "products_count" to products.size, "direct_markets_count" to markets.count { id in it.ids("group_ids") }, "markets_count" to markets.size,
            "children" to if (depth > 0) direct.map { node(it, request, depth - 1) } else emptyList(),
            "attributes" to attributes,
        )
    }

    private fun brands(request: StubRequest): StubResponse {
        val key = request.param("search_key")?.trim().orEmpty()
        val list = state.table("brands").filter { key.isEmpty() || it.str("title")!!.contains(key, true) }
        val (page, pagination) = paged(list, request.int("page"), request.int("per_page"), 20)
        return ok(
            mapOf(
                "brands" to page.map { b ->
                    b.with(
                        "logo" to request.url(b.str("logo")), "cover" to request.url(b.str("cover")),
                        "products_count" to state.table("products").count { it.long("brand_id") == b.long("id") },
                    )
                },
                "paginate_for_brands" to pagination,
            ),
        )
    }
}
