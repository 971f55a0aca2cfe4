// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * Answers in the app's envelope {success, results, message, user_message, status} (core/network ApiEnvelope).
 * The app reads a 2xx body with success 0 by its status (401 Unauthorized, 600 Maintenance, else BadRequest),
 * and a non-2xx body as ApiErrorBody {message, user_message, status, code, errors}: a 400 whose `errors`
 * holds field messages becomes a validation error. Failures here carry both shapes at once.
 */

fun envelope(success: Boolean, results: JsonElement?, message: String?, userMessage: String?, status: Int): JsonObject =
    JsonObject(
        mapOf(
            "success" to JsonPrimitive(if (success) 1 else 0),
            "results" to (results ?: JsonNull),
            "message" to JsonPrimitive(message),
            "user_message" to JsonPrimitive(userMessage),
            "status" to JsonPrimitive(status),
        ),
    )

/** A successful answer; [userMessage] is what the app shows for actions that report one. */
fun ok(results: Any?, userMessage: String? = null): StubResponse =
    StubResponse(200, envelope(true, toJson(results), null, userMessage, 200))

/** A failed answer with HTTP [code]; [fieldErrors] (field -> messages) go under `errors`. */
fun fail(code: Int, message: String, fieldErrors: Map<String, List<String>> = emptyMap()): StubResponse {
    val body = envelope(false, null, message, message, code)
    val errors = JsonObject(fieldErrors.mapValues { (_, messages) -> JsonArray(messages.map(::JsonPrimitive)) })
    return StubResponse(code, if (fieldErrors.isEmpty()) body else JsonObject(body + ("errors" to errors)))
}

/** 400 with field errors, read by the app as a validation error. */
fun invalid(fieldErrors: Map<String, List<String>>, message: String = fieldErrors.values.flatten().first()): StubResponse =
    fail(400, message, fieldErrors)

fun notFound(message: String = "موردی یافت نشد"): StubResponse = fail(404, message)

fun unauthorized(message: String = "برای ادامه وارد حساب کاربری خود شوید"): StubResponse = fail(401, message)

/** The app's maintenance answer: status 600. */
fun maintenance(message: String?): StubResponse = fail(600, message ?: "سرور در حال به‌روزرسانی است")

/** Runs [block] with the signed-in user of the request's bearer token, or answers 401. */
fun StubState.requireUser(request: StubRequest, block: (JsonObject) -> StubResponse): StubResponse =
    userOf(request)?.let(block) ?: unauthorized()

/** Thrown by a handler's helpers to answer at once with [response]; the server sends it as the answer. */
class Answer(val response: StubResponse) : RuntimeException(null, null, false, false)
