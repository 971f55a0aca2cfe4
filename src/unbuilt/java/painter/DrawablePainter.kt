/*
 * Draws an Android Drawable in Compose and ties the drawable's lifecycle to composition. While the
 * painter is remembered, the drawable holds a callback adapter, is visible and, if animatable, is
 * started; forgetting or abandoning reverses this and drops the callback. Invalidations from the
 * drawable bump invalidateCount and refresh intrinsicSizeState. Alpha, color filter and layout
 * direction are applied to the drawable itself.
 */
package painter

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * An implementation of [Painter] that draws the provided [drawable].
 */
class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver
{
    val invalidateCount = mutableStateOf(0)
    val intrinsicSizeState = mutableStateOf(intrinsicSizeOf(drawable))

    // Lazy, so the same adapter instance is reused across remember cycles.
    val callbackState = lazy { DrawableCallbackAdapter(this) }

    init
    {
        // A drawable without an intrinsic size reports -1, so its bounds are left for onDraw to
        // set.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun onRemembered() = obtainAndStartDrawable()

    override fun onForgotten() = stopDrawable()

    override fun onAbandoned() = stopDrawable()

    override fun applyAlpha(alpha: Float): Boolean
    {
        // Maps 0..1 to 0..255 and clamps; for example, 0.5 gives 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)

        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean
    {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()

        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean
    {
        drawable.setLayoutDirection(when (layoutDirection)
        {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        })

        return true
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    private fun obtainAndStartDrawable()
    {
        val callback = callbackState.value

        drawable.callback = callback
        drawable.setVisible(true, true)

        if (drawable is Animatable) drawable.start()
    }

    private fun stopDrawable()
    {
        if (drawable is Animatable) drawable.stop()

        // Hidden after stopping, and the callback is cleared last so later invalidations no longer
        // reach this painter.
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun DrawScope.onDraw()
    {
        val currentDrawContext = this.drawContext
        val canvas = currentDrawContext.canvas

        // Read only to register a state read, so a bump from the drawable's invalidation triggers
        // a redraw.
        invalidateCount.value

        try
        {
            canvas.save()

            val sdk = Build.VERSION.SDK_INT

            if (sdk >= Build.VERSION_CODES.P && sdk < Build.VERSION_CODES.S && drawable is AnimatedImageDrawable)
            {
                // On API 28-30 an AnimatedImageDrawable is scaled through the canvas instead of its bounds
                val scaleX = currentDrawContext.size.width / intrinsicSize.width
                // For example, a 100-pixel-wide drawable drawn into 250 pixels gets scaleX 2.5.
                val scaleY = currentDrawContext.size.height / intrinsicSize.height

                canvas.scale(scaleX, scaleY)
            }
            else
                drawable.setBounds(0, 0, currentDrawContext.size.width.roundToInt(), currentDrawContext.size.height.roundToInt())

            drawable.draw(canvas.nativeCanvas)
        }
        finally
        {
            // Pairs with save in finally, so the scale never leaks into later drawing even if draw
            // throws.
            canvas.restore()
        }
    }
}
