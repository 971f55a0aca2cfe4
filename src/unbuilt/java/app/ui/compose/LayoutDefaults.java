/*
 * Holds the shared line keys under which AlignmentBoxLayout stores its horizontal and vertical
 * offsets, and the provided local it reads as a Dimension for the minimum size.
 */
package app.ui.compose;

import common.LazySerializerFactory;
import factories.IndexedFactory;
import measure.HorizontalLine;
import measure.VerticalLine;
import runtime.ProvidableLocal;

public abstract class LayoutDefaults {
    public static final HorizontalLine horizontalLine = new HorizontalLine(HorizontalLineMerger.INSTANCE);
    public static final VerticalLine verticalLine = new VerticalLine(VerticalLineMerger.INSTANCE);
    public static final ProvidableLocal minimumSizeLocal;

    static {
        LazySerializerFactory.create(new IndexedFactory(17));
        IndexedFactory factory = new IndexedFactory(18);
        minimumSizeLocal = new ProvidableLocal(factory);
    }
}
