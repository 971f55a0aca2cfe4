// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Blog (the app's BlogApi; its paths are this server's own):
 * - POST blog/categories/search {basic_filters.category_ids: [parent id], search_key, group_depth=1}: the categories
 *   under a parent (the roots without one), {parent_group: {id, name, children}}.
 * - POST blog/posts/search {page, per_page=10, search_key, basic_filters.category_ids}: newest first, posts of those
 *   categories (and their subcategories) matching the key, {posts, pagination}.
 * - GET blog/posts/{id}: {post} with its body and similar posts; each view counts.
 */
class BlogEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("blog/categories/search", ::categories)
        router.post("blog/posts/search", ::posts)
        router.get("blog/posts/{id}", ::post)
    }

    private fun subtree(id: Long): Set<Long> =
        setOf(id) + state.table("blog_categories").filter { it.long("parent_id") == id }.flatMap { subtree(it.long("id")!!) }

    private fun node(c: JsonObject, request: StubRequest, depth: Int): JsonObject {
        val id = c.long("id")
        val children = state.table("blog_categories").filter { it.long("parent_id") == id }
        return c.with(
            "cover" to request.url(c.str("cover")), "direct_children_count" to children.size,
            "direct_posts_count" to state.table("blog_posts").count { id in it.ids("category_ids") },
            "children" to if (depth > 0) children.map { node(it, request, depth - 1) } else emptyList(),
        )
    }

    private fun categories(request: StubRequest): StubResponse {
        val f = request.fields
        val parentId = f.obj("basic_filters").filter("category_ids", "parent_id")?.firstOrNull()?.toDoubleOrNull()?.toLong()
        val parent = parentId?.let { state.row("blog_categories", it) ?: return notFound("دسته‌بندی یافت نشد") }
            ?: toJson(mapOf("id" to null, "name" to "مجله", "cover" to null, "description" to null)) as JsonObject
        val key = f.str("search_key")?.trim().orEmpty()
        val depth = (f.long("group_depth") ?: 1).toInt().coerceAtLeast(1)
        val children = state.table("blog_categories")
            .filter { it.long("parent_id") == parentId && (key.isEmpty() || it.str("name")!!.contains(key, true)) }
        return ok(mapOf("parent_group" to node(parent, request, 0).with("children" to children.map { node(it, request, depth - 1) })))
    }

    private fun posts(request: StubRequest): StubResponse {
        val f = request.fields
        val categories = f.obj("basic_filters").filter("category_ids")?.mapNotNull { it.toDoubleOrNull()?.toLong() }
            ?.takeIf { it.isNotEmpty() }?.flatMap(::subtree)?.toSet()
        val key = f.str("search_key")?.trim().orEmpty()
        val list = state.table("blog_posts").filter { p ->
            (categories == null || p.ids("category_ids").any(categories::contains)) &&
                (key.isEmpty() || listOfNotNull(p.str("title"), p.str("brief_description")).any { it.contains(key, true) })
        }.sortedByDescending { it.str("published_at") }
        val (page, pagination) = paged(list, request.int("page"), request.int("per_page"), 10)
        return ok(mapOf("posts" to page.map { state.postJson(it, request) }, "pagination" to pagination))
    }

    private fun post(request: StubRequest): StubResponse {
        val post = state.update("blog_posts", request.pathParams["id"]?.toLongOrNull()) { it.with("view_count" to (it.long("view_count") ?: 0) + 1) }
            ?: return notFound("مطلب یافت نشد")
        return ok(mapOf("post" to state.postJson(post, request, detail = true)))
    }
}
