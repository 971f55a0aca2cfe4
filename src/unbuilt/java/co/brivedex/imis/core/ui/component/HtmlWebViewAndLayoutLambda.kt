/*
 * One Function1 type serves two unrelated callbacks, chosen by which constructor ran. One callback
 * pushes HTML and styling values into a WebView, and the other places measured children inside a
 * box layout. Each constructor fills the six untyped fields and sets kind, and invoke casts the
 * fields back according to kind.
 */
package co.brivedex.imis.core.ui.component

import android.webkit.WebView
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/**
 * Function1 shared by the HTML WebView update callback (kind 0) and the box child placement block (kind 1).
 */
class HtmlWebViewAndLayoutLambda : Function1<Any?, Unit> {

    /**
     * 0 selects the WebView update and 1 selects placement; any value other than 0 takes the
     * placement branch.
     */
    private val kind: Int
    /**
     * The meaning and type of each slot depend on kind; a mismatched cast throws
     * ClassCastException.
     */
    private val f0: Any?
    private val f1: Any?
    private val f2: Any?
    private val f3: Any?
    private val f4: Any?
    private val f5: Any?

    constructor(
        contextMenu: g2.d1_2<*>,
        html: String,
        scrollMode: HtmlWebViewScrollMode,
        baseFontPx: String,
        accentRgb: String,
        cssMediaDark: g2.b1_2,
    ) {
        kind = 0
        f0 = contextMenu
        f1 = html
        f2 = scrollMode
        f3 = baseFontPx
        f4 = accentRgb
        f5 = cssMediaDark
    }

    constructor(
        placeables: kotlin.Array<Placeable?>,
        measurables: List<p3.n0_2>,
        measureScope: p3.q0_2,
        widthRef: Ref.IntRef,
        heightRef: Ref.IntRef,
        measurePolicy: e1.o_2,
    ) {
        kind = 1
        f0 = placeables
        f1 = measurables
        f2 = measureScope
        f3 = widthRef
        f4 = heightRef
        f5 = measurePolicy
    }

    override fun invoke(u: Any?): Unit {
        when (kind) {
            0 -> {
                // Here the argument must be the WebView being updated.
                updateWebViewHtml(
                    f0 as g2.d1_2<*>,
                    f1 as String,
                    f2 as HtmlWebViewScrollMode,
                    f3 as String,
                    f4 as String,
                    f5 as g2.b1_2,
                    u as WebView,
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = f0 as kotlin.Array<Placeable?>
                @Suppress("UNCHECKED_CAST")
                val measurables = f1 as List<p3.n0_2>
                val measureScope = f2 as p3.q0_2
                val widthRef = f3 as Ref.IntRef
                val heightRef = f4 as Ref.IntRef
                val measurePolicy = f5 as e1.o_2
                val placementScope = u as p3.a1_2
                // Children are placed in index order, and each placeable is paired with the
                // measurable at the same index. Measurables must be at least as long as
                // placeables, and every placeable must be non-null by now, or the loop throws.
                for (i in placeables.indices) {
                    val placeable = placeables[i] as Placeable
                    val rootBox = measurables[i]
                    e1.m_2.b(
                        placementScope,
                        placeable,
                        rootBox,
                        measureScope.getLayoutDirection(),
                        widthRef.element,
                        heightRef.element,
                        measurePolicy.a,
                    )
                }
            }
        }
    }
}
