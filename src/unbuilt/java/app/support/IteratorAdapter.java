/*
 * Wraps an iterator in one of two modes, chosen by the constructor. Over map entries it yields
 * each value and supports removal. Over a snapshot's keys it yields strings and refuses removal.
 */
package app.support;

import app.analytics.EventSnapshot;

import java.util.Iterator;
import java.util.Map;

public final class IteratorAdapter implements Iterator {
    // 0: yields the values of map entries, 1: yields the keys of an EventSnapshot (read-only)
    public final int kind;
    /**
     * Holds the entry iterator in mode 0 or the key-set iterator in mode 1; every call is
     * forwarded to it.
     */
    public final Iterator delegate;

    public IteratorAdapter(EventSnapshot eventSnapshot) {
        this.kind = 1;
        this.delegate = eventSnapshot.values.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Elements must be Map.Entry, otherwise this cast throws ClassCastException.
                return ((Map.Entry) this.delegate.next()).getValue();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.delegate.remove();
                return;
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }

    public IteratorAdapter(Iterator it) {
        this.kind = 0;
        // getClass() makes a null iterator fail here with NullPointerException instead of on first
        // use.
        it.getClass();
        this.delegate = it;
    }
}
