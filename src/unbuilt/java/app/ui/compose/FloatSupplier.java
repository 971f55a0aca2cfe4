/*
 * Returns a float on demand from one of two sources chosen by variant: variant 0 checks for a
 * SlotLayoutParams target and returns 0, and any other variant reads the current value of a
 * ProgressState's animatable.
 */
package app.ui.compose;

import progress.ProgressState;
import providers.FloatProvider;

public final class FloatSupplier implements FloatProvider {
    // Selects which source the value is read from
    public final int variant;
    public final Object target;

    public FloatSupplier(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final float invoke() {
        switch (this.variant) {
            case 0:
                ((SlotLayoutParams) this.target).getClass();
                return 0.0f;

            default:
                return ((Number) ((ProgressState) this.target).animatable.currentValue()).floatValue();
        }
    }
}
