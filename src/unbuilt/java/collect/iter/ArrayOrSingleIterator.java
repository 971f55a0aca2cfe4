/*
 * Gives list-iterator access either over the first size slots of an array or over a single value
 * treated as a one-element list. The base class holds the cursor index and size, and next and
 * previous move the cursor one step after checking hasNext or hasPrevious.
 */
package collect.iter;

import iterators.IndexedListIterator;

import java.util.NoSuchElementException;

public final class ArrayOrSingleIterator extends IndexedListIterator {

    // 0: walks an array, 1: yields a single element
    public final int kind;

    public final Object source;

    /**
     * size may be smaller than array.length, limiting the walk to the first size slots.
     */
    public ArrayOrSingleIterator(int index, Object[] array, int size) {
        super(index, size, 1);
        this.kind = 0;
        this.source = array;
    }

    /**
     * A one-element view: the cursor starts at index and the size is fixed at 1.
     */
    public ArrayOrSingleIterator(int index, Object element) {
        super(index, 1, 1);
        this.kind = 1;
        this.source = element;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Post-increment: from index 0 of a 3-element array this returns array[0] and
                // leaves the cursor at 1.
                if (hasNext()) {
                    Object[] array = (Object[]) this.source;
                    int current = this.index;
                    this.index = current + 1;
                    return array[current];
                }
                throw new NoSuchElementException();
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The single element is returned once going forward, moving the cursor from 0 to
                // 1.
                this.index++;
                return this.source;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    Object[] array = (Object[]) this.source;
                    // Pre-decrement: from cursor 1 this moves to 0 and returns array[0], the same
                    // element the preceding next returned.
                    int current = this.index - 1;
                    this.index = current;
                    return array[current];
                }
                throw new NoSuchElementException();
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.source;
        }
    }
}
