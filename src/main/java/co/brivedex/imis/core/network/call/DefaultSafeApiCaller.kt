/*
 * Turns Retrofit calls into AppResult values so callers get a Success or a Failure instead of
 * exceptions or raw responses. Every public method hands its work to execute, which stops early
 * when offline, then runs the block on the IO dispatcher and maps any throwable. body checks the
 * raw Response itself. The envelope methods let envelopeReader judge the response, and differ only
 * in how a null results field is treated and whether userMessage is kept. Only body calls
 * notifyUnauthorizedIfNeeded; the envelope methods return the reader's failure as it is.
 */
package co.brivedex.imis.core.network.call

import android.content.Context
import co.brivedex.imis.core.common.dispatcher.DispatcherProvider
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.model.ApiEnvelope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Default [SafeApiCaller]: runs calls off the main thread and converts any
 * thrown exception to [AppError] via [NetworkErrorMapper].
 */
class DefaultSafeApiCaller @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val connectivityChecker: ConnectivityChecker,
    private val errorMapper: NetworkErrorMapper,
    private val dispatchers: DispatcherProvider,
    private val sessionCoordinator: SessionCoordinator,
    private val envelopeReader: ApiEnvelopeReader,
) : SafeApiCaller {

    /**
     * Shared by body and the non-nullable envelope methods for a success that carries no payload.
     */
    private fun emptyBodyError(): AppError.Network =
        AppError.Network(
            type = NetworkErrorType.EmptyBody,
            message = context.getString(R.string.net_empty_body),
        )

    /**
     * Common wrapper: connectivity pre-check, the IO dispatcher, and full
     * exception capture via [NetworkErrorMapper.fromThrowable].
     */
    private suspend fun <T> execute(block: suspend () -> AppResult<T>): AppResult<T> {
        // Checked before the dispatcher switch and before block runs, so no request is sent while
        // offline. This NoConnection failure never reaches notifyUnauthorizedIfNeeded.
        if (!connectivityChecker.isCurrentlyOnline()) {
            return AppResult.Failure(
                AppError.Network(
                    type = NetworkErrorType.NoConnection,
                    message = context.getString(R.string.net_no_connection),
                ),
            )
        }
        return withContext(dispatchers.io) {
            try {
                block()
            } catch (throwable: Throwable) {
                AppResult.Failure(errorMapper.fromThrowable(throwable))
            }
        }
    }

    /**
     * Notifies [sessionCoordinator] if a failed call was mapped to
     * [NetworkErrorType.Unauthorized].
     */
    private suspend fun notifyUnauthorizedIfNeeded(result: AppResult<*>) {
        // Returns without action for a Success, or for a Failure whose error is not an
        // AppError.Network.
        val error = (result as? AppResult.Failure)?.error as? AppError.Network ?: return
        if (error.type == NetworkErrorType.Unauthorized) {
            sessionCoordinator.onUnauthorized()
        }
    }

    override suspend fun <T> body(call: suspend () -> Response<T>): AppResult<T> = execute {
        val response = call()
        if (response.isSuccessful) {
            // A successful status with a null body, such as a 204 reply, becomes an EmptyBody
            // failure. return@execute leaves only the lambda, and execute still returns the
            // result.
            val body = response.body()
                ?: return@execute AppResult.Failure(emptyBodyError())
            AppResult.Success(body)
        } else {
            // For a non-2xx status, the code and error body go to the mapper. If it yields
            // Unauthorized, the session coordinator is told before the failure is returned.
            errorMapper.fromHttpCode(response.code(), response.errorBody())
                .let { AppResult.Failure(it) }
                .also { notifyUnauthorizedIfNeeded(it) }
        }
    }

    override suspend fun <T> envelope(
        call: suspend () -> Response<ApiEnvelope<T>>,
    ): AppResult<T> = execute {
        // call() runs inside execute, so exceptions from the request or from the reader are caught
        // and mapped too.
        when (val env = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> env
            is AppResult.Success -> {
                // Even when the envelope reads as a success, a null results field is a failure
                // here, unlike in nullableEnvelope.
                val data = env.data.results
                    ?: return@execute AppResult.Failure(emptyBodyError())
                AppResult.Success(data)
            }
        }
    }

    override suspend fun <T> envelopeWithMessage(
        call: suspend () -> Response<ApiEnvelope<T>>,
    ): AppResult<EnvelopeResult<T>> = execute {
        when (val env = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> env
            is AppResult.Success -> {
                // Same null-results rule as envelope, but userMessage is kept next to the data and
                // may itself be null.
                val data = env.data.results
                    ?: return@execute AppResult.Failure(emptyBodyError())
                AppResult.Success(EnvelopeResult(data = data, message = env.data.userMessage))
            }
        }
    }

    override suspend fun <T> nullableEnvelope(
        call: suspend () -> Response<ApiEnvelope<T>>,
    ): AppResult<T?> = execute {
        // A null results field passes through as Success(null) instead of an EmptyBody failure.
        when (val env = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> env
            is AppResult.Success -> AppResult.Success(env.data.results)
        }
    }

    override suspend fun <T> nullableEnvelopeWithMessage(
        call: suspend () -> Response<ApiEnvelope<T>>,
    ): AppResult<EnvelopeResult<T?>> = execute {
        when (val env = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> env
            is AppResult.Success -> AppResult.Success(
                EnvelopeResult(data = env.data.results, message = env.data.userMessage),
            )
        }
    }

    /**
     * The results field is ignored, so T only fixes the response type. The outcome depends solely
     * on what the reader returns.
     */
    override suspend fun <T> unitEnvelope(call: suspend () -> Response<ApiEnvelope<T>>): AppResult<Unit> =
        execute {
            when (val env = envelopeReader.readEnvelope(call())) {
                is AppResult.Failure -> env
                is AppResult.Success -> AppResult.Success(Unit)
            }
        }

    override suspend fun <T> unitEnvelopeWithMessage(
        call: suspend () -> Response<ApiEnvelope<T>>,
    ): AppResult<String?> = execute {
        // Returns only userMessage, which can be null on success, and discards results.
        when (val env = envelopeReader.readEnvelope(call())) {
            is AppResult.Failure -> env
            is AppResult.Success -> AppResult.Success(env.data.userMessage)
        }
    }
}
