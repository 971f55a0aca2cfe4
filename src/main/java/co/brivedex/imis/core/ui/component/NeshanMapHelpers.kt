/*
 * Registers two named images on a map style and builds symbol options that refer to those images
 * by name, so the images must be on a style before symbols using them are created. The marker
 * image comes from a drawable resource, with a fallback that draws the drawable onto a new bitmap.
 * The user-location image is drawn in code as two concentric circles. Each registration is skipped
 * when the style already holds an image of that name, so calling it again on the same style adds
 * nothing.
 */
package co.brivedex.imis.core.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import co.brivedex.imis.core.ui.R
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.SymbolOptions
import org.maplibre.android.utils.BitmapUtils

internal fun registerNeshanMapImages(style: Style, context: Context) {
    addDrawableToStyle(style, context, "imis_neshan_marker", R.drawable.ic_neshan_marker)
    // Same duplicate guard as in addDrawableToStyle, so the bitmap is only drawn when the name is
    // absent.
    if (style.getImage("imis_neshan_user_location") == null) {
        style.addImage("imis_neshan_user_location", createUserLocationBitmap(context))
    }
}

/**
 * The bottom anchor puts the lower edge of the icon on the coordinate, so the tip of the pin marks
 * the point.
 */
internal fun markerSymbolOptions(lat: Double, lng: Double): SymbolOptions =
    SymbolOptions()
        .withLatLng(LatLng(lat, lng))
        .withIconImage("imis_neshan_marker")
        .withIconSize(1f)
        .withIconAnchor("bottom")

/**
 * Produces the same options as markerSymbolOptions: the same image, size and bottom anchor.
 */
internal fun pickerSymbolOptions(lat: Double, lng: Double): SymbolOptions =
    SymbolOptions()
        .withLatLng(LatLng(lat, lng))
        .withIconImage("imis_neshan_marker")
        .withIconSize(1f)
        .withIconAnchor("bottom")

/**
 * The center anchor keeps the drawn dot centred on the coordinate.
 */
internal fun userLocationSymbolOptions(lat: Double, lng: Double): SymbolOptions =
    SymbolOptions()
        .withLatLng(LatLng(lat, lng))
        .withIconImage("imis_neshan_user_location")
        .withIconSize(1f)
        .withIconAnchor("center")

/**
 * Text-only label with no icon. The negative y offset lifts the text above the coordinate, and the
 * white halo keeps it readable over map tiles.
 */
internal fun focusLabelSymbolOptions(lat: Double, lng: Double, title: String): SymbolOptions =
    SymbolOptions()
        .withLatLng(LatLng(lat, lng))
        .withTextField(title)
        .withTextSize(12f)
        .withTextOffset(arrayOf(0f, -2.5f))
        .withTextColor("#222222")
        .withTextHaloColor("#FFFFFF")
        .withTextHaloWidth(1.5f)

private fun createUserLocationBitmap(context: Context): Bitmap {
    val density = context.resources.displayMetrics.density
    // Scales 48 by screen density, with 48 px as the floor. For example, density 2.0 gives 96 px,
    // while density 0.75 gives 36, which is raised to 48.
    val size = (48 * density).toInt().coerceAtLeast(48)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val radius = size / 2f
    val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF1A73E8.toInt()
        style = Paint.Style.FILL
    }
    val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.FILL
    }
    // The circles fill only part of the bitmap, so a transparent margin surrounds them. At size 96
    // (radius 48), the outer circle has a radius of about 20.2 px and the inner one about 10.6 px.
    canvas.drawCircle(radius, radius, radius * 0.42f, outerPaint)
    canvas.drawCircle(radius, radius, radius * 0.22f, innerPaint)
    return bitmap
}

private fun addDrawableToStyle(
    style: Style,
    context: Context,
    imageName: String,
    drawableRes: Int,
) {
    if (style.getImage(imageName) != null) return
    // If the resource cannot be loaded, nothing is registered and no error is raised.
    context.getDrawable(drawableRes)?.let { drawable ->
        val bitmap = BitmapUtils.getBitmapFromDrawable(drawable)
            ?: vectorToBitmap(context, drawableRes)
        style.addImage(imageName, bitmap)
    }
}

private fun vectorToBitmap(context: Context, drawableRes: Int): Bitmap {
    // Loads the drawable a second time and throws if it is missing.
    val drawable = context.getDrawable(drawableRes)
        ?: throw IllegalArgumentException("Required value was null.")
    // Intrinsic sizes below 48, including -1 for drawables with no size, are raised to 48. For
    // example, a 24×24 drawable yields a 48×48 bitmap.
    val width = drawable.intrinsicWidth.coerceAtLeast(48)
    val height = drawable.intrinsicHeight.coerceAtLeast(48)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Setting the bounds to the whole canvas stretches the drawable to fill the bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
