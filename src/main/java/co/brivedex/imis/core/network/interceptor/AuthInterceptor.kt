/*
 * Attaches the stored access token as a bearer Authorization header on each outgoing request, or
 * forwards the request untouched when none is stored.
 */
package co.brivedex.imis.core.network.interceptor

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds `Authorization: Bearer <token>` when a token is stored.
 *
 * Reads the token from [SessionLocalDataSource].
 */
internal class AuthInterceptor(
    private val sessionLocalDataSource: SessionLocalDataSource,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the calling OkHttp thread until the suspend read returns, so each request sees
        // the current token.
        val token = runBlocking { sessionLocalDataSource.currentAccessToken() }

        val request = if (token.isNullOrBlank()) {
            chain.request()
        } else {
            chain.request()
                .newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        }
        return chain.proceed(request)
    }
}
