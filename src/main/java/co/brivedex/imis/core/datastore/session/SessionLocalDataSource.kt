/*
 * Contract for storing the access and refresh token pair. Observers collect the two streams,
 * one-shot callers use the current reads, and saveTokens and clear change both values.
 */
package co.brivedex.imis.core.datastore.session

import kotlinx.coroutines.flow.Flow

/** Persists access + refresh tokens. */
interface SessionLocalDataSource {

    /**
     * Streams of the stored tokens, for observers that need to react to changes.
     */
    val accessToken: Flow<String?>

    val refreshToken: Flow<String?>

    /**
     * Suspending one-shot reads of the current token values.
     */
    suspend fun currentAccessToken(): String?

    suspend fun currentRefreshToken(): String?

    /**
     * Both tokens are written from one AuthTokens value.
     */
    suspend fun saveTokens(tokens: AuthTokens)

    suspend fun clear()
}
