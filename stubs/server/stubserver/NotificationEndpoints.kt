// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

/**
 * Notifications (NotificationsApi), all signed in:
 * - POST notifications {page, per_page=500}: the caller's notifications, newest first, {notifications, pagination,
 *   unread_count}.
 * - POST notifications/mark-as-read {id}; POST notifications/mark-all-as-read.
 */
class NotificationEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("notifications", ::list)
        router.post("notifications/mark-as-read", ::markAsRead)
        router.post("notifications/mark-all-as-read", ::markAllAsRead)
    }

    private fun mine(userId: Long?) = state.table("notifications").filter { it.long("user_id") == userId }

    private fun list(request: StubRequest) = state.requireUser(request) { user ->
        val rows = mine(user.long("id")).sortedByDescending { it.str("created_at") }
        val (page, pagination) = paged(rows, request.int("page"), request.int("per_page"), 500)
        ok(
            mapOf(
                "notifications" to page.map {
                    it.with(
                        "image" to request.url(it.str("image")), "image_url" to request.url(it.str("image")),
                        "is_read" to (it.long("is_read") == 1L), "created_at" to shamsi(it.str("created_at")),
                    )
                },
                "pagination" to pagination, "unread_count" to rows.count { it.long("is_read") != 1L },
            ),
        )
    }

    private fun markAsRead(request: StubRequest) = state.requireUser(request) { user ->
        val row = mine(user.long("id")).firstOrNull { it.long("id") == request.int("id")?.toLong() } ?: return@requireUser notFound("اعلان یافت نشد")
        state.update("notifications", row.long("id")) { it.with("is_read" to 1) }
        ok(emptyMap<String, Any>())
    }

    private fun markAllAsRead(request: StubRequest) = state.requireUser(request) { user ->
        mine(user.long("id")).forEach { row -> state.update("notifications", row.long("id")) { it.with("is_read" to 1) } }
        ok(emptyMap<String, Any>(), userMessage = "همهٔ اعلان‌ها خوانده شد")
    }
}
