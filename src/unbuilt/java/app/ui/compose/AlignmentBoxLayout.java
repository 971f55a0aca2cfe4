/*
 * Enlarges a measured child to a minimum square size taken from a provided local, and reports how
 * far the child sits from the enlarged box's edges as two alignment lines. measure reads the
 * local, measures the child once with the incoming constraints, then grows width and height
 * independently; the offsets map is cached in alignmentLines and reused across measures.
 */
package app.ui.compose;

import java.util.LinkedHashMap;
import java.util.Map;

import collections.EmptyMap;
import measure.HorizontalLine;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;
import measure.VerticalLine;
import nodes.LocalConsumerNode;
import nodes.MeasuringNode;
import nodes.NodeUtils;
import ui.NodeMeasure;
import units.Dimension;

public final class AlignmentBoxLayout extends NodeMeasure implements MeasuringNode, LocalConsumerNode {

    /**
     * Created on the first enforcing measure and then reused; it is never cleared, so later
     * measures that do not enforce still report the last stored offsets.
     */
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult measure(MeasureScope measure, Measurable measurable, long constraints) {
        float minSize = ((Dimension) NodeUtils.currentValueOf(this, LayoutDefaults.minimumSizeLocal)).value;
        // NaN fails this comparison and passes through unclamped; the NaN checks below then treat
        // it as no minimum.
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        Placeable placeable = measurable.measure(constraints);
        // Enforcement needs the node attached and a positive minimum; a zero or NaN minimum keeps
        // the child's own size.
        int enforce = isAttached && !Float.isNaN(minSize) && Float.compare(minSize, 0.0f) > 0 ? 1 : 0;
        int minSizePx = !Float.isNaN(minSize) ? measure.roundToPx(minSize) : 0;
        int max = enforce != 0 ? Math.max(placeable.width, minSizePx) : placeable.width;
        int max2 = enforce != 0 ? Math.max(placeable.height, minSizePx) : placeable.height;
        if (enforce != 0) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap<>(2);
                this.alignmentLines = linkedHashMap;
            }
            // Offsets of the content inside the enlarged box, never negative
            VerticalLine verticalLine = LayoutDefaults.verticalLine;
            // Example: minSizePx 48 and width 30 give 9; width 49 gives -0.5, which Math.round
            // turns into 0, and width 60 gives -6, clamped to 0.
            int width = Math.round((minSizePx - placeable.width) / 2.0F);
            linkedHashMap.put(verticalLine, width < 0 ? 0 : width);
            HorizontalLine horizontalLine = LayoutDefaults.horizontalLine;
            int height = Math.round((minSizePx - placeable.height) / 2.0F);
            linkedHashMap.put(horizontalLine, height >= 0 ? height : 0);
        }
        Map linkedHashMap2 = this.alignmentLines;
        if (linkedHashMap2 == null) {
            // With no stored offsets the layout gets the shared empty map.
            linkedHashMap2 = EmptyMap.INSTANCE;
        }
        return measure.layout(max, max2, linkedHashMap2, new CenteredPlacement(max, max2, placeable));
    }
}
