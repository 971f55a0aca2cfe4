/*
 * Supplies a TokenRefresher whose refresh completes at once with a null result, ignoring the given
 * refresh token and never suspending.
 */
package co.brivedex.imis.core.network.refresh;

import co.brivedex.imis.core.datastore.session.AuthTokens;

import kotlin.coroutines.Continuation;

/**
 * Always returns null.
 */
public final class NoOpTokenRefresher implements TokenRefresher {
    @Override
    public Object refresh(String refreshToken,
                          Continuation<? super AuthTokens> continuation) {
        return null;
    }
}
