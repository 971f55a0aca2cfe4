package co.brivedex.imis.core.datastore.session;

import me.Unit;

import qe.Continuation;

import wf.r0_2;

/** Signals when login is required after an unauthorized response. */
public interface SessionCoordinator {

    /**
     * Observed by callers to find out when a new login is needed.
     */
    r0_2 getLoginRequired();

    /**
     * Suspending; invoked after an unauthorized response.
     */
    Object onUnauthorized(Continuation<? super Unit> continuation);
}
