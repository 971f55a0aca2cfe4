package co.brivedex.imis.core.datastore.push;

import me.Unit;

import qe.Continuation;

/** Stores the last registered push token. */
public interface PushTokenLocalDataSource {

    /**
     * Suspending call: the Object return is either the token or the coroutine suspension marker.
     */
    Object lastRegisteredToken(Continuation<? super String> continuation);

    Object setLastRegisteredToken(String token, Continuation<? super Unit> continuation);

    /**
     * Removes the stored token.
     */
    Object clear(Continuation<? super Unit> continuation);
}
