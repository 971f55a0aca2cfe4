// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Customer club (ClubApi): POST club/use-code {code} (signed in) redeems a code printed on a package, from the
 * seed's `club_codes`: each code counts once, and its credit is added to the user's club credit. Answers
 * {qr: {code, credit}}.
 */
class ClubEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("club/use-code", ::useCode)
    }

    private fun useCode(request: StubRequest) = state.requireUser(request) { user ->
        val code = request.param("code")?.trim()?.uppercase().orEmpty()
        val entry = state.table("club_codes").firstOrNull { it.str("code") == code }
            ?: return@requireUser invalid(mapOf("code" to listOf("کد وارد شده معتبر نیست")))
        if (state.table("club_code_uses").any { it.str("code") == code }) {
            return@requireUser invalid(mapOf("code" to listOf("این کد قبلاً ثبت شده است")))
        }
        val credit = entry.long("credit") ?: 0
        state.insert("club_code_uses", toJson(mapOf("code" to code, "user_id" to user["id"], "created_at" to nowStamp())) as JsonObject)
        state.update("users", user.long("id")) { it.with("credit" to (it.long("credit") ?: 0) + credit) }
        ok(mapOf("qr" to mapOf("code" to code, "credit" to credit)), userMessage = "$credit امتیاز به باشگاه شما اضافه شد")
    }
}
