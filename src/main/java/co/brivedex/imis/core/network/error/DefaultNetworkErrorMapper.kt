/*
 * Turns failed HTTP responses and thrown exceptions into AppError values that carry user-facing
 * messages. fromThrowable sends each HttpException through fromHttpCode. That method parses the
 * error body once, pulls field errors from it, and chooses between a Validation and a Network
 * error. Other exceptions map directly to a Network type or to Unknown. A message from the server
 * takes priority over the localized defaults in string resources.
 */
package co.brivedex.imis.core.network.error

import android.content.Context
import androidx.annotation.StringRes
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.network.model.ApiErrorBody
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.serialization.SerializationException

class DefaultNetworkErrorMapper(
    private val context: Context,
    private val json: Json
) : NetworkErrorMapper {

    override fun fromHttpCode(code: Int, errorBody: ResponseBody?): AppError {
        val body = parseErrorBody(errorBody)
        val message = body?.displayMessage
        val fieldErrors = body?.let(::getFieldErrors).orEmpty()

        // Validation is chosen only for status 400 with at least one non-blank field message. A
        // 400 without field messages becomes a BadRequest network error instead.
        return if (code == 400 && fieldErrors.isNotEmpty()) {
            AppError.Validation(
                message = message ?: context.getString(R.string.net_validation_default),
                fieldErrors = fieldErrors
            )
        } else {
            // Other cases keep the HTTP code, and apiCode takes the body's code, or its status
            // when code is null.
            AppError.Network(
                type = toNetworkErrorType(code),
                message = message ?: context.getString(defaultMessageRes(code)),
                httpCode = code,
                apiCode = body?.code ?: body?.status
            )
        }
    }

    /**
     * SocketTimeoutException is an IOException, so it must be matched before the IOException
     * branch. Otherwise timeouts would be reported as no connection.
     */
    override fun fromThrowable(throwable: Throwable): AppError = when (throwable) {
        is HttpException -> fromHttpCode(
            code = throwable.code(),
            errorBody = throwable.response()?.errorBody()
        )
        is SocketTimeoutException -> AppError.Network(
            type = NetworkErrorType.Timeout,
            message = context.getString(R.string.net_timeout)
        )
        is SerializationException -> AppError.Network(
            type = NetworkErrorType.Serialization,
            message = context.getString(R.string.net_bad_payload)
        )
        is IOException -> AppError.Network(
            type = NetworkErrorType.NoConnection,
            message = context.getString(R.string.net_no_connection)
        )
        else -> AppError.Unknown(throwable.message ?: context.getString(R.string.net_unknown_error), throwable)
    }

    private fun parseErrorBody(errorBody: ResponseBody?): ApiErrorBody? {
        if (errorBody == null) return null
        // use closes the body after reading it. A read or decode failure yields null, so callers
        // fall back to the default messages.
        return errorBody.use { body ->
            runCatching {
                json.decodeFromString(ApiErrorBody.serializer(), body.string())
            }.getOrNull()
        }
    }

    /**
     * Field errors come from errors, and data is read only when errors produces no entries. For
     * example, a null errors with data {"email":["taken"]} gives {email=[taken]}.
     */
    private fun getFieldErrors(body: ApiErrorBody): Map<String, List<String>> =
        body.errors.toFieldErrors().ifEmpty { body.data.toFieldErrors() }

    private fun JsonElement?.toFieldErrors(): Map<String, List<String>> {
        // A non-object input, including null, gives an empty map. Keys whose messages are all
        // blank are dropped.
        val obj = this as? JsonObject ?: return emptyMap()
        return obj.entries
            .mapNotNull { (key, value) ->
                val messages = value.toMessages()
                if (messages.isEmpty()) null else key to messages
            }
            .toMap()
    }

    /**
     * Flattens nested arrays and objects into their non-blank primitive strings. For example, the
     * value ["x",{"b":" "}] yields [x], and JSON null contributes nothing.
     */
    private fun JsonElement.toMessages(): List<String> = when (this) {
        is JsonArray -> flatMap { it.toMessages() }
        is JsonObject -> values.flatMap { it.toMessages() }
        is JsonPrimitive -> listOfNotNull(contentOrNull?.takeIf(String::isNotBlank))
    }

    /**
     * 600 lies outside 500..599 and has its own type. Any unlisted code, such as 418, maps to
     * Unknown.
     */
    private fun toNetworkErrorType(code: Int): NetworkErrorType = when (code) {
        400 -> NetworkErrorType.BadRequest
        401 -> NetworkErrorType.Unauthorized
        403 -> NetworkErrorType.Forbidden
        404 -> NetworkErrorType.NotFound
        409 -> NetworkErrorType.Conflict
        429 -> NetworkErrorType.TooManyRequests
        600 -> NetworkErrorType.Maintenance
        in 500..599 -> NetworkErrorType.Server
        else -> NetworkErrorType.Unknown
    }

    /**
     * Uses the same codes as toNetworkErrorType, so each type gets a matching default message when
     * the server sends none.
     */
    @StringRes
    private fun defaultMessageRes(code: Int): Int = when (code) {
        400 -> R.string.net_http_400
        401 -> R.string.net_http_401
        403 -> R.string.net_http_403
        404 -> R.string.net_http_404
        409 -> R.string.net_http_409
        429 -> R.string.net_http_429
        600 -> R.string.net_http_600
        in 500..599 -> R.string.net_http_server
        else -> R.string.net_http_default
    }
}
