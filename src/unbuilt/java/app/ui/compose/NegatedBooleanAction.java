/*
 * Acts as a zero-argument action that calls the stored one-argument function with the inverse of
 * negate and returns Unit.
 */
package app.ui.compose;

public final class NegatedBooleanAction implements bf.Function0 {
    public final int mode;
    public final bf.OneArgFunction action;
    public final boolean negate;

    public NegatedBooleanAction(bf.OneArgFunction action, boolean negate, int mode) {
        this.mode = mode;
        this.action = action;
        this.negate = negate;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Example: negate true sends false and negate false sends true; both mode branches
                // send the same value.
                this.action.invoke(Boolean.valueOf(!this.negate));
                return me.Unit.INSTANCE;
            default:
                this.action.invoke(Boolean.valueOf(!this.negate));
                return me.Unit.INSTANCE;
        }
    }
}
