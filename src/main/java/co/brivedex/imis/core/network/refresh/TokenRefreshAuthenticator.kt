/*
 * Handles 401 responses for the shared client by trading the refresh token for new tokens under a
 * lock and re-sending the request. Comparing the failed token with the stored one lets concurrent
 * failures share a single refresh. If two requests fail with token T1, the first refreshes and
 * saves T2. The second, once it gets the lock, sees T2 and retries with it without refreshing.
 */
package co.brivedex.imis.core.network.refresh

import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the tokens through [TokenRefresher] and retrying once with the new
 * access token. When no refresh is possible the request is not retried; a failed refresh ends the
 * session through [SessionCoordinator].
 */
class TokenRefreshAuthenticator(
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val tokenRefresher: TokenRefresher,
    private val sessionCoordinator: SessionCoordinator,
) : Authenticator {

    /** Serializes refreshes, so parallel 401s refresh once and the others reuse the result. */
    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // A request sent without a token has nothing to refresh, and a retried request that
        // failed again is not retried a second time.
        val failedToken = response.request.header(AUTHORIZATION)?.removePrefix(BEARER) ?: return null
        // Returning null hands the 401 back to the caller.
        if (response.priorResponse != null) return null

        // OkHttp calls the authenticator synchronously on its own thread.
        return runBlocking {
            mutex.withLock {
                val current = sessionLocalDataSource.currentAccessToken()
                // Without a stored access token, nothing is retried.
                if (current.isNullOrBlank()) return@withLock null
                // Another request refreshed while this one waited: retry with the stored token.
                if (current != failedToken) return@withLock response.request.withToken(current)

                // A missing refresh token returns null without calling onUnauthorized.
                val refreshToken = sessionLocalDataSource.currentRefreshToken()
                    ?.takeIf { it.isNotBlank() }
                    ?: return@withLock null
                val tokens = tokenRefresher.refresh(refreshToken)
                if (tokens == null) {
                    sessionCoordinator.onUnauthorized()
                    return@withLock null
                }
                // The tokens are saved before the lock is released, so waiting requests see the
                // new token.
                sessionLocalDataSource.saveTokens(tokens)
                response.request.withToken(tokens.accessToken)
            }
        }
    }

    /**
     * header() replaces any existing Authorization value rather than adding a second one.
     */
    private fun Request.withToken(token: String): Request =
        newBuilder().header(AUTHORIZATION, BEARER + token).build()

    private companion object {
        const val AUTHORIZATION = "Authorization"
        // The trailing space lets removePrefix leave the bare token and lets concatenation rebuild
        // the header.
        const val BEARER = "Bearer "
    }
}
