// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * App config (core/config AppConfigApi): GET application/start answers the seed's config (AppConfigDto's
 * fields) with the parts that depend on the caller: sign-in state, the user's counters, absolute media URLs.
 */
class ConfigEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("application/start", ::start)
    }

    private fun start(request: StubRequest): StubResponse {
        val config = state.config
        val user = state.userOf(request)
        val userId = user?.long("id")
        fun countOf(table: String, open: (JsonObject) -> Boolean = { true }) =
            if (userId == null) 0 else state.table(table).count { it.long("user_id") == userId && open(it) }
        val splash = config.obj("splash")
        return ok(
            config.with(
                "application_logo" to request.url(config.str("application_logo")),
                "favicon" to request.url(config.str("favicon")),
                "splash" to splash?.with("cover" to request.url(splash.str("cover")), "src" to request.url(splash.str("src"))),
                "user_login" to (user != null),
                "is_registered" to (user != null && !user.str("first_name").isNullOrBlank()),
                "order_count" to countOf("orders"),
                "unread_notifications_count" to countOf("notifications") { it.bool("is_read") != true },
                // The club gifts the user's credit reaches.
                "available_gifts_count" to if (user == null) 0 else state.table("gifts").count { (it.long("credit_required") ?: 0) <= (user.long("credit") ?: 0) },
                "total_credit" to (user?.double("credit") ?: 0.0),
            ),
        )
    }
}
