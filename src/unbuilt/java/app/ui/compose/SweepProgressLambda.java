/*
 * Draws a two-part sweep from the value of a progress supplier, then hands the same draw scope to
 * next.
 */
package app.ui.compose;

public final class SweepProgressLambda implements functions.OneArgFunction {

    public final int mode;
    public final float fraction;
    public final functions.Function0 progress;
    public final long startDelay;
    public final long endDelay;
    public final functions.OneArgFunction next;

    public SweepProgressLambda(int mode, float fraction, functions.Function0 progress,
            long startDelay, long endDelay, functions.OneArgFunction next) {
        this.mode = mode;
        this.fraction = fraction;
        this.progress = progress;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.next = next;
    }

    @Override
    public final Object invoke(Object arg) {
        drawing.DrawScope drawScope = (drawing.DrawScope) arg;
        // size is the float stored in the lower 32 bits of the packed drawScope.size(). The upper
        // 32 bits become the divisor for main.
        float size = Float.intBitsToFloat(
                (int) (drawScope.size() & 0xFFFFFFFFL));
        float offset = fraction;
        // For a non-zero mode, when the lower value is not greater than the upper one, the
        // converted lower value is added to fraction.
        if (mode != 0 && !(Float.intBitsToFloat(
                (int) (drawScope.size() & 0xFFFFFFFFL)) > Float.intBitsToFloat(
                        (int) (drawScope.size() >> 32)))) {
            offset += drawScope.toPx(size);
        }
        float main = offset / drawScope.toPx(Float.intBitsToFloat(
                (int) (drawScope.size() >> 32)));
        float progress = ((Number) this.progress.invoke()).floatValue();
        // Example: progress 0.3 and main 0.1 give mainEnd 0.4, so the sweep draws 0.4 to 1 and 0
        // to 0.3. Progress 0.6 and main 0.5 give 1.1, so only 0 to 0.6 is drawn.
        float mainEnd = progress + Math.min(progress, main);
        if (mainEnd <= 1.0f) {
            SweepDrawer.drawSweep(drawScope, mainEnd, 1.0f, startDelay, size, mode);
        }
        SweepDrawer.drawSweep(drawScope, 0.0f, progress, endDelay, size, mode);
        next.invoke(drawScope);
        return lang.Unit.INSTANCE;
    }
}
