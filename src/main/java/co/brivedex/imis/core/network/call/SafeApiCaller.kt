/*
 * Names seven ways to unwrap a Retrofit response, chosen by the shape of the endpoint's answer.
 */
package co.brivedex.imis.core.network.call

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.model.ApiEnvelope
import retrofit2.Response

/**
 * Each method runs the given block as a suspend call and wraps the outcome in AppResult; the
 * variants differ in whether the payload may be null, is Unit, or carries the server message
 * alongside the data.
 */
interface SafeApiCaller {
    /**
     * For endpoints whose body is not wrapped in an ApiEnvelope.
     */
    suspend fun <T> body(call: suspend () -> Response<T>): AppResult<T>

    suspend fun <T> envelope(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<T>

    suspend fun <T> envelopeWithMessage(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<EnvelopeResult<T>>

    /**
     * The success type is nullable, for envelopes whose data may be absent.
     */
    suspend fun <T> nullableEnvelope(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<T?>

    suspend fun <T> nullableEnvelopeWithMessage(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<EnvelopeResult<T?>>

    /**
     * The envelope's data type is accepted but discarded; success carries only Unit.
     */
    suspend fun <T> unitEnvelope(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<Unit>

    /**
     * Returns the envelope's message string as the success value instead of Unit.
     */
    suspend fun <T> unitEnvelopeWithMessage(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<String?>
}
