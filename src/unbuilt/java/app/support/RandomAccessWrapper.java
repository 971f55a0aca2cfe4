/*
 * Adds the RandomAccess marker to a WrappedList and no other behavior, so code that checks for
 * RandomAccess treats these lists as indexable.
 */
package app.support;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper
extends WrappedList
implements RandomAccess {
    public RandomAccessWrapper(CollectionMultimap owner, Object key, List delegate, WrappedList ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
