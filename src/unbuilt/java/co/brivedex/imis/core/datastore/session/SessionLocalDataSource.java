package co.brivedex.imis.core.datastore.session;

import me.Unit;

import qe.Continuation;

import wf.i_2;

/** Persists access + refresh tokens. */
public interface SessionLocalDataSource {

    /**
     * Streams of the stored tokens, for observers that need to react to changes.
     */
    i_2 getAccessToken();

    i_2 getRefreshToken();

    /**
     * Suspending one-shot reads of the current token values.
     */
    Object currentAccessToken(Continuation<? super String> continuation);

    Object currentRefreshToken(Continuation<? super String> continuation);

    /**
     * Both tokens are written from one AuthTokens value.
     */
    Object saveTokens(AuthTokens tokens, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
