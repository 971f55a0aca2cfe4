/*
 * Wraps a long that packs two floats, with static readers for each half and a sentinel,
 * unspecified, which is the value FloatRangeHelpers.pack returns for two NaNs. getStart decodes
 * the low 32 bits and getEnd the high 32 bits, and each throws IllegalStateException when given
 * the sentinel. Equality and hashing use only the packed long.
 */
package app.ui.compose;

/**
 * Two floats packed into one long: {@link #getEnd} reads the high 32 bits, {@link #getStart} the low 32 bits.
 */
public final class FloatRange {
	public static final int stable;

	public static final long unspecified;

	public final long packedValue;

	static {
		stable = 0;
		unspecified = FloatRangeHelpers.pack(Float.NaN, Float.NaN);
	}

    public FloatRange(long packedValue) {
        this.packedValue = packedValue;
    }

	public static final float getStart(long j) {
		if (j == unspecified) {
			throw new IllegalStateException("SliderRange is unspecified");
		}
		// The mask keeps only the low word: for a packed value of 0x3F800000_40000000, start gets
		// the bits 0x40000000, which is 2.0f.
		return Float.intBitsToFloat((int) (j & 4294967295L));
	}

	public static final float getEnd(long j) {
        if (j == unspecified) {
			throw new IllegalStateException("SliderRange is unspecified");
		}
		// Shifting right by 32 brings the high word down, and the int cast drops the sign-extended
		// bits; the same example gives 0x3F800000, which is 1.0f.
		return Float.intBitsToFloat((int) (j >> 32));
	}

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        long other = ((FloatRange) obj).packedValue;
        // This compares raw bits, so halves holding the same NaN bits count as equal, and 0.0f and
        // -0.0f count as different.
        return this.packedValue == other;
    }

	@Override
	public final int hashCode() {
		return Long.hashCode(this.packedValue);
	}

	@Override
	public final String toString() {
		float f = FloatRangeHelpers.separator;
		long j = unspecified;
		long j2 = this.packedValue;
		if (j2 != j) {
			// Prints end first and then start, so the example above renders as "1.0..2.0".
			return getEnd(j2) + ".." + getStart(j2);
		}
		return "FloatRange.Unspecified";
	}


}
