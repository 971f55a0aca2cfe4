/*
 * Acts as a placement block that positions up to four measured children inside a layout of the
 * stored width: an optional leading item, a divider, a title and a subtitle. Every vertical
 * position is a precomputed float offset shifted by contentOffset and rounded to whole pixels. The
 * measuring code that builds this lambda must supply matching x positions and offsets.
 */
package app.ui.compose;

public final class PlaceableLayoutLambda implements bf.OneArgFunction {
    public final p3.Placeable leading;
    public final boolean showDivider;
    public final float dividerHeight;
    public final p3.Placeable divider;
    public final int dividerX;
    public final float dividerBaseOffset;
    public final float contentOffset;
    public final p3.Placeable title;
    public final int titleX;
    public final float leadingOffset;
    public final p3.Placeable subtitle;
    public final int subtitleX;
    public final float subtitleOffset;
    public final int width;
    public final p3.MeasureScope density;

    public PlaceableLayoutLambda(p3.Placeable leading, boolean showDivider, float dividerHeight, p3.Placeable divider, int dividerX, float dividerBaseOffset, float contentOffset, p3.Placeable title, int titleX, float leadingOffset, p3.Placeable subtitle, int subtitleX, float subtitleOffset, int width, p3.MeasureScope density) {
        this.leading = leading;
        this.showDivider = showDivider;
        this.dividerHeight = dividerHeight;
        this.divider = divider;
        this.dividerX = dividerX;
        this.dividerBaseOffset = dividerBaseOffset;
        this.contentOffset = contentOffset;
        this.title = title;
        this.titleX = titleX;
        this.leadingOffset = leadingOffset;
        this.subtitle = subtitle;
        this.subtitleX = subtitleX;
        this.subtitleOffset = subtitleOffset;
        this.width = width;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        p3.PlacementScope placementScope = (p3.PlacementScope) obj;
        p3.Placeable leadingPlaceable = this.leading;
        // A null leading placeable is skipped, while divider, title and subtitle get no null check
        // here. Example: width 200 and leading width 48 give x = 76.
        if (leadingPlaceable != null) {
            // Centred horizontally, raised by the top inset.
            p3.PlacementScope.place(placementScope, leadingPlaceable, (this.width - leadingPlaceable.width) / 2, df.MathUtils.roundToInt(this.leadingOffset - this.density.toPx(LayoutSpacing.topInset) + this.contentOffset));
        }
        // The divider is placed when it is shown or its height is non-zero; it is skipped only
        // when it is hidden and its height is exactly 0.
        if (this.showDivider || this.dividerHeight != 0.0f) {
            float f = this.dividerBaseOffset + this.contentOffset;
            p3.PlacementScope.place(placementScope, this.divider, this.dividerX, df.MathUtils.roundToInt(f));
        }
        float f2 = this.leadingOffset + this.contentOffset;
        // The title uses the same leadingOffset as the leading item but without the top-inset
        // subtraction, so the title sits lower than the leading item by that inset.
        p3.PlacementScope.place(placementScope, this.title, this.titleX, df.MathUtils.roundToInt(f2));
        float f3 = this.subtitleOffset + this.contentOffset;
        p3.PlacementScope.place(placementScope, this.subtitle, this.subtitleX, df.MathUtils.roundToInt(f3));
        return me.Unit.INSTANCE;
    }
}
