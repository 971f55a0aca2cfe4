/*
 * Exposes one shared ScopedLocal whose default value is PositionedNode.DEFAULT.
 */
package app.capture;

import runtime.ScopedLocal;

public abstract class ConsentStatus {
    public static final ScopedLocal instance;

    static {
        PositionedNode n = PositionedNode.DEFAULT;
        instance = new ScopedLocal(n);
    }
}
