/*
 * ReadOnlyList supplies the List-wide behaviour of a read-only list on top of size and get from
 * subclasses, running search, equality and hashing through iterators. equals and hashCode follow
 * the java.util.List contract, so an instance equals any List holding the same elements in the
 * same order.
 */
package util.collections

import iterators.ListElementIterator

abstract class ReadOnlyList<out E>() : ReadOnlyCollection<E>(), List<E> {
    // the argument is ignored
    constructor(marker: Int) : this()

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is List<*>) {
            return false
        }
        val otherCollection = other as List<*>
        // Sizes are compared first, so otherIterator cannot run out while this list is walked.
        if (size == otherCollection.size) {
            val otherIterator = otherCollection.iterator()
            val iterator = iterator()
            while (iterator.hasNext()) {
                if (iterator.next() != otherIterator.next()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    final override fun hashCode(): Int {
        val iterator = iterator()
        var result = 1
        while (iterator.hasNext()) {
            val element = iterator.next()
            // Same formula as java.util.List: [1, 2] gives (1*31+1)*31+2 = 994, and an empty list
            // gives 1.
            result = result * 31 + (element?.hashCode() ?: 0)
        }
        return result
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        val iterator = iterator()
        var index = 0
        while (iterator.hasNext()) {
            if (iterator.next() == element) {
                return index
            }
            index++
        }
        return -1
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                // After previous() the cursor sits just before the returned element, so
                // nextIndex() is that element's index: in a 3-element list matching at index 1,
                // the second previous() leaves nextIndex() at 1.
                return iterator.nextIndex()
            }
        }
        return -1
    }

    override fun iterator(): Iterator<E> {
        return ListElementIterator(6, this)
    }

    override fun listIterator(): ListIterator<E> {
        return ReadOnlyListIterator(this, 0)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return ReadOnlySubList(this, fromIndex, toIndex)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        return ReadOnlyListIterator(this, index)
    }
}
