/*
 * Renders an HTML string in Compose by hosting a platform TextView, which can display the Spanned
 * that Html.fromHtml produces. The main HtmlText works out the color and sp size, parses the HTML,
 * and builds a key from the HTML, color and size. createTextView sets up the view once, and
 * updateTextView reapplies text, color and size only when that key differs from the one stored in
 * the view's tag. The other overload turns a raw size into sp through the current density and then
 * delegates.
 */
package co.brivedex.imis.core.ui.component

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import co.brivedex.imis.core.designsystem.R

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textStyle: TextStyle? = null,
) {
    // Color priority is the explicit argument, then the style's color, then LocalContentColor.
    val leafColor = color ?: textStyle?.color
    val resolvedColor = leafColor ?: LocalContentColor.current
    val density = LocalDensity.current
    // Only sp sizes are used, and an explicit fontSize wins over the style's. Any other unit, such
    // as em or unspecified, falls back to 14 sp.
    val textSp = if (fontSize != TextUnit.Unspecified && fontSize.isSp) {
        fontSize.value
    } else {
        textStyle?.fontSize?.takeIf { it != TextUnit.Unspecified && it.isSp }?.value ?: 14f
    }
    val resolvedColorInt = resolvedColor.toArgb()
    // Keyed on html alone, so parsing repeats only when the markup changes.
    val spanned: Spanned =
        remember(html) { Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) }
    // Identifies the rendered content so the update step skips views that already show it.
    val contentKey = remember(html, resolvedColorInt, textSp) { "$html|$resolvedColorInt|$textSp" }
    AndroidView(
        factory = { ctx -> createTextView(textSp, resolvedColorInt, contentKey, spanned, ctx) },
        modifier = modifier,
        update = { view -> updateTextView(contentKey, spanned, resolvedColorInt, textSp, view) },
    )
}

@Composable
fun HtmlText(
    html: String,
    textSize: Float,
    modifier: Modifier = Modifier,
    color: Color? = null,
) {
    val density = LocalDensity.current
    // textSize is read as pixels and divided by density and font scale. For example, 42f at
    // density 3 and font scale 1 gives 14 sp.
    val fontSize = with(density) { textSize.toSp() }
    HtmlText(
        html = html,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
    )
}

private fun createTextView(
    textSp: Float,
    resolvedColorInt: Int,
    contentKey: String,
    spanned: Spanned,
    context: Context,
): TextView = TextView(context).apply {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp)
    setTextColor(resolvedColorInt)
    // Lets link spans from the HTML respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
    textDirection = View.TEXT_DIRECTION_LOCALE
    // The typeface is replaced only if the font resource resolves.
    ResourcesCompat.getFont(context, R.font.iran_sans_x_regular)?.let { typeface = it }
    tag = contentKey
    text = spanned
}

private fun updateTextView(
    contentKey: String,
    spanned: Spanned,
    resolvedColorInt: Int,
    textSp: Float,
    textView: TextView,
) {
    // A matching tag means the view already shows this HTML, color and size, so nothing is reset.
    if (textView.tag == contentKey) return
    textView.tag = contentKey
    textView.text = spanned
    textView.setTextColor(resolvedColorInt)
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp)
}
