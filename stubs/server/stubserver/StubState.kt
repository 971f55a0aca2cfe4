// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.io.File
import java.util.UUID

/**
 * The server's in-memory data, read once from the seed file. Top-level arrays of the seed become
 * mutable tables of JSON objects (users, and whatever later areas add); `config` is the app config.
 */
class StubState(val seed: JsonObject) {
    /** The app config served at application/start, before the per-request fields. */
    var config: JsonObject = seed["config"] as? JsonObject ?: JsonObject(emptyMap())

    private val tables: MutableMap<String, MutableList<JsonObject>> =
        seed.filterValues { it is JsonArray }
            .mapValuesTo(mutableMapOf()) { (_, rows) -> (rows as JsonArray).filterIsInstance<JsonObject>().toMutableList() }

    /** Bearer token -> user id; sign-in adds to it, sign-out removes. */
    val tokens: MutableMap<String, Long> = mutableMapOf()

    /** Files uploaded to this server (avatars, chat and contact attachments) by path, served under media/. */
    val uploads: MutableMap<String, ByteArray> = mutableMapOf()

    /** When this server's data was loaded; time-limited offers count from it. */
    val startedAt: Long = System.currentTimeMillis()

    /** Refresh token -> user id. */
    val refreshTokens: MutableMap<String, Long> = mutableMapOf()

    /** Mobile -> the one-time code last sent to it and when it expires (epoch ms). */
    val otps: MutableMap<String, Pair<String, Long>> = mutableMapOf()

    /** The one-time code last sent to [mobile], as the user would read it from the SMS. */
    fun lastOtp(mobile: String): String? = otps[mobile]?.first

    /** Signs [userId] in: a new access token and refresh token. */
    fun issueTokens(userId: Long): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = userId
        refreshTokens[refresh] = userId
        return access to refresh
    }

    /** A seed object other than the tables (such as `pages`); empty when the seed lacks it. */
    fun obj(name: String): JsonObject = seed[name] as? JsonObject ?: JsonObject(emptyMap())

    /** The row of [table] with this id. */
    fun row(table: String, id: Long?): JsonObject? = table(table).firstOrNull { it.long("id") == id }

    /** The next free id of [table]. */
    fun nextId(table: String): Long = (table(table).maxOfOrNull { it.long("id") ?: 0 } ?: 0) + 1

    /** Adds [row] to [table] under the next free id and returns it. */
    fun insert(table: String, row: JsonObject): JsonObject =
        row.with("id" to nextId(table)).also { table(table) += it }

    /** Replaces the row of [table] with this id by [change] of it; null when there is no such row. */
    fun update(table: String, id: Long?, change: (JsonObject) -> JsonObject): JsonObject? {
        val rows = table(table)
        val index = rows.indexOfFirst { it.long("id") == id }
        if (index < 0) return null
        return change(rows[index]).also { rows[index] = it }
    }

    /** The rows of a table; a table the seed lacks starts empty. */
    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { mutableListOf() }

    /** The signed-in user of the request's bearer token, or null. */
    fun userOf(request: StubRequest): JsonObject? =
        request.bearer?.let(tokens::get)?.let { id -> table("users").firstOrNull { it.long("id") == id } }

    /** Whether the config has maintenance turned on, and its message. */
    val maintenanceMessage: String?
        get() {
            val m = config["maintenance"] as? JsonObject
            val on = m?.bool("enabled") == true || config.bool("maintenance_mode") == true
            return if (on) m?.str("message") ?: config.str("maintenance_message") ?: "" else null
        }

    companion object {
        fun load(file: File): StubState = StubState(Json.parseToJsonElement(file.readText()) as JsonObject)
    }
}

// Small readers and a writer for JSON rows.

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.let { it.longOrNull ?: it.doubleOrNull?.toLong() }
fun JsonObject.double(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
fun JsonObject.bool(key: String): Boolean? =
    (this[key] as? JsonPrimitive)?.let { it.booleanOrNull ?: it.longOrNull?.let { n -> n != 0L } }
fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject

/** A copy with the given keys set (values go through [toJson]). */
fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(this + pairs.map { it.first to toJson(it.second) })

/** Kotlin values (null, String, Number, Boolean, Map, List, JsonElement) as JSON. */
fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map(::toJson))
    else -> error("not JSON: ${value::class}")
}
