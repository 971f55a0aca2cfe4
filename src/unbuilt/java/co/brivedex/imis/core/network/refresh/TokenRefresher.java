package co.brivedex.imis.core.network.refresh;

import co.brivedex.imis.core.datastore.session.AuthTokens;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract; a null result signals no new tokens.
 */
public interface TokenRefresher {
    Object refresh(String refreshToken,
                   Continuation<? super AuthTokens> continuation);
}
