package painter

import android.graphics.drawable.Drawable

// Forwards drawable invalidation and scheduling to the painter's state and the shared handler
class DrawableCallbackAdapter(val painter: DrawablePainter) : Drawable.Callback
{
    override fun invalidateDrawable(d: Drawable)
    {
        // Bumping this state makes onDraw, which reads it, run again.
        painter.invalidateCount.value = painter.invalidateCount.value + 1
        // Animated or changing drawables may alter their intrinsic size, so it is refreshed on
        // every invalidation.
        painter.intrinsicSizeState.value = intrinsicSizeOf(painter.drawable)
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long)
    {
        handler.value.postAtTime(what, time)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable)
    {
        handler.value.removeCallbacks(what)
    }
}
