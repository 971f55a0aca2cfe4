/*
 * Passes one connection source to each handler in a list. The list starts with a single
 * context-based handler that the constructor adds.
 */
package app.support;

import android.content.Context;
import app.connection.ConnectionSource;

import java.util.ArrayList;

public final class CompositeDispatcher implements DispatchHandler {
    public final ArrayList handlers = new ArrayList();

    public CompositeDispatcher(Context context, DispatchConfig dispatchConfig) {
        this.handlers.add(new ContextDispatchHandler(context, dispatchConfig));
    }

    @Override // app.support.DispatchHandler
    public final void dispatch(ConnectionSource connectionSource) {
        ArrayList handlers = this.handlers;
        // The size is read once, so handlers appended during a dispatch are not called in that
        // pass. Handlers run in insertion order.
        int size = handlers.size();
        int i = 0;
        while (i < size) {
            Object handler = handlers.get(i);
            i++;
            ((DispatchHandler) handler).dispatch(connectionSource);
        }
    }
}
