// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Product page (ProductDetailApi, and CatalogApi's details):
 * - POST shop/products/details {id}: {product} with images, description, attributes, varieties, its market and
 *   related products of the same category; each view counts as a visit.
 * - POST shop/products/comments {product_id, page, per_page=10}: newest first, {comments, paginate_for_product_comments}.
 * - POST shop/products/send-comment {product_id, score 1..5, title, comment, anonymous_mode} (signed in).
 * - POST shop/products/faqs {product_id, page, per_page=10}: {faqs, pagination}.
 * - POST shop/products/send-faq {product_id, text} (signed in): a question, unanswered until support answers.
 */
class ProductDetailEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("shop/products/details", ::details)
        router.post("shop/products/comments", ::comments)
        router.post("shop/products/send-comment", ::sendComment)
        router.post("shop/products/faqs", ::faqs)
        router.post("shop/products/send-faq", ::sendFaq)
    }

    private fun product(request: StubRequest, key: String): JsonObject? =
        state.row("products", request.param(key)?.toDoubleOrNull()?.toLong())?.takeIf { it.bool("is_active") != false }

    private fun details(request: StubRequest): StubResponse {
        val p = product(request, "id") ?: product(request, "product_id") ?: return notFound("کالا یافت نشد")
        val updated = state.update("products", p.long("id")) { it.with("visits" to (it.long("visits") ?: 0) + 1) }!!
        val market = state.row("markets", p.long("market_id"))
        val category = state.row("categories", p.long("category_id"))
        val related = state.table("products")
            .filter { it.long("category_id") == p.long("category_id") && it.long("id") != p.long("id") && it.bool("is_active") != false }
            .take(6).map { state.productJson(it, request) }
        val detail = state.productJson(updated, request).with(
            "images" to p.objs("images").map { it.with("path" to request.url(it.str("path")), "image" to request.url(it.str("path"))) },
            "description" to p["description"],
            "category" to category?.let { mapOf("id" to it["id"], "name" to it["name"], "title" to it["name"]) },
            "attributes" to p.objs("attributes").map { it.with("name" to it["title"]) },
            "tags" to p.ids("tag_ids").mapNotNull { state.row("tags", it) }.map { it.with("tag" to it["title"]) },
            "market" to market?.let {
                mapOf(
                    "id" to it["id"], "title" to it["title"], "icon" to request.url(it.str("icon")), "logo" to request.url(it.str("logo")),
                    "address" to it["address"], "score" to state.marketScore(it.long("id")), "is_open" to isOpen(it),
                    "products_count" to state.table("products").count { q -> q.long("market_id") == it.long("id") },
                )
            },
            "related_products" to related,
        )
        return ok(mapOf("product" to detail))
    }

    private fun comments(request: StubRequest): StubResponse {
        val p = product(request, "product_id") ?: return notFound("کالا یافت نشد")
        val list = state.table("product_comments").filter { it.long("product_id") == p.long("id") }.sortedByDescending { it.str("created_at") }
        val (page, pagination) = paged(list, request.int("page"), request.int("per_page"), 10)
        return ok(mapOf("comments" to page.map { commentJson(state, it) }, "paginate_for_product_comments" to pagination))
    }

    private fun sendComment(request: StubRequest) = state.requireUser(request) { user ->
        val p = product(request, "product_id") ?: return@requireUser notFound("کالا یافت نشد")
        val score = request.int("score")
        val comment = request.param("comment")?.trim()
        val errors = buildMap {
            if (score == null || score !in 1..5) put("score", listOf("امتیاز باید بین ۱ تا ۵ باشد"))
            if (comment.isNullOrBlank()) put("comment", listOf("متن نظر را بنویسید"))
        }
        if (errors.isNotEmpty()) return@requireUser invalid(errors)
        val anonymous = request.param("anonymous_mode") ?: request.param("anonymous")
        state.insert(
            "product_comments",
            toJson(
                mapOf(
                    "product_id" to p["id"], "user_id" to user["id"], "score" to score, "title" to request.param("title")?.trim(),
                    "comment" to comment, "anonymous_mode" to if (anonymous == "true" || anonymous == "1") 1 else 0, "created_at" to nowStamp(),
                ),
            ) as JsonObject,
        )
        ok(emptyMap<String, Any>(), userMessage = "نظر شما ثبت شد")
    }

    private fun faqs(request: StubRequest): StubResponse {
        val p = product(request, "product_id") ?: return notFound("کالا یافت نشد")
        val list = state.table("product_faqs").filter { it.long("product_id") == p.long("id") }.sortedByDescending { it.str("created_at") }
        val (page, pagination) = paged(list, request.int("page"), request.int("per_page"), 10)
        return ok(mapOf("faqs" to page.map { it.with("created_at" to shamsi(it.str("created_at"))) }, "pagination" to pagination))
    }

    private fun sendFaq(request: StubRequest) = state.requireUser(request) { user ->
        val p = product(request, "product_id") ?: return@requireUser notFound("کالا یافت نشد")
        val text = (request.param("text") ?: request.param("faq_title"))?.trim()
        if (text.isNullOrBlank()) return@requireUser invalid(mapOf("text" to listOf("متن پرسش را بنویسید")))
        state.insert(
            "product_faqs",
            toJson(mapOf("product_id" to p["id"], "user_id" to user["id"], "faq_title" to text, "answer" to null, "created_at" to nowStamp())) as JsonObject,
        )
        ok(emptyMap<String, Any>(), userMessage = "پرسش شما ثبت شد و پس از پاسخ نمایش داده می‌شود")
    }
}

/** A product or market comment as the app's comment DTOs show it: the writer's name unless anonymous. */
fun commentJson(state: StubState, c: JsonObject): JsonObject {
    val user = state.row("users", c.long("user_id"))
    val name = if (c.bool("anonymous_mode") == true || user == null) "کاربر ناشناس"
    else listOfNotNull(user.str("first_name"), user.str("last_name")).joinToString(" ").ifBlank { "کاربر ایمیس" }
    return c.with("user_name" to name, "created_at" to shamsi(c.str("created_at")))
}
