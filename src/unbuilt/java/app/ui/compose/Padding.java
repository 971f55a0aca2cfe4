/*
 * Holds an immutable set of four float edges, and its equals and hashCode both read exactly those
 * four fields.
 */
package app.ui.compose;

import hashing.BooleanHashHelper;
import units.FloatUnits;

public final class Padding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Padding(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Padding)) {
            return false;
        }
        Padding other = (Padding) obj;
        // Each edge is compared with FloatUnits.areEqual rather than ==, so equality follows that
        // helper's float rules for all four sides.
        return FloatUnits.areEqual(this.left, other.left) && FloatUnits.areEqual(this.top, other.top) && FloatUnits.areEqual(this.right, other.right) && FloatUnits.areEqual(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        // The hash starts from left times 31, folds top and then right through hashFloat with
        // multiplier 31, and adds bottom last.
        return Float.hashCode(this.bottom) + BooleanHashHelper.hashFloat(this.right, BooleanHashHelper.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
