/*
 * Provides a ListIterator over a VectorBuilder, whose elements sit in a trie under root followed
 * by a tail array. next and previous use a TrieIterator for the trie part and index tail directly
 * for the rest. add, remove and set change the builder, then refresh size, the expected mod count
 * and the trie iterator so the cursor stays in step. A change made to the builder outside this
 * iterator makes the next call throw ConcurrentModificationException.
 */
package collect.iter;

import iterators.IndexedListIterator;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class VectorListIterator extends IndexedListIterator {

    public final VectorBuilder builder;

    /**
     * Snapshot of the builder's mod count, compared on each call; it is refreshed after each
     * change this iterator makes itself.
     */
    public int expectedModCount;

    /**
     * Index of the element last returned by next or previous, or -1 once add or remove has run,
     * which blocks remove and set until the cursor moves again.
     */
    public int lastIteratedIndex;

    /**
     * Null when the builder has no root, meaning every element is in the tail.
     */
    public TrieIterator trieIterator;

    public VectorListIterator(VectorBuilder vectorBuilder, int index) {
        super(index, vectorBuilder.size, 1);
        this.builder = vectorBuilder;
        this.expectedModCount = vectorBuilder.getModCount();
        this.lastIteratedIndex = -1;
        setupTrieIterator();
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        int current = this.index;
        VectorBuilder vectorBuilder = this.builder;
        // Inserts at the cursor and steps past the new element, so a following next returns the
        // element that was after the cursor.
        vectorBuilder.add(current, obj);
        this.index++;
        this.size = vectorBuilder.getSize();
        this.expectedModCount = vectorBuilder.getModCount();
        this.lastIteratedIndex = -1;
        setupTrieIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    // Elements below the tail live in the trie; the iterator walks that part of the root.
    public final void setupTrieIterator() {
        VectorBuilder vectorBuilder = this.builder;
        Object[] root = vectorBuilder.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        int builderSize = vectorBuilder.size;
        // Rounds size - 1 down to a multiple of 32 to get the trie's element count: size 70 gives
        // 69 & -32 = 64, so indices 0 to 63 are in the trie and 64 to 69 in the tail.
        int trieSize = (builderSize - 1) & (-32);
        int startIndex = this.index;
        // A cursor in the tail is clamped to the end of the trie, so the trie iterator stays
        // within its own range.
        if (startIndex > trieSize) {
            startIndex = trieSize;
        }
        // Each level uses 5 bits of the index, so rootShift 5 gives a height of 2.
        int height = vectorBuilder.rootShift / 5 + 1;
        TrieIterator trie = this.trieIterator;
        // Reuses the existing TrieIterator and grows its path array only when the trie got taller.
        if (trie != null) {
            trie.index = startIndex;
            trie.size = trieSize;
            trie.height = height;
            if (trie.path.length < height) {
                trie.path = new Object[height];
            }
            trie.path[0] = root;
            boolean atRightEdge = startIndex == trieSize;
            trie.isInRightEdge = atRightEdge;
            // At the right edge the path is filled for the last trie element (startIndex - 1) so
            // that previous can step back into it.
            trie.fillPath(startIndex - (atRightEdge ? 1 : 0), 1);
            return;
        }
        this.trieIterator = new TrieIterator(root, startIndex, trieSize, height);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int current = this.index;
            this.lastIteratedIndex = current;
            TrieIterator trie = this.trieIterator;
            VectorBuilder vectorBuilder = this.builder;
            if (trie == null) {
                Object[] tail = vectorBuilder.tail;
                this.index = current + 1;
                // No trie, so the cursor indexes the tail directly.
                return tail[current];
            }
            if (trie.hasNext()) {
                this.index++;
                return trie.next();
            }
            Object[] tailElements = vectorBuilder.tail;
            int position = this.index;
            this.index = position + 1;
            // Trie exhausted: with a trie of 64 elements, cursor 64 returns tail[0].
            return tailElements[position - trie.size];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int current = this.index;
            this.lastIteratedIndex = current - 1;
            TrieIterator trie = this.trieIterator;
            VectorBuilder vectorBuilder = this.builder;
            if (trie == null) {
                Object[] tail = vectorBuilder.tail;
                int position = current - 1;
                this.index = position;
                return tail[position];
            }
            int trieSize = trie.size;
            // A cursor at or below the trie size means the element before it is in the trie; with
            // 64 trie elements, cursor 64 returns element 63 from the trie, while cursor 65 reads
            // tail[0].
            if (current <= trieSize) {
                this.index--;
                return trie.previous();
            }
            Object[] tailElements = vectorBuilder.tail;
            int position = this.index - 1;
            this.index = position;
            return tailElements[position - trieSize];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int removeIndex = this.lastIteratedIndex;
        if (removeIndex != -1) {
            VectorBuilder vectorBuilder = this.builder;
            vectorBuilder.removeAt(removeIndex);
            int last = this.lastIteratedIndex;
            // After next the removed element was just behind the cursor, so the cursor moves back
            // one; after previous the cursor already sits on it and stays put.
            if (last < this.index) {
                this.index = last;
            }
            this.size = vectorBuilder.getSize();
            this.expectedModCount = vectorBuilder.getModCount();
            this.lastIteratedIndex = -1;
            setupTrieIterator();
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int setIndex = this.lastIteratedIndex;
        if (setIndex != -1) {
            VectorBuilder vectorBuilder = this.builder;
            vectorBuilder.set(setIndex, obj);
            // Takes the builder's new mod count so this iterator's own write does not trip the
            // check on the next call; lastIteratedIndex is kept, so set may be called again.
            this.expectedModCount = vectorBuilder.getModCount();
            setupTrieIterator();
            return;
        }
        throw new IllegalStateException();
    }
}
