package co.brivedex.imis.testing

import co.brivedex.imis.core.datastore.session.AuthTokens
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The app's own session store: the SessionLocalDataSource its Hilt component hands out. */
fun AppRule.session(): SessionLocalDataSource = provided("sessionLocalDataSourceProvider")

/**
 * Signs [mobile] in through the stub's auth endpoints (the code read from the stub, as the SMS would
 * bring it) and keeps the tokens in the app's session store.
 */
fun AppTest.signIn(mobile: String = "09120000001") {
    val client = OkHttpClient()
    fun post(path: String, body: String): JsonObject {
        val request = Request.Builder()
            .url(stub.server.baseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val text = client.newCall(request).execute().use { it.body!!.string() }
        return Json.parseToJsonElement(text).jsonObject
    }
    post("auth/send-code", """{"mobile":"$mobile"}""")
    val code = stub.server.state.lastOtp(mobile)
    val results = post("auth/verify-code", """{"mobile":"$mobile","code":"$code"}""")["results"]!!.jsonObject
    val tokens = AuthTokens(results["access_token"]!!.jsonPrimitive.content, results["refresh_token"]!!.jsonPrimitive.content)
    // Saved off the main thread while the main looper turns: a save queued behind an update from the
    // app's own main-thread coroutines waits for it (see offMain).
    val session = compose.session()
    compose.offMain { session.saveTokens(tokens) }
}
