/*
 * Measure block for a subcompose layout. It reads two counter states and turns them into a height
 * and a width using the incoming constraints. It measures the single child against constraints
 * packed from those values. It then lays the child out at its measured size with an empty
 * alignment-line map.
 */
package app.ui.compose;

import constraints.Constraints;
import constraints.ConstraintsHelper;
import kotlin.jvm.functions.Function3;
import layout.Measurable;
import layout.MeasureScope;
import layout.Placeable;
import maps.EmptyMapHolder;
import runtime.Counter;
import runtime.MapLayerState;

public final class RangeLayout implements Function3 {
    public final boolean reverse;
    public final MapLayerState startState;
    public final MapLayerState endState;

    public RangeLayout(boolean reverse, MapLayerState startState, MapLayerState endState) {
        this.reverse = reverse;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke(Object $this$SubcomposeLayout, Object subcomposable, Object constraints) {
        MeasureScope measureScope = (MeasureScope) $this$SubcomposeLayout;
        Measurable measurable = (Measurable) subcomposable;
        Constraints constraints2 = (Constraints) constraints;
        long constraints3 = constraints2.packed;
        float DefaultSpacing = LayoutDefaults.DefaultSpacing;
        long j = constraints3;
        // startState and endState must actually be Counter instances, because both are cast before
        // value() is read.
        int desiredHeight = ConstraintsHelper.heightFor(j, ((Counter) this.startState).value());
        long j2 = constraints3;
        int desiredWidth = ConstraintsHelper.widthFor(j2, ((Counter) this.endState).value());
        // When reversed, the computed size replaces both incoming bounds
        int height = this.reverse ? desiredHeight : Constraints.maxHeight(j2);
        // When reversed, both of these positions take desiredHeight; for example, desiredHeight
        // 120 puts 120 in both. Otherwise they take the incoming max height and max width.
        int width = this.reverse ? desiredHeight : Constraints.maxWidth(j2);
        Placeable placeable = measurable.measure(Constraints.pack(j, height, width, 0, desiredWidth, 4));
        // Reports the child's measured width and height as the layout size, and places the child
        // through PlaceableBlockLambda variant 1.
        return measureScope.layout(placeable.width, placeable.height, EmptyMapHolder.EMPTY, new PlaceableBlockLambda(placeable, 1));
    }
}
