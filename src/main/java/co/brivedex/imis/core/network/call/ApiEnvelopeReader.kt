/*
 * Turns a Retrofit response that carries an ApiEnvelope into an AppResult. Non-2xx statuses go
 * through NetworkErrorMapper, missing bodies become EmptyBody errors, and envelopes flagged with
 * success 0 become Network errors typed by their status field. readEnvelope runs this parsing,
 * then tells SessionCoordinator about Unauthorized failures. readResults builds on readEnvelope
 * and unwraps the envelope's results field.
 */
package co.brivedex.imis.core.network.call

import android.content.Context
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.model.ApiEnvelope
import retrofit2.Response

/**
 * Converts an [ApiEnvelope] response into [AppResult].
 */
class ApiEnvelopeReader(
    private val context: Context,
    private val errorMapper: NetworkErrorMapper,
    private val sessionCoordinator: SessionCoordinator,
) {

    private fun emptyBodyError(): AppError = AppError.Network(
        NetworkErrorType.EmptyBody,
        context.getString(R.string.net_empty_body),
    )

    /**
     * Only a Failure whose error is AppError.Network with type Unauthorized calls onUnauthorized;
     * successes and other errors return with no side effect.
     */
    private suspend fun notifyUnauthorizedIfNeeded(result: AppResult<*>) {
        if (result is AppResult.Failure) {
            val net = result.error as? AppError.Network ?: return
            if (net.type == NetworkErrorType.Unauthorized) {
                sessionCoordinator.onUnauthorized()
            }
        }
    }

    private fun <T> parseEnvelope(response: Response<ApiEnvelope<T>>): AppResult<ApiEnvelope<T>> {
        val raw = response.raw()
        // Checked before the body is read, so when the HTTP status is not 2xx the mapper's error built from the
        // code and error body is returned and the body is never inspected.
        if (!raw.isSuccessful) {
            return AppResult.Failure(
                errorMapper.fromHttpCode(
                    raw.code,
                    response.errorBody(),
                ),
            )
        }
        // A 2xx response with no decoded body, such as a 204, becomes an EmptyBody failure with
        // the localized message.
        val body = response.body() ?: return AppResult.Failure(emptyBodyError())
        // success == 0 marks a failed request; a missing flag counts as success
        if (body.success == 0) {
            // The envelope's status decides the type, not the HTTP code: HTTP 200 with status 401
            // becomes Unauthorized, status 600 becomes Maintenance, and any other status becomes
            // BadRequest.
            val type = when (body.status) {
                401 -> NetworkErrorType.Unauthorized
                600 -> NetworkErrorType.Maintenance
                else -> NetworkErrorType.BadRequest
            }
            val message = body.userMessage
                ?: body.message
                ?: context.getString(R.string.net_request_failed)
            // The error keeps both the HTTP code, which is 2xx here, and the envelope status.
            return AppResult.Failure(
                AppError.Network(
                    type,
                    message,
                    raw.code,
                    body.status,
                ),
            )
        }
        return AppResult.Success(body)
    }

    /**
     * Every result from parseEnvelope passes the unauthorized check before it is returned.
     */
    suspend fun <T> readEnvelope(
        response: Response<ApiEnvelope<T>>,
    ): AppResult<ApiEnvelope<T>> {
        val result = parseEnvelope(response)
        notifyUnauthorizedIfNeeded(result)
        return result
    }

    suspend fun <T : Any> readResults(
        response: Response<ApiEnvelope<T>>,
    ): AppResult<T> = when (val envelope = readEnvelope(response)) {
        is AppResult.Failure -> envelope
        is AppResult.Success -> {
            val data = envelope.data.results
            if (data != null) {
                AppResult.Success(data)
            } else {
                // A successful envelope whose results is null becomes an EmptyBody failure; for
                // example, success 1 with results null yields Failure(EmptyBody).
                val failure = AppResult.Failure(emptyBodyError())
                notifyUnauthorizedIfNeeded(failure)
                failure
            }
        }
    }
}
