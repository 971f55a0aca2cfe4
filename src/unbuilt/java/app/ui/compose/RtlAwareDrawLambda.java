/*
 * Draws one indicator segment in the stored colour. It first sizes the segment from the canvas
 * height, then mirrors it for right-to-left layouts.
 */
package app.ui.compose;

public final class RtlAwareDrawLambda implements bf.OneArgFunction {
    public final long color;
    public final int segment;

    public RtlAwareDrawLambda(long color, int segment) {
        this.color = color;
        this.segment = segment;
    }

    @Override
    public final Object invoke(Object obj) {
        b3.DrawingScope drawingScope = (b3.DrawingScope) obj;
        // The low 32 bits of the packed size hold the height as float bits; the length is the dash
        // length capped at that height.
        float minLength = Math.min(drawingScope.toPx(DrawingHelper.dashLength), Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)));
        float inset = drawingScope.toPx(ProgressIndicators.edgePadding);
        // Inset becomes the smaller of edgePadding and the space left around the length: height
        // 40, length 24 and padding 10 give min(10, 8) = 8.
        float f = (Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)) - minLength) / 2;
        if (!(f > inset)) {
            inset = f;
        }
        o4.LayoutDirection layoutDirection = drawingScope.getLayoutDirection();
        long j = this.color;
        int i = this.segment;
        if (layoutDirection == o4.LayoutDirection.Rtl) {
            // Mirror horizontally around the centre for right-to-left layouts.
            long pivot = drawingScope.getCenter();
            b3.DrawingContext drawContext = drawingScope.getDrawContext();
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
                ((adapter.DrawTransform) drawContext.transform).scale(-1.0f, 1.0f, pivot);
                DrawingHelper.drawSegment(drawingScope, i, j, minLength, inset);
            } finally {
                // Restoring in finally keeps the mirror transform from affecting later drawing
                // even if drawSegment throws.
                wb.DrawHelpers.restore(drawContext, previousSize);
            }
        } else {
            DrawingHelper.drawSegment(drawingScope, i, j, minLength, inset);
        }
        return me.Unit.INSTANCE;
    }
}
