// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject

/**
 * Sign-in by mobile and one-time code (the app's AuthApi; its paths are this server's own):
 * - POST auth/send-code {mobile}: sends a fresh 5-digit code (tests read it with state.lastOtp(mobile)), valid 2 minutes.
 * - POST auth/verify-code {mobile, code}: signs in, creating the user on first sign-in; answers the tokens and the user.
 * - POST auth/register {first_name, last_name, reagent_code?} (signed in): completes a new user's name.
 * - POST auth/refresh-token {refresh_token}: new tokens for the old refresh token.
 * - POST auth/logout (signed in): ends the session of the bearer token.
 * Bodies may be JSON or form fields.
 */
class AuthEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("auth/send-code", ::sendCode)
        router.post("auth/verify-code", ::verifyCode)
        router.post("auth/register", ::registerName)
        router.post("auth/refresh-token", ::refresh)
        router.post("auth/logout", ::logout)
    }

    private fun userByMobile(mobile: String) = state.table("users").firstOrNull { it.str("mobile") == mobile }

    private fun sendCode(request: StubRequest): StubResponse {
        val mobile = request.param("mobile")?.trim()
        if (mobile == null || !MOBILE.matches(mobile)) return invalid(mapOf("mobile" to listOf("شمارهٔ موبایل معتبر نیست")))
        val code = (10000..99999).random().toString()
        state.otps[mobile] = code to System.currentTimeMillis() + OTP_TTL_MS
        val registered = userByMobile(mobile)?.str("first_name")?.isNotBlank() == true
        return ok(
            mapOf("mobile" to mobile, "expires_in" to OTP_TTL_MS / 1000, "is_registered" to registered),
            userMessage = "کد تأیید به $mobile پیامک شد",
        )
    }

    private fun verifyCode(request: StubRequest): StubResponse {
        val mobile = request.param("mobile")?.trim().orEmpty()
        val code = request.param("code")?.trim()
        val (expected, expiresAt) = state.otps[mobile] ?: return invalid(mapOf("code" to listOf("ابتدا کد تأیید را درخواست کنید")))
        if (System.currentTimeMillis() > expiresAt) return invalid(mapOf("code" to listOf("کد تأیید منقضی شده است")))
        if (code != expected) return invalid(mapOf("code" to listOf("کد تأیید نادرست است")))
        state.otps.remove(mobile)
        val user = userByMobile(mobile) ?: state.insert(
            "users",
            toJson(
                mapOf(
                    "mobile" to mobile, "first_name" to null, "last_name" to null, "credit" to 0, "wallet_inventory" to 0,
                    "my_reagent_code" to "IM" + (10000..99999).random(), "created_at" to nowStamp(),
                ),
            ) as JsonObject,
        )
        return ok(tokensOf(user, request), userMessage = "خوش آمدید")
    }

    private fun tokensOf(user: JsonObject, request: StubRequest): Map<String, Any?> {
        val (access, refresh) = state.issueTokens(user.long("id")!!)
        val view = state.userJson(user, request)
        return mapOf(
            "access_token" to access, "refresh_token" to refresh, "token_type" to "Bearer",
            "is_registered" to view["is_registered"], "user" to view,
        )
    }

    private fun registerName(request: StubRequest) = state.requireUser(request) { user ->
        val first = request.param("first_name")?.trim()
        val last = request.param("last_name")?.trim()
        val errors = buildMap {
            if (first.isNullOrBlank()) put("first_name", listOf("نام را وارد کنید"))
            if (last.isNullOrBlank()) put("last_name", listOf("نام خانوادگی را وارد کنید"))
        }
        if (errors.isNotEmpty()) return@requireUser invalid(errors)
        val reagentCode = request.param("reagent_code")?.trim()?.takeIf { it.isNotEmpty() }
        val reagent = reagentCode?.let { c -> state.table("users").firstOrNull { it.str("my_reagent_code") == c && it != user } }
        if (reagentCode != null && reagent == null) return@requireUser invalid(mapOf("reagent_code" to listOf("کد معرف معتبر نیست")))
        val updated = state.update("users", user.long("id")) {
            it.with("first_name" to first, "last_name" to last, "reagent_id" to (reagent?.long("id") ?: it.long("reagent_id")))
        }!!
        ok(mapOf("user" to state.userJson(updated, request)), userMessage = "ثبت‌نام انجام شد")
    }

    private fun refresh(request: StubRequest): StubResponse {
        val userId = request.param("refresh_token")?.let(state.refreshTokens::remove) ?: return unauthorized()
        return ok(tokensOf(state.row("users", userId)!!, request))
    }

    private fun logout(request: StubRequest) = state.requireUser(request) {
        state.tokens.remove(request.bearer)
        ok(emptyMap<String, Any>(), userMessage = "از حساب کاربری خارج شدید")
    }

    companion object {
        val MOBILE = Regex("^09\\d{9}$")
        const val OTP_TTL_MS = 120_000L
    }
}
