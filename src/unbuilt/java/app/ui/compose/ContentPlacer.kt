/*
 * Lays out up to nine measured pieces in one placement pass: background, leading and trailing
 * icons, overline, title, subtitle, an end action, a divider and an optional content item read
 * from contentScope. invoke reads each piece's size through its S and T fields and passes each
 * present piece, with computed x and y offsets, either to scope.g or to static calls on a1_2 that
 * take the scope. Horizontal offsets run rightward from the leading icon and back from height at
 * the far end. Vertical offsets centre within width minus the divider, or come from
 * ContentParams.verticalPosition. Only the content item mixes two horizontal candidates, weighted
 * by alignmentBias.
 */
package app.ui.compose

import app.dispatch2.h1_2
import kotlin.jvm.internal.a0_2
import o4.m_2
import p3.a1_2
import p3.b1_2
import p3.q0_2

class ContentPlacer(
    val params: ContentParams,
    val width: Int,
    val height: Int,
    val leadingIcon: b1_2?,
    val trailingIcon: b1_2?,
    val overline: b1_2?,
    val actionEnd: b1_2?,
    val title: b1_2,
    val contentScope: a0_2,
    val subtitle: b1_2?,
    val background: b1_2,
    val divider: b1_2?,
    val density: q0_2,
    val alignmentBias: Float
) : bf.c_2<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        val scope = arg as a1_2
        // The content item is optional: when contentScope.S is null the alignment block below is
        // skipped, the other pieces are still placed, and null is passed on to verticalPosition.
        val content = contentScope.S as b1_2?
        val density = this.density.a()
        val layoutDirection = this.density.layoutDirection
        val params = this.params
        // density2 is iconPadding converted through the density object; the reserve helpers
        // subtract it from the side padding, so only padding beyond it adds to an icon's reserved
        // span.
        val density2 = this.density.a0(params.iconPadding)
        val align = params.labelAlignment
        val contentPadding = params.contentPadding

        // Background at the origin
        a1_2.h(scope, background, 0, 0)

        val dividerWidth = divider?.T ?: 0
        // panelWidth is the vertical span above the divider, e.g. width 57 and a divider T of 1
        // give 56, and the divider itself is later placed at y 56.
        val panelWidth = width - dividerWidth
        val leadingEdge = df.a_2.d(contentPadding.c() * density)

        // Leading icon, centred vertically
        val leadingPlaceable = leadingIcon
        if (leadingPlaceable != null) {
            val x = leadingPlaceable
            val freeSpace = panelWidth - x.T
            // Centring passes half the leftover span as the third argument, e.g. panelWidth 56 and
            // an icon T of 24 give 16.0f.
            val centeredY = com.google.firebase.crashlytics.internal.model.a_2.a(1, 0.0f, freeSpace / 2.0f)
            a1_2.j(scope, x, 0, centeredY)
        }

        // contentRight takes height, and every end-side x below is measured back from it.
        val contentRight = height
        val trailingPlaceable = trailingIcon
        if (content != null) {
            val contentY: Int
            if (params.labelCentered) {
                val freeSpace2 = panelWidth - content.T
                contentY = com.google.firebase.crashlytics.internal.model.a_2.a(1, 0.0f, freeSpace2 / 2.0f)
            } else {
                contentY = leadingEdge
            }
            // The integer halving happens before the negation, so a content T of 21 gives -10, not
            // -10.5.
            val dividedRemaining = -(content.T / 2)
            val selfAnchor = fb.j7_2.c(alignmentBias, contentY, dividedRemaining)

            // Start and end padding in pixels
            val clampedLeading = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection) * density
            val clampedTrailing = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection) * density

            // Icon width plus whatever padding exceeds the icon padding
            fun leadingReserve(): Float {
                if (leadingPlaceable == null) return clampedLeading
                val halfIconWidth = leadingPlaceable.S.toFloat()
                val extraPadding = clampedLeading - density2
                // Negative excess padding is floored at zero, e.g. icon S 24, padding 16 and
                // density2 12 give 28, while padding 8 gives 24.
                return halfIconWidth + (if (extraPadding < 0.0f) 0.0f else extraPadding)
            }

            fun trailingReserve(): Float {
                if (trailingPlaceable == null) return clampedTrailing
                val halfIconWidth = trailingPlaceable.S.toFloat()
                val extraPadding = clampedTrailing - density2
                return halfIconWidth + (if (extraPadding < 0.0f) 0.0f else extraPadding)
            }

            // In right-to-left layouts the start-side values swap to the trailing padding and the
            // trailing reserve.
            val leadingStart = if (layoutDirection == m_2.Ltr)
                clampedLeading else clampedTrailing
            val trailingStart = if (layoutDirection == m_2.Ltr)
                leadingReserve() else trailingReserve()
            val reservedTotal = h1_2.a

            // The span left after reserving room for both icons, rounded through df.a_2.d, is what
            // the label alignment distributes.
            val freeSpace3 = contentRight - df.a_2.d(leadingReserve() + trailingReserve())
            val alignSpace = align.horizontalAlignment.a(content.S, freeSpace3, layoutDirection)
            val finalAlign = h1_2.d(align)
            val alignment2 = finalAlign as s2.h_2
            // A second candidate subtracts only the two paddings and ignores the icons.
            val halfFreeSpace = contentRight - df.a_2.d(clampedLeading + clampedTrailing)
            val alignOffset = alignment2.a(content.S, halfFreeSpace, layoutDirection)

            // Blend the two horizontal positions by alignmentBias
            val reserveStart = leadingStart
            val reserveEnd = trailingStart
            // padStart pairs the icon-aware alignment with the start-side reserve, and padEnd
            // pairs the padding-only alignment with the plain start padding; these two are the
            // inputs combined by alignmentBias.
            val padStart = alignSpace + reserveEnd
            val padEnd = alignOffset + reserveStart
            val blend = fb.j7_2.b(padStart, padEnd, alignmentBias)
            // The blended x is rounded through df.a_2.d, while selfAnchor, also built with
            // alignmentBias, supplies the y.
            scope.g(content, df.a_2.d(blend), selfAnchor, 0.0f)
        }

        // Overline right after the leading icon
        val overlinePlaceable = overline
        if (overlinePlaceable != null) {
            // The overline starts right after the leading icon's S, or at 0 when there is no
            // leading icon.
            val x2 = (leadingPlaceable?.S ?: 0)
            val y = ContentParams.verticalPosition(0, params, panelWidth, leadingEdge, content, overlinePlaceable)
            a1_2.j(scope, overlinePlaceable, x2, y)
        }

        val subtitleRight = leadingPlaceable?.S ?: 0
        // The title follows both the leading icon and the overline, e.g. widths S 24 and 40 put it
        // at x 64.
        val x3 = subtitleRight + (overlinePlaceable?.S ?: 0)
        val y2 = ContentParams.verticalPosition(0, params, panelWidth, leadingEdge, content, title)
        a1_2.j(scope, title, x3, y2)

        // Subtitle at the same start as the title
        val subtitlePlaceable = subtitle
        if (subtitlePlaceable != null) {
            val x4 = x3
            val y3 = ContentParams.verticalPosition(0, params, panelWidth, leadingEdge, content, subtitlePlaceable)
            a1_2.j(scope, subtitlePlaceable, x4, y3)
        }

        // ActionEnd
        val actionEndPlaceable = actionEnd
        if (actionEndPlaceable != null) {
            // The end action sits just before the trailing icon, e.g. height 360, trailing S 24
            // and action S 48 give x 288.
            val x5 = contentRight - (trailingPlaceable?.S ?: 0) - actionEndPlaceable.S
            val y4 = ContentParams.verticalPosition(0, params, panelWidth, leadingEdge, content, actionEndPlaceable)
            a1_2.j(scope, actionEndPlaceable, x5, y4)
        }

        // Trailing icon at the end, centred vertically
        if (trailingPlaceable != null) {
            val x6 = contentRight - trailingPlaceable.S
            val y5 = com.google.firebase.crashlytics.internal.model.a_2.a(1, 0.0f, (panelWidth - trailingPlaceable.T) / 2.0f)
            a1_2.j(scope, trailingPlaceable, x6, y5)
        }

        // Divider below the panel
        divider?.let { a1_2.j(scope, it, 0, panelWidth) }

        // Returns me.z_2.a in every case; the outcome of this pass exists only as the placements
        // made on scope.
        return me.z_2.a
    }
}
