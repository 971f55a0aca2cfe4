/*
 * Value type wrapping a single color. Its only constructor always sets that color to
 * ColorAlpha.Unspecified. Equality uses ColorAlpha.isSame, and the hash is the color's hash times
 * 31.
 */
package app.ui.compose;

import graphics.ColorAlpha;

public final class RippleConfig {
    public final long value;

    public RippleConfig() {
        this.value = ColorAlpha.Unspecified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfig)) {
            return false;
        }
        RippleConfig rippleConfiguration = (RippleConfig) obj;
        if (!ColorAlpha.isSame(this.value, rippleConfiguration.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorAlpha.marker;
        return Long.hashCode(this.value) * 31;
    }

    @Override
    public final String toString() {
        // The rippleAlpha part always prints as null, because no alpha value is stored.
        return "RippleConfiguration(color=" + ColorAlpha.colorToString(this.value) + ", rippleAlpha=" + null + ')';
    }
}
