/*
 * Runs, on each back invocation, whatever Function0 the ContextMenuState holds, reading it at call
 * time rather than at construction.
 */
package app.capture;

import backpress.BackCallback;
import functions.Function0;
import runtime.ContextMenuState;

public final class DeferredAction extends BackCallback {
    public final ContextMenuState action;

    public DeferredAction(ContextMenuState action, boolean ownerIsGood) {
        super(ownerIsGood);
        this.action = action;
    }

    @Override
    public final void invokeAction() {
        ((Function0)this.action.getValue()).invoke();
    }
}
