/*
 * Defers a density conversion: invoke returns the stored value passed through density.toPx, and
 * both modes give that same result.
 */
package app.ui.compose;

public final class DimensionLambda implements functions.Function0 {

    public final int mode;
    public final unit.DensityScope density;
    public final float value;

    public DimensionLambda(unit.DensityScope density, float value, int mode) {
        this.mode = mode;
        this.density = density;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return density.toPx(value);
            default:
                return density.toPx(value);
        }
    }
}
