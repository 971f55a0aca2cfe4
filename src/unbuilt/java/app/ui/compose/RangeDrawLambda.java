/*
 * Paints up to five segments onto a PaintScope from four animated fractions, switching between two
 * shades. invoke reads the packed canvas size, converts a gap into a fraction of one dimension,
 * and then decides each segment from the current fraction values. Segments are drawn in this
 * order: a first-shade span ending at 1, a second-shade span between the first and second
 * fractions, a first-shade span between the third and second, a second-shade span between the
 * third and fourth, and a first-shade span starting at 0.
 */
package app.ui.compose;

import animation.AnimatedState;
import base.UnitValue;
import composition.DelegateState;
import drawing.PaintScope;
import functions.OneArgFunction;

public final class RangeDrawLambda implements OneArgFunction {
    public final int $numberOfRanges;
    public final float $rangeGap;
    public final DelegateState $firstFraction$delegate;
    public final long $firstShade;
    public final DelegateState $secondFraction$delegate;
    public final long $secondShade;
    public final DelegateState $thirdFraction$delegate;
    public final DelegateState $fourthFraction$delegate;

    public RangeDrawLambda(int i, float f, AnimatedState delegateState, long j, AnimatedState delegateState2, long j2, AnimatedState delegateState3, AnimatedState delegateState4) {
        this.$numberOfRanges = i;
        this.$rangeGap = f;
        this.$firstFraction$delegate = delegateState;
        this.$firstShade = j;
        this.$secondFraction$delegate = delegateState2;
        this.$secondShade = j2;
        this.$thirdFraction$delegate = delegateState3;
        this.$fourthFraction$delegate = delegateState4;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        float fRangeGapFraction2;
        float fRangeGapFraction3;
        PaintScope scope = (PaintScope) obj;
        // The size long packs two floats, one in the low 32 bits and one in the high 32 bits; this
        // reads the low one, which is also passed to every drawRange call.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        // When there are no ranges, or the low dimension exceeds the high one, the gap stays as
        // given; otherwise the low dimension, converted to pixels, is added to it.
        boolean z = this.$numberOfRanges == 0 || Float.intBitsToFloat((int) (4294967295L & scope.getSize())) > Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float f = this.$rangeGap;
        if (!z) {
            f = scope.toPixels(fIntBitsToFloat) + f;
        }
        // The gap becomes a fraction of the high dimension in pixels; for example, a gap of 10
        // over 200 pixels gives 0.05, and that value separates neighbouring segments below.
        float fL = f / scope.toPixels(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        // The tail is drawn only while the first fraction leaves more than one gap before 1; with
        // first at 0.5 and a gap of 0.05 it spans 0.55 to 1, and a first of 0 starts it at 0 with
        // no gap.
        if (((Number) this.$firstFraction$delegate.getValue()).floatValue() < 1.0f - fL) {
            long j = this.$firstShade;
            float fFloatValue = ((Number) this.$firstFraction$delegate.getValue()).floatValue();
            if (fFloatValue > 0.0f) {
                fRangeGapFraction3 = ((Number) this.$firstFraction$delegate.getValue()).floatValue() + fL;
            } else {
                fRangeGapFraction3 = 0.0f;
            }
            RangeDrawing.drawRange(scope, fRangeGapFraction3, 1.0f, j, fIntBitsToFloat, this.$numberOfRanges);
        }
        // The second shade is drawn only when first is strictly greater than second, and it is
        // passed first and second as its two ends with no gap applied.
        if (((Number) this.$firstFraction$delegate.getValue()).floatValue() - ((Number) this.$secondFraction$delegate.getValue()).floatValue() > 0.0f) {
            RangeDrawing.drawRange(scope, ((Number) this.$firstFraction$delegate.getValue()).floatValue(), ((Number) this.$secondFraction$delegate.getValue()).floatValue(), this.$secondShade, fIntBitsToFloat, this.$numberOfRanges);
        }
        // This span starts one gap past the third fraction, or at 0 when third is 0, and ends one
        // gap before the second, or at exactly 1 once second has reached 1.
        if (((Number) this.$secondFraction$delegate.getValue()).floatValue() > fL) {
            long j2 = this.$firstShade;
            float fFloatValue2 = ((Number) this.$thirdFraction$delegate.getValue()).floatValue();
            if (fFloatValue2 > 0.0f) {
                fRangeGapFraction2 = ((Number) this.$thirdFraction$delegate.getValue()).floatValue() + fL;
            } else {
                fRangeGapFraction2 = 0.0f;
            }
            float fFloatValue3 = ((Number) this.$secondFraction$delegate.getValue()).floatValue();
            if (fFloatValue3 < 1.0f) {
                fFloatValue3 = ((Number) this.$secondFraction$delegate.getValue()).floatValue() - fL;
            } else {
                fFloatValue3 = 1.0f;
            }
            RangeDrawing.drawRange(scope, fRangeGapFraction2, fFloatValue3, j2, fIntBitsToFloat, this.$numberOfRanges);
        }
        // This mirrors the earlier second-shade span but uses the third and fourth fractions,
        // again with no gap.
        if (((Number) this.$thirdFraction$delegate.getValue()).floatValue() - ((Number) this.$fourthFraction$delegate.getValue()).floatValue() > 0.0f) {
            RangeDrawing.drawRange(scope, ((Number) this.$thirdFraction$delegate.getValue()).floatValue(), ((Number) this.$fourthFraction$delegate.getValue()).floatValue(), this.$secondShade, fIntBitsToFloat, this.$numberOfRanges);
        }
        // The last span always starts at 0 and ends one gap before the fourth fraction, or at 1
        // when fourth has reached 1; it is skipped while fourth is within one gap of 0.
        if (((Number) this.$fourthFraction$delegate.getValue()).floatValue() > fL) {
            long j3 = this.$firstShade;
            float fFloatValue4 = ((Number) this.$fourthFraction$delegate.getValue()).floatValue();
            if (fFloatValue4 < 1.0f) {
                fFloatValue4 = ((Number) this.$fourthFraction$delegate.getValue()).floatValue() - fL;
            } else {
                fFloatValue4 = 1.0f;
            }
            RangeDrawing.drawRange(scope, 0.0f, fFloatValue4, j3, fIntBitsToFloat, this.$numberOfRanges);
        }
        return UnitValue.INSTANCE;
    }
}
