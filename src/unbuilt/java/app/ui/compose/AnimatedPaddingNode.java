/*
 * Measures a node's single child as a square and computes a horizontal target offset for placing
 * it. The square's side comes from the expanded and vertical flags and the child's intrinsic
 * sizes. On each measure pass the chosen size and offset are compared with the targets held in the
 * two animatables, and a coroutine is launched in the node's scope whenever either differs. In
 * this way measure drives the animations, while the reported size follows the animated value once
 * one exists. onAttach starts a separate coroutine when the node is attached.
 */
package app.ui.compose;

import actions.SizeAnimationSpec;
import androidx.compose.material3.b_2;
import animation.AnimatableFloat;
import animation.AnimatableHolder;
import collections.EmptyMap;
import concurrent.CoroutineBuilders;
import dispatch.CaptureLambda;
import dispatch.PlacementLambda;
import measuring.Measurable;
import measuring.MeasureResult;
import measuring.MeasureScope;
import measuring.Placeable;
import modifiers.NodeMeasure;
import nodes.MeasureModifier;
import tokens.ToggleTokens;
import units.ConstraintErrors;
import units.Constraints;
import units.ConstraintsFactory;

public final class AnimatedPaddingNode extends NodeMeasure implements MeasureModifier {
    public boolean expanded;
    public boolean vertical;
    public SizeAnimationSpec sizeAnimation;
    public float offsetX;
    public float offsetY;
    public AnimatableFloat animatableOffsetX;
    public AnimatableFloat animatableOffsetY;
    public AnimatableHolder animatableHeight;

    @Override
    public final void onAttach() {
        CoroutineBuilders.launch(getCoroutineScope(), null, null, new CaptureLambda(this, null, 4), 3);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // True only when the child reports a nonzero maximum intrinsic width for the given max
        // height and also a nonzero maximum intrinsic height for the given max width; a child with
        // no content gives false.
        boolean hasFiniteWidth = measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints)) != 0
                && measurable.maxIntrinsicHeight(Constraints.maxWidth(constraints)) != 0;
        boolean hasFiniteHeight = hasFiniteWidth;

        // Expanded always wins; otherwise b_2.b is used only for a horizontal node whose child
        // reported a zero intrinsic size, and every other case gets b_2.a.
        float size = measureScope.toPx(expanded
                ? ToggleTokens.pressedSize
                : !hasFiniteHeight && !vertical
                ? b_2.b
                : b_2.a);
        // Once animatableOffsetX exists, its current value rather than the target size sets the
        // laid-out side, so the square changes frame by frame; the cast truncates toward zero,
        // e.g. 23.8 becomes 23.
        int size_int = (int) (animatableOffsetX != null
                ? ((Number) animatableOffsetX.currentValue()).floatValue()
                : size);
        // Fixed-size constraints cannot be built from a negative size
        if (size_int < 0) {
            ConstraintErrors.fail("width and height must be >= 0");
        }

        // Min and max are both size_int for width and height, forcing the child to exactly that
        // square.
        Placeable placeable = measurable.measure(ConstraintsFactory.create(size_int, size_int, size_int, size_int));

        // Centres the square in a span of b_2.d: half of what remains after subtracting the size,
        // converted back to pixels.
        float start = measureScope.toPx((b_2.d - measureScope.toDp(size)) / 2.0F);

        float end = measureScope.toPx(b_2.c - b_2.a - b_2.e);

        float targetX = start;

        // Four cases: expanded vertical sits one inset short of the far end, expanded horizontal
        // sits one inset from the start, collapsed vertical sits at the far end, and collapsed
        // horizontal keeps the centred start.
        if (expanded && vertical) {
            targetX = end - measureScope.toPx(ToggleTokens.inset);
        } else if (expanded && !vertical) {
            targetX = measureScope.toPx(ToggleTokens.inset);
        } else if (vertical) {
            targetX = end;
        }

        // Restart an animation whenever its target no longer matches the measured value
        Float sizeTarget = animatableOffsetX != null ? (Float) animatableOffsetX.target.getValue() : null;
        if (sizeTarget == null || sizeTarget.floatValue() != size) {
            // Variant 0 animates the size; the comparison is exact float equality, so any change
            // in density or flags restarts it.
            CoroutineBuilders.launch(getCoroutineScope(), null, null, new SizeAnimationLambda(this, size, null, 0), 3);
        }
        Float offsetTarget = animatableOffsetY != null ? (Float) animatableOffsetY.target.getValue() : null;
        if (offsetTarget == null || offsetTarget.floatValue() != targetX) {
            // Variant 1 animates the horizontal offset toward targetX.
            CoroutineBuilders.launch(getCoroutineScope(), null, null, new SizeAnimationLambda(this, targetX, null, 1), 3);
        }

        // When both recorded values are NaN they are seeded with this pass's size and offset; once
        // either holds a number this block leaves them alone.
        if (Float.isNaN(offsetX) && Float.isNaN(offsetY)) {
            offsetX = size;
            offsetY = targetX;
        }

        // Reports the animated square with an empty alignment-line map; the placement lambda
        // receives the child, this node and targetX.
        return measureScope.layout(size_int, size_int, EmptyMap.INSTANCE,
                new PlacementLambda(placeable, this, targetX, 2));
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
