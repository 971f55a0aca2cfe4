/*
 * Maps a zero-based ordinal to the values 1 to 3: ordinal 0 gives 1, 1 gives 2 and 2 gives 3.
 */
package app.support;

public abstract class ValueLookup {
    public static int findMatchingValue(int ordinal) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        // Any other ordinal, for example -1 or 5, falls back to 1.
        return 1;
    }
}
