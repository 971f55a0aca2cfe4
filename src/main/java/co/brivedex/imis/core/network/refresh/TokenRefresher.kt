/*
 * A single suspend call that TokenRefreshAuthenticator uses to exchange a refresh token for new
 * tokens.
 */
package co.brivedex.imis.core.network.refresh

import co.brivedex.imis.core.datastore.session.AuthTokens

/**
 * Suspend-style contract; a null result signals no new tokens.
 */
interface TokenRefresher {
    suspend fun refresh(refreshToken: String): AuthTokens?
}
