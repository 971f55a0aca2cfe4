// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.URLDecoder

/**
 * What a handler answers: an HTTP code, a JSON body (the app's envelope, see Envelope.kt) and extra headers;
 * a file answer carries its [raw] bytes instead of the JSON.
 */
class StubResponse(val code: Int, val body: JsonElement, val headers: Map<String, String> = emptyMap(), val raw: ByteArray? = null)

typealias Handler = (StubRequest) -> StubResponse

/** One request as handlers see it: path parameters, query, headers, and the body as JSON or form. */
class StubRequest(
    private val exchange: HttpExchange,
    val pathParams: Map<String, String>,
    /** This server's base URL ("http://127.0.0.1:<port>/"), for links to itself. */
    val baseUrl: String,
) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath.trim('/')
    val query: Map<String, List<String>> = parseParams(exchange.requestURI.rawQuery)
    val body: ByteArray by lazy { exchange.requestBody.readBytes() }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    private val contentType: String get() = header("Content-Type").orEmpty().lowercase()

    /** The body parsed as JSON when it is sent as JSON, else null. */
    val json: JsonElement? by lazy {
        if ("json" in contentType && body.isNotEmpty()) Json.parseToJsonElement(body.decodeToString()) else null
    }

    /** Form fields of a url-encoded body, or the text parts of a multipart body. */
    val form: Map<String, List<String>> by lazy {
        if ("x-www-form-urlencoded" in contentType) parseParams(body.decodeToString())
        else parts.filter { it.fileName == null }.groupBy({ it.name }, { it.bytes.decodeToString() })
    }

    /** One part of a multipart body; file parts have a file name. */
    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

    /** The parts of a multipart/form-data body (empty for other bodies). */
    val parts: List<Part> by lazy {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if ("multipart/" !in contentType || boundary.isEmpty()) return@lazy emptyList()
        // ISO-8859-1 maps bytes to chars one to one, so the split keeps binary parts intact.
        body.toString(Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1).mapNotNull { raw ->
            val head = raw.removePrefix("\r\n").substringBefore("\r\n\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("content-disposition", true) } ?: return@mapNotNull null
            fun attr(key: String) = Regex("(^|;)\\s*$key=\"([^\"]*)\"").find(disposition.substringAfter(':'))?.groupValues?.get(2)
            val type = head.lines().firstOrNull { it.startsWith("content-type", true) }?.substringAfter(':')?.trim()
            val content = raw.removePrefix("\r\n").substringAfter("\r\n\r\n").removeSuffix("\r\n")
            Part(attr("name") ?: return@mapNotNull null, attr("filename"), type, content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    /** The file parts of a multipart body. */
    val files: List<Part> get() = parts.filter { it.fileName != null }

    /** The request's values as one JSON object: query and form fields as strings, overlaid by a JSON object body. */
    val fields: JsonObject by lazy {
        JsonObject((query + form).mapValues { JsonPrimitive(it.value.first()) } + ((json as? JsonObject) ?: emptyMap()))
    }

    /** The token of an `Authorization: Bearer <token>` header. */
    val bearer: String? get() = header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    /** A named value from the path, the query, the form or a JSON object body, in that order. */
    fun param(name: String): String? =
        pathParams[name] ?: query[name]?.firstOrNull() ?: form[name]?.firstOrNull()
            ?: ((json as? JsonObject)?.get(name) as? JsonPrimitive)?.let { if (it.isString) it.content else it.toString() }

    /** A named value as a whole number (JSON numbers and numeric strings alike). */
    fun int(name: String): Int? = param(name)?.toDoubleOrNull()?.toInt()

    /** All values of a repeated query or form field, e.g. `ids[]`. */
    fun params(name: String): List<String> = query[name].orEmpty() + form[name].orEmpty()

    /** A path of this server's data (such as "media/logo.png") as an absolute URL; absolute ones stay. */
    fun url(path: String?): String? = path?.let { if ("://" in it) it else baseUrl + it.trimStart('/') }

    companion object {
        fun parseParams(raw: String?): Map<String, List<String>> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { part ->
                val (key, value) = part.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
            }.groupBy({ it.first }, { it.second })
    }
}

/** Routes by method and path pattern; a `{name}` segment matches any one segment and becomes a path parameter. */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun route(method: String, pattern: String, handler: Handler) {
        routes += Route(method.uppercase(), pattern.trim('/').split('/'), handler)
    }

    fun get(pattern: String, handler: Handler) = route("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = route("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = route("PUT", pattern, handler)
    fun delete(pattern: String, handler: Handler) = route("DELETE", pattern, handler)

    /** The handler and path parameters for a request, or null when no route has this method and path. */
    fun find(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val parts = path.trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        for (route in routes) {
            if (route.method != method || route.segments.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val seg = route.segments[i]
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params[seg.substring(1, seg.length - 1)] = parts[i]; true
                } else seg == parts[i]
            }
            if (matches) return route.handler to params
        }
        return null
    }

    /** Whether any route serves this path under another method. */
    fun hasPath(path: String): Boolean = listOf("GET", "POST", "PUT", "DELETE", "PATCH").any { find(it, path) != null }
}
