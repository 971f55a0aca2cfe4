/*
 * Acts as the resumption frame for RequestTimer.run: it records the resumed result, marks its
 * label and re-enters run with itself as the continuation.
 */
package app.ui.compose;

public final class ContinuationWrapper extends se.ContinuationImpl {
    public c1.Interaction state;
    public Object result;
    public int label;
    public final RequestTimer timer;

    public ContinuationWrapper(RequestTimer timer, se.ContinuationImpl completion) {
        super(completion);
        this.timer = timer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before run is re-entered so the resumed call can find the value on this frame.
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.timer.run(null, this);
    }
}
