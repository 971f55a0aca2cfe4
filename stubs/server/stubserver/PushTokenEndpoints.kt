// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Push tokens (core/notifications PushTokenApi): POST notifications/store-notification-token, form field push_id,
 * keeps the device's token, tied to the signed-in user when there is one (guests get pushes too).
 */
class PushTokenEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("notifications/store-notification-token", ::store)
    }

    private fun store(request: StubRequest): StubResponse {
        val token = request.param("push_id")?.trim()
        if (token.isNullOrEmpty()) return invalid(mapOf("push_id" to listOf("توکن اعلان فرستاده نشد")))
        val rows = state.table("push_tokens")
        rows.removeAll { it.str("push_id") == token }
        state.insert("push_tokens", toJson(mapOf("push_id" to token, "user_id" to state.userOf(request)?.get("id"), "created_at" to nowStamp())) as JsonObject)
        return ok(emptyMap<String, Any>())
    }
}
