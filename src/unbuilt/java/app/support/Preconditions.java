/*
 * Throws NullPointerException for the first null among the first count elements, with the index in
 * the message.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;

public abstract class Preconditions {
    public static void requireNonNullElements(int count, Object[] elements) {
        // Only indexes below count are checked. A count greater than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(a_2.h(index, "at index "));
            }
        }
    }
}
