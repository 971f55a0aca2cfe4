/*
 * Runs one of six behaviours on a single argument, chosen by `kind`, using five untyped slots that
 * are cast back to concrete types only when `invoke` runs. The primary constructor takes the slots
 * in order, plus `kind`. The secondary constructor always builds the kind-3 variant and stores its
 * five arguments in a fixed slot layout that the kind-3 branch reads back. Branches 0 and 3 write
 * results into the `S` fields of the holder objects they were given, so those holders carry state
 * between calls. Kind 3 keeps a running position in `nextIndex.S` across calls. Every other kind
 * only reads its slots and the argument, or forwards them.
 */
package app.dispatch

import android.graphics.Paint
import android.os.Bundle

import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt
import co.brivedex.imis.feature.search.ui.SearchScreenKt

import java.util.ArrayList
import kotlin.math.floor

class ActionDispatcher2 : bf.c_2 {
    /**
     * Values 0 to 4 pick a branch. Any other value, including negatives, falls through to the
     * final `else` branch.
     */
    val kind: Int
    /**
     * Slots are checked only by the casts inside `invoke`, so a wrong type or order fails with
     * ClassCastException when it is called, not when it is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Slot order here is not argument order: `visited` goes to `fifth` and `list` to `first`,
     * matching the casts in branch 3.
     */
    constructor(
        visited: kotlin.jvm.internal.w_2,
        list: ArrayList<Any?>,
        nextIndex: kotlin.jvm.internal.y_2,
        navigator: m6.f_2,
        bundle: Bundle,
    ) {
        this.kind = 3
        this.fifth = visited
        this.first = list
        this.second = nextIndex
        this.third = navigator
        this.fourth = bundle
    }

    /**
     * The argument is cast to a different type in each branch, so a caller must pass the type that
     * its `kind` expects.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val node = first as a1.p1_2
                val latest = second as kotlin.jvm.internal.a0_2
                val offset = third as kotlin.jvm.internal.x
                val anchors = fourth as a1.r2_2
                val changed = fifth as kotlin.jvm.internal.w_2
                val floatValue = arg as Float
                // The lookup uses `node.f`. When it yields null, nothing is written and the branch
                // returns false.
                val item = a1.p1_2.j(node.f as vf.h_2)
                if (item != null) {
                    node.k(item)
                    // The found item is folded into the value held in `latest.S`. The new offset
                    // is computed from the merged value's `a` through `anchors.e` and then
                    // `anchors.g`. `changed.S` stores the negation of `a1.d1_2.a` applied to the
                    // gap between that offset and the incoming float.
                    val merged = (latest.S as a1.g1_2).a(item)
                    latest.S = merged
                    offset.S = anchors.g(anchors.e(merged.a))
                    changed.S = !a1.d1_2.a(offset.S - floatValue)
                }
                return item != null
            }
            1 -> {
                // Kinds 1 and 2 forward the five slots in stored order, plus the argument, and
                // return whatever the builder returns.
                return FavoritesScreenKt.favoritesListItems(
                    first as o6.b_2,
                    second as g2.d1_2,
                    third as bf.c_2,
                    fourth as bf.a_2,
                    fifth as bf.c_2,
                    arg as g1.r_2,
                )
            }
            2 -> {
                return SearchScreenKt.searchResultItems(
                    first as o6.b_2,
                    second as g2.d1_2,
                    third as g2.d1_2,
                    fourth as bf.c_2,
                    fifth as bf.a_2,
                    arg as g1.r_2,
                )
            }
            3 -> {
                val visited = fifth as kotlin.jvm.internal.w_2
                @Suppress("UNCHECKED_CAST")
                val list = first as ArrayList<Any?>
                val nextIndex = second as kotlin.jvm.internal.y_2
                val navigator = third as m6.f_2
                val bundle = fourth as Bundle
                val entry = arg as j6.j
                // `visited` is set before the lookup, so it turns true even when the entry is not
                // in the list.
                visited.S = true
                // `indexOf` matches by `equals`, so the first equal entry wins.
                val indexOf = list.indexOf(entry)
                navigator.a(
                    entry.T,
                    bundle,
                    entry,
                    if (indexOf != -1) {
                        val start = nextIndex.S
                        // With `nextIndex.S` = 2 and the entry at index 4, this passes elements
                        // 2..4 and leaves `nextIndex.S` at 5. An entry found below `nextIndex.S -
                        // 1` makes `subList` throw IllegalArgumentException. The slice is a view
                        // backed by `list`.
                        val subList = list.subList(start, indexOf + 1)
                        nextIndex.S = indexOf + 1
                        subList
                    } else {
                        // An entry that is not found passes an empty list and leaves `nextIndex.S`
                        // unchanged.
                        emptyList()
                    },
                )
                return Unit
            }
            4 -> {
                // draws the text cursor as a vertical line
                val cursorState = first as w1.g_2
                val offsetMapping = second as h4.s_2
                val value = third as h4.y_2
                val layoutState = fourth as n1.s0_2
                val brush = fifth as z2.n0_2
                val scope = arg as r3.j0_2
                // `scope.b()` runs even when alpha is zero and nothing is drawn.
                scope.b()
                val drawScope = scope.S
                val alpha = cursorState.c.h()
                // Alpha is read once and is used for both the skip test and the brush call.
                if (alpha != 0.0f) {
                    val selection = value.b
                    // Only the upper 32 bits of the packed selection are used. For example,
                    // 0x0000000500000007 yields offset 5 before mapping.
                    val transformedOffset = offsetMapping.b((selection shr 32).toInt())
                    val layout = layoutState.d()
                    val cursorRect = if (layout != null) {
                        layout.a.c(transformedOffset)
                    } else {
                        // With no layout yet, the cursor falls back to an all-zero rect, so x
                        // starts at `half` after clamping.
                        y2.b_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is floored and then raised to at least 1. For example, 2.7 becomes
                    // 2, and 0.6 becomes 0 and then 1.
                    var strokeWidth = floor(scope.a0(n1.b1_2.a).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val half = strokeWidth / 2
                    var x = cursorRect.a + half
                    // The upper 32 bits of `drawScope.e()` are float bits, giving the right edge.
                    // The lower bound is applied last, so if the area is narrower than the stroke,
                    // x ends at `half`.
                    val maxX = Float.fromBits((drawScope.e() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    if (x < half) {
                        x = half
                    }
                    // Odd widths are centred on a half pixel and even widths on a whole pixel.
                    // With width 1 and x = 10.3 the result is 10.5; with width 2 and x = 10.6 it
                    // is 11.0.
                    val cursorX = if (strokeWidth.toInt() % 2 == 1) {
                        floor(x.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(x.toDouble()).toFloat()
                    }
                    // Each point packs x into the high 32 bits and y into the low 32 bits: the
                    // start uses the rect's `b` and the end uses its `d`, giving a vertical
                    // segment.
                    val start = (cursorX.toRawBits().toLong() shl 32) or
                        (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (cursorX.toRawBits().toLong() shl 32) or
                        (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.S.c
                    var paint = drawScope.V
                    // The paint is created on first use, stored in `drawScope.V` and reused on
                    // later draws.
                    if (paint == null) {
                        paint = z2.g0_2.g()
                        paint.l(1)
                        drawScope.V = paint
                    }
                    val nativePaint = paint.T as Paint
                    brush.a(alpha, drawScope.e(), paint)
                    // Every property write below is guarded by a comparison, so a reused paint is
                    // only changed where it differs.
                    if (paint.V != null) {
                        paint.f(null)
                    }
                    if (paint.S != 3) {
                        paint.d(3)
                    }
                    if (nativePaint.strokeWidth != strokeWidth) {
                        paint.k(strokeWidth)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.a() != 0) {
                        paint.i(0)
                    }
                    if (paint.b() != 0) {
                        paint.j(0)
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.g(1)
                    }
                    canvas.a(start, end, paint)
                }
                return Unit
            }
            else -> {
                val value = first as h4.y_2
                val manager = second as w1.b_2
                val options = third as h4.l_2
                val handler = fourth as a1.j
                val onValueChange = fifth as bf.c_2
                val textInput = arg as w1.q_2
                val textState = manager.a
                // The final branch copies value, options, handler and callback onto `textInput`.
                // When `manager.a` is null, fields `e`, `f` and `g` are all set to null.
                textInput.h = value
                textInput.i = options
                textInput.c = handler
                textInput.d = onValueChange
                textInput.e = textState?.h0
                textInput.f = textState?.i0
                textInput.g = if (textState != null) r3.f_2.i(textState, s3.q1_2.s) as s3.s2_2 else null
                return Unit
            }
        }
    }
}
