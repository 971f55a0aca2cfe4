/*
 * Suspension state for RequestTimer.retry. On resumption it records the result and sets the top
 * bit of label while keeping its other bits. It then calls owner.retry with itself and returns
 * what that returns.
 */
package app.ui.compose;

public final class RetryContinuation extends continuations.ContinuationImpl {

        public final RequestTimer owner;
        public int label;
        public Object result;

        public RetryContinuation(RequestTimer requestTimer, continuations.ContinuationImpl continuationImpl) {
            super(continuationImpl);
            owner = requestTimer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return owner.retry(this);
        }
    }
