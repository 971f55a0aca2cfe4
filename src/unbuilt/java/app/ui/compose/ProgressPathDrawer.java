/*
 * A draw callback that reads its long and float inputs from State objects each time it runs, so
 * every draw uses their latest values. It first makes one or two DrawScope.r0 calls, with offset,
 * size and corner pairs derived from a float w and the stroke width. It then builds a three-point
 * path scaled by w and passes only a leading segment of it, set by progressOffset, to DrawScope.Z.
 * The path, measure and segment objects come from the shared PathDrawCache and are reset on every
 * call rather than created anew.
 */
package app.ui.compose;

import b3.DrawScope;
import bf.Function1;
import g2.State;
import me.Unit;

public final class ProgressPathDrawer implements Function1 {
    public final State startValue;
    public final State endValue;
    public final b3.i_2 strokeWidth;
    public final State trackColor;
    public final State progressOffset;
    public final State alphaValue;
    public final b3.i_2 brushStyle;
    public final PathDrawCache pathCache;

    public ProgressPathDrawer(State startValue, State endValue, b3.i_2 strokeWidth, State trackColor, w0.p1_2 progressOffset, w0.p1_2 alphaValue, b3.i_2 brushStyle, PathDrawCache pathCache) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.progressOffset = progressOffset;
        this.alphaValue = alphaValue;
        this.brushStyle = brushStyle;
        this.pathCache = pathCache;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        long j = ((z2.p_2) this.startValue.getValue()).a;
        long j2 = ((z2.p_2) this.endValue.getValue()).a;
        float px = drawScope.a0(Dimens.dividerWidth);
        float f = this.strokeWidth.a;
        float f2 = 2;
        float f3 = f / f2;
        // w is the float in the upper 32 bits of drawScope.e(). Only w is used, so it fills both
        // halves of each size pair below; for example w = 100 gives (100, 100).
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        // When z2.p_2.c reports j and j2 equal, one r0 call with offset 0 and corner px is made.
        // Otherwise two inset calls follow, one with each long.
        boolean same = z2.p_2.c(j, j2);
        b3.h_2 fillStyle = b3.h_2.a;
        if (same) {
            // Each pair here puts one float's raw bits in the high 32 bits and the same bits,
            // masked to avoid sign extension, in the low 32 bits.
            long size = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | ((long) Float.floatToRawIntBits(intBitsToFloat)) & 4294967295L;
            long cornerRadius = (long) Float.floatToRawIntBits(px) << 32 | ((long) Float.floatToRawIntBits(px)) & 4294967295L;
            DrawScope.r0(drawScope, j, 0L, size, cornerRadius, fillStyle, 226);
        } else {
            // Inset by the full stroke f. With w = 100, f = 4 and px = 12, the offset is (4,4),
            // the size is (92,92) and the corner is max(0, 8) = 8. The max keeps the corner from
            // going negative when f exceeds px.
            long offset = (long) Float.floatToRawIntBits(f) << 32 | ((long) Float.floatToRawIntBits(f)) & 4294967295L;
            long size = (long) Float.floatToRawIntBits(intBitsToFloat - (f2 * f)) << 32 | ((long) Float.floatToRawIntBits(intBitsToFloat - (f2 * f))) & 4294967295L;
            long cornerRadius = (long) Float.floatToRawIntBits(Math.max(0.0f, px - f)) << 32 | ((long) Float.floatToRawIntBits(Math.max(0.0f, px - f))) & 4294967295L;
            DrawScope.r0(drawScope, j, offset, size, cornerRadius, fillStyle, 224);
            // The second call is inset by half the stroke, f3. With the same numbers, f3 = 2 gives
            // offset (2,2), size (96,96) and corner 10, and it passes strokeWidth where the first
            // call passed fillStyle.
            offset = (long) Float.floatToRawIntBits(f3) << 32 | ((long) Float.floatToRawIntBits(f3)) & 4294967295L;
            size = (long) Float.floatToRawIntBits(intBitsToFloat - f) << 32 | ((long) Float.floatToRawIntBits(intBitsToFloat - f)) & 4294967295L;
            cornerRadius = (long) Float.floatToRawIntBits(px - f3) << 32 | ((long) Float.floatToRawIntBits(px - f3)) & 4294967295L;
            DrawScope.r0(drawScope, j2, offset, size, cornerRadius, this.strokeWidth, 224);
        }
        long j5 = ((z2.p_2) this.trackColor.getValue()).a;
        // f is reused here to hold progressOffset, the fraction of the path length kept further
        // down.
        f = ((Number) this.progressOffset.getValue()).floatValue();
        float floatValue = ((Number) this.alphaValue.getValue()).floatValue();
        intBitsToFloat = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        // fb.j7_2.b is called with the fixed first arguments 0.4, 0.7, 0.5 and 0.3, a shared 0.5,
        // and the alphaValue fraction. The four results scale w for the path points.
        float lerp = fb.j7_2.b(0.4f, 0.5f, floatValue);
        float lerp2 = fb.j7_2.b(0.7f, 0.5f, floatValue);
        float lerp3 = fb.j7_2.b(0.5f, 0.5f, floatValue);
        float lerp4 = fb.j7_2.b(0.3f, 0.5f, floatValue);
        PathDrawCache pathDrawCache = this.pathCache;
        pathDrawCache.path.i();
        z2.g_2 path = pathDrawCache.path;
        // The x coordinates are 0.2w, lerp·w and 0.8w. The y coordinates use lerp3, lerp2 and
        // lerp4.
        path.f(0.2f * intBitsToFloat, lerp3 * intBitsToFloat);
        path.e(lerp * intBitsToFloat, lerp2 * intBitsToFloat);
        path.e(0.8f * intBitsToFloat, intBitsToFloat * lerp4);
        z2.h_2 measure = pathDrawCache.measure;
        // The path is bound to the measure again on every call because it was just rebuilt, with
        // false as the second argument to setPath.
        measure.a.setPath(path != null ? path.a : null, false);
        z2.g_2 segment = pathDrawCache.segment;
        segment.i();
        // Fills the cleared segment from distance 0 to length × progressOffset. For example,
        // length 200 with progressOffset 0.25 keeps the first 50 units.
        measure.a(0.0f, measure.a.getLength() * f, segment);
        // Only the segment, not the whole path, is drawn, together with the long from trackColor
        // and brushStyle.
        DrawScope.Z(drawScope, pathDrawCache.segment, j5, 0.0f, this.brushStyle, 52);
        return Unit.INSTANCE;
    }
}
