/*
 * Immutable value holding six packed color longs. Equality compares each color pair through
 * ColorAlpha.isSame. The hash folds all six colors in a fixed order, from primary through outline.
 */
package app.ui.compose;

import graphics.ColorAlpha;
import hashing.BooleanHashHelper;

public final class ColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long onSurface;
    public final long outline;

    public ColorSet(long primary, long secondary, long tertiary, long surface, long onSurface, long outline) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.outline = outline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet other = (ColorSet) obj;
        // All six colors must match for equality, and the first pair that differs returns false.
        if (!ColorAlpha.isSame(this.primary, other.primary) || !ColorAlpha.isSame(this.secondary, other.secondary) || !ColorAlpha.isSame(this.tertiary, other.tertiary) || !ColorAlpha.isSame(this.surface, other.surface) || !ColorAlpha.isSame(this.onSurface, other.onSurface) || !ColorAlpha.isSame(this.outline, other.outline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorAlpha.marker;
        // Starts from primary's hash times 31. It then passes 31 and each next color, from
        // secondary through onSurface, to combine. Outline's hash is added at the end without a
        // further multiply.
        int combined = BooleanHashHelper.combine(BooleanHashHelper.combine(BooleanHashHelper.combine(BooleanHashHelper.combine(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary), 31, this.surface), 31, this.onSurface);
        return Long.hashCode(this.outline) + combined;
    }
}
