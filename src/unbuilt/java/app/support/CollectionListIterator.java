/*
 * Wraps a list iterator over a BackedCollection whose delegate must be a List. Each call first
 * runs validateIterator and then forwards to the iterator held by the superclass. An add to a
 * collection that was empty also calls register on the collection.
 */
package app.support;

import java.util.List;
import java.util.ListIterator;

public final class CollectionListIterator extends ConsentStatus implements ListIterator {
    public final BackedCollection collection;

    public CollectionListIterator(BackedCollection collection) {
        super(collection);
        this.collection = collection;
    }

    /**
     * Starts at index through listIterator(index) on the delegate. A delegate that is not a List
     * fails here with ClassCastException.
     */
    public CollectionListIterator(BackedCollection collection, int index) {
        super(collection, ((List) collection.delegate).listIterator(index));
        this.collection = collection;
    }

    @Override // java.util.ListIterator
    public void add(Object obj) {
        BackedCollection backing = this.collection;
        // Emptiness is read before the add, because afterwards the collection is never empty and
        // the test would always fail.
        boolean isEmpty = backing.isEmpty();
        validateIterator();
        ((ListIterator) this.iterator).add(obj);
        // Notify the collection once it is no longer empty.
        if (isEmpty) {
            backing.register();
        }
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        validateIterator();
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public Object previous() {
        validateIterator();
        return ((ListIterator) this.iterator).previous();
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        validateIterator();
        return ((ListIterator) this.iterator).previousIndex();
    }

    /**
     * Unlike add, set does not call register, since replacing an element cannot change whether the
     * collection is empty.
     */
    @Override // java.util.ListIterator
    public void set(Object obj) {
        validateIterator();
        ((ListIterator) this.iterator).set(obj);
    }
}
