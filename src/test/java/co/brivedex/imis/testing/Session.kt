package co.brivedex.imis.testing

import android.os.Looper
import co.brivedex.imis.core.datastore.session.AuthTokens
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/** The app's own session store: the SessionLocalDataSource its Hilt component hands out. */
fun AppRule.session(): SessionLocalDataSource {
    val component = (activity.application as GeneratedComponentManagerHolder).componentManager().generatedComponent()
    val field = component.javaClass.getDeclaredField("sessionLocalDataSourceProvider").apply { isAccessible = true }
    return (field.get(component) as javax.inject.Provider<*>).get() as SessionLocalDataSource
}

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
    // DataStore runs an update's transform in its caller's context, so a save queued behind an update
    // from a main-thread coroutine (the app's own) would wait for the main thread: the save runs off
    // it while the main looper keeps turning (waitUntil alone only advances Compose's clock).
    val session = compose.session()
    offMain { session.saveTokens(tokens) }
}

/** Runs [block] off the main thread, turning the main looper until it ends (app coroutines on Main may hold DataStore). */
fun <T> AppTest.offMain(block: suspend () -> T): T {
    val running = CoroutineScope(Dispatchers.IO).async { block() }
    compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); running.isCompleted }
    return runBlocking { running.await() }
}
