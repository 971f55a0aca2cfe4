package co.brivedex.imis.core.datastore.update;

import me.Unit;

import qe.Continuation;

/** Stores whether the optional update should be skipped. */
public interface OptionalUpdatePreference {

    /**
     * Suspending read; the Object return is either the Boolean or the suspension marker.
     */
    Object shouldSkipOptionalUpdate(Continuation<? super Boolean> continuation);

    Object setSkipOptionalUpdate(boolean skip, Continuation<? super Unit> continuation);
}
