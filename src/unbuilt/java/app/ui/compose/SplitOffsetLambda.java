/*
 * Draws one edge line whose stroke width is offset converted by toPx. The long size value is
 * passed straight to drawLine ahead of the endpoints.
 */
package app.ui.compose;

import drawing.DrawScope;
import functions.OneArgFunction;
import base.Unit;

// Kind 0 draws a line along the top edge, any other kind along the left edge, each inset by half the stroke width.
public final class SplitOffsetLambda implements OneArgFunction {
    public final int kind;
    /**
     * Converted with toPx three times per draw: once as the stroke width and twice halved for the
     * inset.
     */
    public final float offset;
    /**
     * Not treated as a dimension here; it is forwarded untouched as drawLine's first value after
     * the scope.
     */
    public final long size;

    public SplitOffsetLambda(float f, int i, long j) {
        this.kind = i;
        this.offset = f;
        this.size = j;
    }

    @Override // functions.OneArgFunction
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                float fToPx = drawScope.toPx(this.offset);
                float fToPx2 = drawScope.toPx(this.offset) / 2;
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float fToPx5 = drawScope.toPx(this.offset) / 2;
                long j = this.size;
                // With offset at 4 px and a width of 200, the line runs from (0, 2) to (200, 2). A
                // 4 px stroke centred on y 2 covers y 0 to 4, so it stays inside the top of the
                // area.
                DrawScope.drawLine(drawScope, j, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(fToPx2) & 4294967295L), (Float.floatToRawIntBits(fToPx5) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32), fToPx, 0, 496);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                float fToPx3 = drawScope2.toPx(this.offset);
                float fToPx4 = drawScope2.toPx(this.offset) / 2;
                float fToPx6 = drawScope2.toPx(this.offset) / 2;
                float height = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L));
                long j2 = this.size;
                // Mirror case: x stays at half the stroke width while y runs from 0 to the full
                // height.
                DrawScope.drawLine(drawScope2, j2, ((long) Float.floatToRawIntBits(fToPx4) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(fToPx6) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), fToPx3, 0, 496);
                return Unit.INSTANCE;
        }
    }
}
