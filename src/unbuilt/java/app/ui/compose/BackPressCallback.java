/*
 * Bridges back-gesture callbacks to coroutines. Press, start and progress each launch a fresh
 * coroutine in scope, carrying a lambda that holds this callback (plus the BackEvent for start and
 * progress) and a mode number naming the phase. Cancel instead runs onBack at once on the calling
 * thread.
 */
package app.ui.compose;

import app.dispatch.ContinuationLambda;
import app.dispatch.DispatchingThunk;
import activity.BackCallback;
import activity.BackEvent;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import logging.EventLogger;

/** Back callback that handles back events in coroutines launched in the given scope; a cancelled back is forwarded directly. */
public final class BackPressCallback extends BackCallback {
    public final CoroutineScope scope;
    public final EventLogger navigator;
    public final DispatchingThunk onBack;


    public BackPressCallback(boolean enabled, CoroutineScope scope, EventLogger navigator, DispatchingThunk onBack) {
        super(enabled);
        this.scope = scope;
        this.navigator = navigator;
        this.onBack = onBack;
    }

    @Override
    public void onBackPressed() {
        CoroutineBuilders.launch(scope, null, null, new ContinuationLambda(this, null, 2), 3);
    }

    @Override
    public void onBackCancelled() {
        onBack.invoke();
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // Start and progress share BackEventLambda and differ only by mode, 0 here and 1 below;
        // press uses ContinuationLambda with mode 2.
        CoroutineBuilders.launch(scope, null, null, new BackEventLambda(this, backEvent, null, 0), 3);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        CoroutineBuilders.launch(scope, null, null, new BackEventLambda(this, backEvent, null, 1), 3);
    }
}
