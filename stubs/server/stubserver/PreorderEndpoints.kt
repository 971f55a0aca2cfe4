// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Pre-orders of products out of stock (PreorderApi), all signed in:
 * - POST shop/preorder-products/list {page, per_page=20}: newest first, {preorder_products: [{id, count, created_at,
 *   product}], paginate_for_products}.
 * - POST shop/preorder-products/save {product_id, count}: adds (or recounts) a product that is out of stock:
 *   {preorder_product}. A product in stock answers 400: it goes to the cart instead.
 * - POST shop/preorder-products/delete {product_id}.
 */
class PreorderEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("shop/preorder-products/list", ::list)
        router.post("shop/preorder-products/save", ::save)
        router.post("shop/preorder-products/delete", ::delete)
    }

    private fun mine(userId: Long?) = state.table("preorders").filter { it.long("user_id") == userId }

    private fun preorderJson(row: JsonObject, request: StubRequest) =
        row.with("created_at" to shamsi(row.str("created_at")), "product" to state.row("products", row.long("product_id"))?.let { state.productJson(it, request) })

    private fun list(request: StubRequest) = state.requireUser(request) { user ->
        val rows = mine(user.long("id")).sortedByDescending { it.str("created_at") }
        val (page, pagination) = paged(rows, request.int("page"), request.int("per_page"), 20)
        ok(mapOf("preorder_products" to page.map { preorderJson(it, request) }, "paginate_for_products" to pagination))
    }

    private fun save(request: StubRequest) = state.requireUser(request) { user ->
        val product = state.row("products", request.int("product_id")?.toLong())?.takeIf { it.bool("is_active") != false }
            ?: return@requireUser notFound("کالا یافت نشد")
        if (stockOf(product) > 0) return@requireUser fail(400, "این کالا موجود است؛ آن را به سبد خرید اضافه کنید")
        val count = (request.int("count") ?: 1).coerceAtLeast(1)
        val existing = mine(user.long("id")).firstOrNull { it.long("product_id") == product.long("id") }
        val row = if (existing != null) state.update("preorders", existing.long("id")) { it.with("count" to count) }!!
        else state.insert("preorders", toJson(mapOf("user_id" to user["id"], "product_id" to product["id"], "count" to count, "created_at" to nowStamp())) as JsonObject)
        ok(mapOf("preorder_product" to preorderJson(row, request)), userMessage = "به فهرست پیش‌سفارش‌ها اضافه شد")
    }

    private fun delete(request: StubRequest) = state.requireUser(request) { user ->
        val row = mine(user.long("id")).firstOrNull { it.long("product_id") == request.int("product_id")?.toLong() }
            ?: return@requireUser notFound("این کالا در پیش‌سفارش‌ها نیست")
        state.table("preorders").remove(row)
        ok(emptyMap<String, Any>(), userMessage = "از پیش‌سفارش‌ها حذف شد")
    }
}
