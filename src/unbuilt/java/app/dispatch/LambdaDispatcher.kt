/*
 * Implements one callback class that stands in for many single-argument lambdas. Each constructor
 * stores up to three captured values in first, second and third, plus a kind number. invoke
 * switches on kind, casts the captured values and the argument back to the types that branch
 * expects, and runs that branch's body. Kind 22 hands off to applyEditCommand, which applies a key
 * command to a text selection, updates undo and redo history and reports through a shared flag.
 * The other kinds cover scroll and fling handling, placement, drawing, screen content, preference
 * updates and context menus. A value stored in the wrong slot, or paired with the wrong kind,
 * fails at its cast with a ClassCastException.
 */
package app.dispatch

import app.dispatch.i3_2
import app.dispatch.n2_2
import app.dispatch.n_2
import app.dispatch.p2_2
import app.dispatch.p_2
import app.dispatch.q1_2
import app.dispatch.r0_2
import app.dispatch.w_2
import android.content.Context
import android.os.Build
import app.ui.compose.a6
import app.ui.compose.a9_2
import app.ui.compose.d6_2
import app.ui.compose.f9_2
import app.ui.compose.n7
import app.ui.compose.qc_2
import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController
import co.brivedex.imis.core.ui.util.CameraPermissionKt
import co.brivedex.imis.feature.blog.presentation.BlogUiState
import co.brivedex.imis.feature.blog.ui.BlogScreenKt
import co.brivedex.imis.feature.catalog.presentation.CatalogUiState
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt
import co.brivedex.imis.feature.markets.presentation.MarketsUiState
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt
import co.brivedex.imis.feature.support.ui.ChatScreenKt
import co.brivedex.imis.feature.wallet.presentation.WalletUiState
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt
import app.support.td_2
import fb.c9_2
import fb.e6_2
import fb.s6_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [first], [second] and [third]
 * hold the captured values.
 */
class LambdaDispatcher(
    val first: Any?, val second: Any?, val third: Any?,
    val kind: Int
) : bf.c_2 {

    /**
     * Builds kind 0 with node in first, job in second and scope in third, which is the order the
     * kind 0 branch casts them back.
     */
    constructor(node: n_2, source: i3_2, job: tf.y0_2, scope: p2_2) : this(node, job, scope, 0)

    /**
     * Builds kind 1; previous and velocity are Ref cells shared with the caller, so the values
     * written on each call stay visible to it after the call returns.
     */
    constructor(previous: Ref.FloatRef, consumer: n2_2, velocity: Ref.FloatRef, source: p_2) :
        this(previous, consumer, velocity, 1)

    /**
     * Builds kind 23 with selectedFile, id and key in the three slots the preference branch reads.
     */
    constructor(store: nc.g_2, selectedFile: String, id: String, key: t5.d_2) :
        this(selectedFile, id, key, 23)

    /** Runs the key command held in [first] against the text field selection passed as [argument]. */
    private fun applyEditCommand(argument: Any?): Any {
        val command = first as n1.j0_2
        val input = second as n1.e1_2
        val consumed = third as Ref.BooleanRef
        val selection = argument as y1.f0_2
        var restored: h4.y_2? = null
        // The case number comes from a lookup table indexed by command.ordinal, not from the
        // ordinal itself. Cases 29 to 44 repeat earlier cases and then call selection.p().
        when (n1.d1_2.`$SwitchMap$n1$j0_2`[command.ordinal]) {
            1 -> input.b.d(false)
            2 -> input.b.o()
            3 -> input.b.f()
            // selection.e.a is cleared even when the text is empty, and then nothing else happens.
            // If c4.n0_2.c(selection.f) holds, i() runs; otherwise q gets the same offset twice,
            // taken from the f or e end of selection.f depending on selection.f(). Case 5 mirrors
            // this with m() and the two ends swapped.
            4 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) {
                    if (c4.n0_2.c(selection.f)) {
                        selection.i()
                    } else if (selection.f()) {
                        val start = c4.n0_2.f(selection.f)
                        selection.q(start, start)
                    } else {
                        val end = c4.n0_2.e(selection.f)
                        selection.q(end, end)
                    }
                }
            }
            5 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) {
                    if (c4.n0_2.c(selection.f)) {
                        selection.m()
                    } else if (selection.f()) {
                        val end = c4.n0_2.e(selection.f)
                        selection.q(end, end)
                    } else {
                        val start = c4.n0_2.f(selection.f)
                        selection.q(start, start)
                    }
                }
            }
            // Cases 6 and 7 choose between selection.e() and selection.d() by selection.f(), each
            // making the opposite choice to the other. A null offset leaves the selection as it
            // was.
            6 -> {
                val pendingState = selection.e
                pendingState.a = null
                val text = selection.g.T
                if (text.length > 0) {
                    if (selection.f()) {
                        pendingState.a = null
                        if (text.length > 0) {
                            val offset = selection.e()
                            if (offset != null) {
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        pendingState.a = null
                        if (text.length > 0) {
                            val offset = selection.d()
                            if (offset != null) {
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
            }
            7 -> {
                val pendingState = selection.e
                pendingState.a = null
                val text = selection.g.T
                if (text.length > 0) {
                    if (selection.f()) {
                        pendingState.a = null
                        if (text.length > 0) {
                            val offset = selection.d()
                            if (offset != null) {
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        pendingState.a = null
                        if (text.length > 0) {
                            val offset = selection.e()
                            if (offset != null) {
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
            }
            8 -> selection.l()
            9 -> selection.j()
            // Cases 10 to 13 step by -1 or 1, through g with layout c or h with layout i. If that
            // layout is null or the text is empty, q is not called.
            10 -> {
                if (selection.g.T.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, -1)
                        selection.q(offset, offset)
                    }
                }
            }
            11 -> {
                if (selection.g.T.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, 1)
                        selection.q(offset, offset)
                    }
                }
            }
            12 -> {
                if (selection.g.T.length > 0) {
                    val layout = selection.i
                    if (layout != null) {
                        val offset = selection.h(layout, -1)
                        selection.q(offset, offset)
                    }
                }
            }
            13 -> {
                if (selection.g.T.length > 0) {
                    val layout = selection.i
                    if (layout != null) {
                        val offset = selection.h(layout, 1)
                        selection.q(offset, offset)
                    }
                }
            }
            14 -> selection.o()
            15 -> selection.n()
            // Cases 16 and 17 pick o() or n() by selection.f(), with the choice reversed between
            // them, and do nothing on empty text.
            16 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) {
                    if (selection.f()) selection.o()
                    else selection.n()
                }
            }
            17 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) {
                    if (selection.f()) selection.n()
                    else selection.o()
                }
            }
            // Case 18 collapses to offset 0 and case 19 to the text length; for a 12-character
            // text, case 19 calls q(12, 12).
            18 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) selection.q(0, 0)
            }
            19 -> {
                selection.e.a = null
                val text = selection.g
                if (text.T.length > 0) {
                    val length = text.T.length
                    selection.q(length, length)
                }
            }
            // Cases 20 to 25 pass lf.f_2 built with 11 to 16 to selection.a; only a non-null
            // result is forwarded to input.a.
            20 -> {
                val commands = selection.a(lf.f_2(11))
                if (commands != null) input.a(commands)
            }
            21 -> {
                val commands = selection.a(lf.f_2(12))
                if (commands != null) input.a(commands)
            }
            22 -> {
                val commands = selection.a(lf.f_2(13))
                if (commands != null) input.a(commands)
            }
            23 -> {
                val commands = selection.a(lf.f_2(14))
                if (commands != null) input.a(commands)
            }
            24 -> {
                val commands = selection.a(lf.f_2(15))
                if (commands != null) input.a(commands)
            }
            25 -> {
                val commands = selection.a(lf.f_2(16))
                if (commands != null) input.a(commands)
            }
            // When input.e is false, a newline is committed as text. When it is true, consumed
            // records whatever scope.T.r.b returns for input.l instead.
            26 -> {
                if (!input.e) {
                    input.a(e6_2.f(h4.a_2("\n", 1)))
                } else {
                    val scope = input.a.x
                    val imeAction = input.l
                    consumed.element = scope.T.r.b(imeAction)
                }
            }
            // A tab is inserted only when input.e is false; otherwise consumed is set to false and
            // no text changes.
            27 -> {
                if (!input.e) {
                    input.a(e6_2.f(h4.a_2("\t", 1)))
                } else {
                    consumed.element = false
                }
            }
            // q(0, length) spans the whole text, so a 12-character text gives q(0, 12).
            28 -> {
                selection.e.a = null
                val text = selection.g
                if (text.T.length > 0) {
                    selection.q(0, text.T.length)
                }
            }
            29 -> {
                selection.i()
                selection.p()
            }
            30 -> {
                selection.m()
                selection.p()
            }
            31 -> {
                val pendingState = selection.e
                pendingState.a = null
                val text = selection.g.T
                if (text.length > 0) {
                    if (selection.f()) {
                        pendingState.a = null
                        if (text.length > 0) {
                            val offset = selection.e()
                            if (offset != null) {
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        pendingState.a = null
                        if (text.length > 0) {
                            val offset = selection.d()
                            if (offset != null) {
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
                selection.p()
            }
            32 -> {
                val pendingState = selection.e
                pendingState.a = null
                val text = selection.g.T
                if (text.length > 0) {
                    if (selection.f()) {
                        pendingState.a = null
                        if (text.length > 0) {
                            val offset = selection.d()
                            if (offset != null) {
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        pendingState.a = null
                        if (text.length > 0) {
                            val offset = selection.e()
                            if (offset != null) {
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
                selection.p()
            }
            33 -> {
                selection.l()
                selection.p()
            }
            34 -> {
                selection.j()
                selection.p()
            }
            35 -> {
                selection.o()
                selection.p()
            }
            36 -> {
                selection.n()
                selection.p()
            }
            37 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) {
                    if (selection.f()) selection.o()
                    else selection.n()
                }
                selection.p()
            }
            38 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) {
                    if (selection.f()) selection.n()
                    else selection.o()
                }
                selection.p()
            }
            39 -> {
                if (selection.g.T.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, -1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            40 -> {
                if (selection.g.T.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, 1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            41 -> {
                if (selection.g.T.length > 0) {
                    val layout = selection.i
                    if (layout != null) {
                        val offset = selection.h(layout, -1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            42 -> {
                if (selection.g.T.length > 0) {
                    val layout = selection.i
                    if (layout != null) {
                        val offset = selection.h(layout, 1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            43 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) {
                    selection.q(0, 0)
                }
                selection.p()
            }
            44 -> {
                selection.e.a = null
                val text = selection.g
                if (text.T.length > 0) {
                    val length = text.T.length
                    selection.q(length, length)
                }
                selection.p()
            }
            // Only the low 32 bits of selection.f are used, and they feed both arguments of q.
            45 -> {
                selection.e.a = null
                if (selection.g.T.length > 0) {
                    val end = (selection.f and 0xffffffffL).toInt()
                    selection.q(end, end)
                }
            }
            // Undo first records the current h, g and f through history.a. The list in history.a
            // links each node to the one before it through U and holds its value in T. If the head
            // has a predecessor, the head moves back, its value is pushed onto the list in b, and
            // the predecessor's value is passed to input.k.
            46 -> {
                val history = input.h
                if (history != null) {
                    history.a(h4.y_2.a(selection.h, selection.g, selection.f, 4))
                }
                val undoHistory = input.h
                if (undoHistory != null) {
                    val undoEntry = undoHistory.a
                    if (undoEntry != null) {
                        val previous = undoEntry.U as h4.h_2?
                        if (previous != null) {
                            undoHistory.a = previous
                            // history.c drops by the text length of the undone value: with c at 50
                            // and a 5-character undone text, c becomes 45. Redo adds the same
                            // amount back.
                            undoHistory.c -= (undoEntry.T as h4.y_2).a.T.length
                            val undone = undoEntry.T as h4.y_2
                            val redoEntry = undoHistory.b
                            undoHistory.b = h4.h_2(28, redoEntry, undone, false)
                            restored = previous.T as h4.y_2
                        }
                    }
                    if (restored != null) {
                        input.k.invoke(restored)
                    }
                }
            }
            // Redo pops the head of b, pushes its value onto a and passes that value to input.k;
            // when b is empty, nothing is invoked.
            47 -> {
                val history = input.h
                if (history != null) {
                    val redoEntry = history.b
                    if (redoEntry != null) {
                        history.b = redoEntry.U as h4.h_2?
                        val redone = redoEntry.T as h4.y_2
                        val undoEntry = history.a
                        history.a = h4.h_2(28, undoEntry, redone, false)
                        val size = history.c
                        history.c = redone.a.T.length + size
                        restored = redoEntry.T as h4.y_2
                    }
                    if (restored != null) {
                        input.k.invoke(restored)
                    }
                }
            }
            // Cases 48 and 49 deliberately do nothing; any case number outside 1 to 49 throws.
            48, 49 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        // The result is always Unit, so callers learn the outcome only through consumed and the
        // calls made on input and selection.
        return Unit
    }

    /**
     * Every branch casts first, second, third and argument to fixed types, so each instance must
     * be built with the slot layout its kind expects.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val node = first as n_2
            val job = second as tf.y0_2
            val scrollScope = third as p2_2
            val currentFloat = argument as Float
            // direction flips the sign when node.i0 is false, so the value reaches node.h0 in that
            // orientation and is turned back by the same factor afterwards.
            val direction = if (node.i0) 1.0f else -1.0f
            val nFloat = direction * currentFloat
            val logic = node.h0
            val delta = logic.e(logic.h(nFloat))
            val scrollLogic = scrollScope.a
            val thresholdF = logic.g(logic.e(scrollLogic.c(scrollLogic.k, delta, 1))) * direction
            // The job is cancelled when less was consumed than requested. For example, a request
            // of 10 with a result of 4 cancels it, while a result of -10 does not, because
            // absolute values are compared.
            if (Math.abs(thresholdF) < Math.abs(currentFloat)) {
                val cancellation = CancellationException(
                    "Scroll animation cancelled because scroll was not consumed ($thresholdF < $currentFloat)"
                )
                cancellation.initCause(null)
                job.j(cancellation)
            }
            Unit
        }

        1 -> {
            val previous = first as Ref.FloatRef
            val consumer = second as n2_2
            val velocity = third as Ref.FloatRef
            val animation = argument as w0.i_2
            // dragFrac is the change since the previous call, measured against the value stored in
            // previous, which is updated right after consumer.a runs.
            val dragFrac = (animation.e.value as Number).toFloat() - previous.element
            val scrollOutcome = consumer.a(dragFrac)
            previous.element = (animation.e.value as Number).toFloat()
            velocity.element = (animation.a.b.invoke(animation.f) as Number).toFloat()
            // If the consumer used less than it was given by more than half a unit, animation.a()
            // is called. For example, a 3.0 step with 2.2 consumed leaves 0.8, which calls it.
            if (Math.abs(dragFrac - scrollOutcome) > 0.5f) {
                animation.a()
            }
            Unit
        }

        2 -> {
            val tracker = first as lb.n_2
            val yTracker = tracker.U as m3.c_2
            val xTracker = tracker.T as m3.c_2
            val layoutNode = second as l3.v_2
            val scrollableNode = third as r0_2
            fb.v_2.a(tracker, argument as l3.s_2, 0L)
            val node = layoutNode as l3.i0_2
            // The same maximum is used for both axes; a value that is not positive on either axis
            // is reported through o3.a_2.b with its formatted value.
            val maximumFlingVelocity = r3.f_2.x(node).r0.f()
            val maxVelocity = s6_2.a(maximumFlingVelocity, maximumFlingVelocity)
            if (!(o4.q_2.b(maxVelocity) > 0.0f) || !(o4.q_2.c(maxVelocity) > 0.0f)) {
                o3.a_2.b(
                    "maximumVelocity should be a positive value. You specified=" + o4.q_2.f(maxVelocity)
                )
            }
            // The velocity is read before the following lines clear both trackers' d and e and
            // reset tracker.S; reading it afterwards would use the cleared state.
            val velocity = s6_2.a(xTracker.b(o4.q_2.b(maxVelocity)), yTracker.b(o4.q_2.c(maxVelocity)))
            ne.l_2.q(xTracker.d, null)
            xTracker.e = 0
            ne.l_2.q(yTracker.d, null)
            yTracker.e = 0
            tracker.S = 0L
            val scrollConnection = scrollableNode.m0
            if (scrollConnection != null) {
                // A NaN component is replaced by 0 before the value reaches scrollableNode.m0;
                // when m0 is null, nothing is sent.
                val velocityX = if (o4.q_2.b(velocity).isNaN()) 0.0f else o4.q_2.b(velocity)
                val velocityY = if (o4.q_2.c(velocity).isNaN()) 0.0f else o4.q_2.c(velocity)
                scrollConnection.k(w_2(s6_2.a(velocityX, velocityY)))
            }
            Unit
        }

        3 -> {
            val placeable = first as p3.b1_2
            val density: o4.c_2 = second as p3.q0_2
            val otherPlaceable = third as p3.b1_2
            val placementScope = argument as p3.a1_2
            // isWide compares placeable.S with f2.g_2.a converted to pixels and chooses padding a
            // or b from c2.z_2, or c in both cases when the placeable is not wider.
            val isWide = placeable.S > density.m0(f2.g_2.a)
            val startPadding = if (isWide) c2.z_2.a else c2.z_2.c
            val topPadding = if (isWide) c2.z_2.b else c2.z_2.c
            p3.a1_2.j(placementScope, otherPlaceable, 0, 0)
            // offsetX takes the smaller of the two bounds. For example, with otherPlaceable.S 300,
            // start padding 16, a c result of 280 and placeable.S 40, min(284, 240) gives 240.
            val offsetX = Math.min(
                otherPlaceable.S - density.m0(startPadding),
                placementScope.c(c2.z_2.e, Float.POSITIVE_INFINITY).toInt() - placeable.S
            )
            // offsetY is minus the placeable's T, so y = max(topPadding - T, c(d, -infinity)),
            // which keeps it from going below that bound.
            val offsetY = -placeable.T
            p3.a1_2.j(
                placementScope, placeable, offsetX,
                Math.max(density.m0(topPadding) + offsetY, placementScope.c(c2.z_2.d, Float.NEGATIVE_INFINITY).toInt())
            )
            Unit
        }

        4 -> {
            val scope = first as tf.v_2
            val sheetState = second as f9_2
            val onDismiss = third as bf.a_2
            val velocity = argument as Float
            tf.x.y(scope, null, null, d6_2(sheetState, velocity, null), 3).i0(a6(sheetState, onDismiss, 1))
            Unit
        }

        5 -> {
            val sizeState = first as d2.a1_2
            val padding = second as e1.n0_2
            val alignment = third as s2.d_2
            val drawScope = argument as r3.j0_2
            val size = (sizeState.get() as y2.d_2).a
            // sizeState packs two float bit patterns into one Long: width in the high 32 bits and
            // height in the low 32 bits.
            val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
            // When the width is zero or less, b() runs without the o(...) call before it.
            if (width > 0.0f) {
                val gap = drawScope.a0(n7.a)
                val canvasScope = drawScope.S
                val startPadding = drawScope.a0(padding.b(drawScope.layoutDirection))
                val endPadding = drawScope.a0(padding.d(drawScope.layoutDirection))
                val start = alignment.a(
                    df.a_2.d(width),
                    df.a_2.d(
                        java.lang.Float.intBitsToFloat((canvasScope.e() shr 32).toInt()) - startPadding - endPadding
                    ),
                    drawScope.layoutDirection
                ) + startPadding
                // Worked example: with width 100, gap 4 and start 20, the center is 70. left is
                // 16, clamped at 0, and right is 124, clamped to the canvas width. top and bottom
                // are minus and plus half the height.
                val divisor = 2f
                val halfWidth = width / divisor
                val center = start + halfWidth
                val rawLeft = center - halfWidth - gap
                val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                val rawRight = center + halfWidth + gap
                val canvasWidth = java.lang.Float.intBitsToFloat((canvasScope.e() shr 32).toInt())
                val right = if (rawRight > canvasWidth) canvasWidth else rawRight
                val height = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
                val top = -height / divisor
                val bottom = height / divisor
                val drawContext = canvasScope.T
                // The value from r() is captured before o().i() and handed back through wb.y0_2.i
                // in finally, so it is restored even if b() throws.
                val previousSize = drawContext.r()
                drawContext.o().i()
                try {
                    ((drawContext.T as pd.c_2).T as b3.b_2).o().o(left, top, right, bottom, 0)
                    drawScope.b()
                } finally {
                    wb.y0_2.i(drawContext, previousSize)
                }
            } else {
                drawScope.b()
            }
            Unit
        }

        // Kinds 6 to 13 forward the captured values and the argument to screen functions and
        // return their results; the argument order differs per screen, and kind 13 passes a String
        // third where the others pass a callback.
        6 -> BlogScreenKt.l(
            first as BlogUiState,
            second as o6.b_2,
            third as bf.c_2,
            argument as g1.r_2
        )

        7 -> CatalogScreenKt.c0(
            first as o6.b_2,
            second as CatalogUiState,
            third as bf.c_2,
            argument as g1.r_2
        )

        8 -> MarketsLocationScreenKt.c(
            first as List<Any?>,
            second as List<Any?>,
            third as bf.c_2,
            argument as g1.r_2
        )

        9 -> MarketsScreenKt.g(
            first as o6.b_2,
            second as MarketsUiState,
            third as bf.c_2,
            argument as g1.r_2
        )

        10 -> NotificationsScreenKt.e(
            first as o6.b_2,
            second as NotificationsUiState,
            third as bf.c_2,
            argument as g1.r_2
        )

        11 -> IntroduceRouteKt.v(
            first as g2.d1_2,
            second as bf.a_2,
            third as g2.w2_2,
            argument as g1.r_2
        )

        12 -> ChatScreenKt.q(
            first as List<Any?>,
            second as String,
            third as bf.c_2,
            argument as g1.r_2
        )

        13 -> WalletScreenKt.d(
            first as o6.b_2,
            second as WalletUiState,
            third as String,
            argument as g1.r_2
        )

        // Kind 14 adds an observer wrapping onEvent to the owner's lifecycle and returns a d2.b_2
        // built from onDispose, owner and observer as the result of invoke.
        14 -> {
            val owner = first as androidx.lifecycle.v_2
            val onEvent = second as bf.c_2
            val onDispose = third as bf.a_2
            val observer = c7.a_2(1, onEvent)
            owner.lifecycle.a(observer)
            d2.b_2(onDispose, owner, observer, 0)
        }

        // Kind 15 puts a d2.a_2 built from scope and sheetState, labelled with label, into the
        // semantics under z3.j.c.
        15 -> {
            val label = first as String
            val scope = second as tf.v_2
            val sheetState = third as qc_2
            val semantics = argument as z3.k_2
            val action = d2.a_2(1, scope, sheetState)
            semantics.f(z3.j.c, z3.a_2(label, action))
            Unit
        }

        16 -> {
            val measureScope: p3.t_2 = first as p3.q0_2
            val node = second as d2.d0_2
            val placeable = third as p3.b1_2
            val placementScope = argument as p3.a1_2
            // When W() holds, the offset comes from node.g0.d() applied to the current g0.h value;
            // otherwise it comes from node.g0.f().
            val offset = if (measureScope.W()) {
                node.g0.d().d(node.g0.h.value)
            } else {
                node.g0.f()
            }
            val orientation = node.i0
            // The offset goes to x only for Horizontal and to y only for Vertical; any other
            // orientation places at 0, 0.
            val offsetX = if (orientation == q1_2.Horizontal) offset else 0.0f
            val offsetY = if (orientation != q1_2.Vertical) 0.0f else offset
            // placementScope.S is true only for the duration of the g call and is set back to
            // false afterwards.
            placementScope.S = true
            placementScope.g(placeable, df.a_2.d(offsetX), df.a_2.d(offsetY), 0.0f)
            placementScope.S = false
            Unit
        }

        // Kind 17 adds itemProvider to items and returns a d2.b_2 built from owner, itemProvider
        // and items.
        17 -> {
            val items = first as q2.o_2
            val itemProvider = second as j6.j
            val owner = third as k6.m_2
            items.add(itemProvider)
            d2.b_2(owner, itemProvider, items, 1)
        }

        // valueState always takes the new value, but onCommit runs only when the text differs. If
        // textState holds "ab" and the new text is "ab", onCommit is not called.
        18 -> {
            val onCommit = first as bf.c_2
            val valueState = second as g2.d1_2
            val textState = third as g2.d1_2
            val newValue = argument as h4.y_2
            valueState.value = newValue
            val equal = (textState.value as String?) == newValue.a.T
            val text = newValue.a
            textState.value = text.T
            if (!equal) {
                onCommit.invoke(text.T)
            }
            Unit
        }

        19 -> {
            val state = first as n1.s0_2
            val selection = (second as h4.y_2).b
            val offsetMapping = third as h4.s_2
            val drawScope = argument as b3.e_2
            // Nothing is drawn until state.d() returns a layout result.
            val layoutResult = state.d()
            if (layoutResult != null) {
                val canvas = drawScope.e0().o()
                val highlightRange = (state.A.value as c4.n0_2).a
                val dimmedRange = (state.B.value as c4.n0_2).a
                val textLayout = layoutResult.a
                val layoutInput = textLayout.a
                val multiParagraph = textLayout.b
                val paint = state.y
                val selectionColor = state.z
                // Only one range is painted: state.A if it passes the c4.n0_2.c check, else
                // state.B, else the selection. A range whose mapped start equals its end paints
                // nothing.
                if (!c4.n0_2.c(highlightRange)) {
                    paint.e(selectionColor)
                    val start = offsetMapping.b(c4.n0_2.f(highlightRange))
                    val end = offsetMapping.b(c4.n0_2.e(highlightRange))
                    if (start != end) {
                        canvas.e(textLayout.h(start, end), paint)
                    }
                } else if (!c4.n0_2.c(dimmedRange)) {
                    val textColor = layoutInput.b.b()
                    var specifiedColor: z2.p_2? = z2.p_2(textColor)
                    // A packed color equal to 16 counts as absent, so the base color falls back to
                    // z2.p_2.b.
                    if (textColor == 16L) {
                        specifiedColor = null
                    }
                    val baseColor = if (specifiedColor != null) specifiedColor.a else z2.p_2.b
                    // Same color at a fifth of its alpha
                    paint.e(z2.p_2.b(z2.p_2.d(baseColor) * 0.2f, baseColor))
                    val start = offsetMapping.b(c4.n0_2.f(dimmedRange))
                    val end = offsetMapping.b(c4.n0_2.e(dimmedRange))
                    if (start != end) {
                        canvas.e(textLayout.h(start, end), paint)
                    }
                } else if (!c4.n0_2.c(selection)) {
                    paint.e(selectionColor)
                    val start = offsetMapping.b(c4.n0_2.f(selection))
                    val end = offsetMapping.b(c4.n0_2.e(selection))
                    if (start != end) {
                        canvas.e(textLayout.h(start, end), paint)
                    }
                }
                val layoutSize = textLayout.c
                // Clipping applies when the layout is narrower than multiParagraph.d, shorter than
                // multiParagraph.e, or multiParagraph.c is set, and only when layoutInput.f is not
                // 3.
                val clip = ((layoutSize shr 32).toInt() < multiParagraph.d || multiParagraph.c ||
                    (layoutSize and 0xffffffffL).toInt() < multiParagraph.e) && layoutInput.f != 3
                if (clip) {
                    // The clip size packs the width's float bits into the high 32 bits and the
                    // height's into the low 32 bits. For a 200 by 50 layout, that is (bits of 200f
                    // shl 32) or bits of 50f.
                    val bounds = eb.w1_2.a(
                        0L,
                        (java.lang.Float.floatToRawIntBits((layoutSize shr 32).toInt().toFloat()).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits((layoutSize and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL)
                    )
                    canvas.i()
                    z2.n_2.g(canvas, bounds)
                }
                val style = layoutInput.b.a
                val brushSource = style.a
                val textDecoration = style.m ?: n4.l_2.b
                val shadow = style.n ?: z2.j0_2.d
                val drawStyle: b3.f_2 = style.p ?: b3.h_2.a
                // canvas.q() runs in finally only when canvas.i() ran before it, so the two calls
                // stay paired even if text drawing throws.
                try {
                    val brush = brushSource.c()
                    val unspecified = n4.n_2.a
                    // A non-null brush draws with the source's alpha, or 1.0 when the source is
                    // n4.n_2.a; otherwise the text draws with the source color, or z2.p_2.b when
                    // unspecified.
                    if (brush != null) {
                        c4.p_2.j(
                            multiParagraph, canvas, brush,
                            if (brushSource !== unspecified) brushSource.a() else 1.0f,
                            shadow, textDecoration, drawStyle
                        )
                    } else {
                        val color = if (brushSource !== unspecified) brushSource.b() else z2.p_2.b
                        c4.p_2.i(multiParagraph, canvas, color, shadow, textDecoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.q()
                    }
                }
            }
            Unit
        }

        // The flag in listener carries over between calls. An item is replaced only on the call
        // after one whose item equalled range, and only if it is a c4.g0_2 with range's bounds.
        // The replacement value is style, or a fresh c4.g0_2 when style is null.
        20 -> {
            val listener = first as Ref.BooleanRef
            val range = second as c4.e_2
            val style = third as c4.g0_2?
            val item = argument as c4.e_2
            val result: c4.e_2
            if (listener.element) {
                val itemValue = item.a
                val end = item.c
                val start = item.b
                result = if (itemValue is c4.g0_2 && start == range.b && end == range.c) {
                    val replacement = style ?: c4.g0_2(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65535
                    )
                    c4.e_2(start, end, replacement)
                } else {
                    item
                }
            } else {
                result = item
            }
            listener.element = range == item
            result
        }

        // The session, when present, receives the new state from editProcessor.j before onConfirm
        // is invoked with the same state.
        21 -> {
            val editProcessor = first as h4.h_2
            val onConfirm = second as bf.c_2
            val sessionRef = third as Ref.ObjectRef<*>
            val inputEvents = argument as List<Any?>
            val session = sessionRef.element as h4.e0_2?
            val imeState = editProcessor.j(inputEvents)
            if (session != null) {
                session.a(null, imeState)
            }
            onConfirm.invoke(imeState)
            Unit
        }

        22 -> applyEditCommand(argument)

        // Kind 23 returns null. If lastKey already holds selectedFile, the name is added to the
        // set under key only when the stored entry's id differs from id. Otherwise the name is
        // added, count is increased and lastKey is set.
        23 -> {
            val selectedFile = first as String
            val id = second as String
            val key = third as t5.d_2
            val editor = argument as t5.b_2
            val countKey = nc.g_2.c
            val lastKey = nc.g_2.d
            var oldestKeyName = ""
            if ((td_2.a(editor, lastKey, "") as String) == selectedFile) {
                val stored = nc.g_2.c(editor, selectedFile)
                if (stored != null && stored.a != id) {
                    nc.g_2.d(editor, selectedFile)
                    val names = HashSet<Any?>(td_2.a(editor, key, HashSet<Any?>()) as Collection<*>)
                    names.add(selectedFile)
                    editor.f(key, names)
                }
            } else {
                var count = td_2.a(editor, countKey, 0L) as Long
                // On reaching 30 entries the name that sorts first is removed
                if (count + 1L == 30L) {
                    val storedCount = td_2.a(editor, countKey, 0L) as Long
                    var oldestGroup: Set<*> = HashSet<Any?>()
                    var oldest: String? = null
                    for (entry in editor.a().entries) {
                        val value = entry.value
                        if (value is Set<*>) {
                            for (name in value as Set<String>) {
                                // Names are compared with String.compareTo; on ties the first one
                                // found is kept, and the entry it came from supplies oldestKeyName
                                // and oldestGroup.
                                if (oldest != null && oldest.compareTo(name) <= 0) {
                                    continue
                                }
                                oldestKeyName = (entry.key as t5.d_2).a
                                oldest = name
                                oldestGroup = value
                            }
                        }
                    }
                    val remaining = HashSet<Any?>(oldestGroup)
                    remaining.remove(oldest)
                    editor.f(c9_2.b(oldestKeyName), remaining)
                    count = storedCount - 1L
                    editor.f(countKey, count)
                }
                val names = HashSet<Any?>(td_2.a(editor, key, HashSet<Any?>()) as Collection<*>)
                names.add(selectedFile)
                editor.f(key, names)
                editor.f(countKey, count + 1L)
                editor.f(lastKey, selectedFile)
            }
            null
        }

        // A key already present in map.T throws IllegalArgumentException. Otherwise the key is
        // removed from map.S and stored in T with entry, and a d2.b_2 built from map, key and
        // entry is returned.
        24 -> {
            val map = first as p2.d_2
            val key = second
            val entry = third as p2.i_2
            val keys = map.T
            if (keys.b(key)) {
                throw IllegalArgumentException("Key $key was used multiple times ")
            }
            map.S.remove(key)
            keys.m(key, entry)
            d2.b_2(map, key, entry, 2)
        }

        // Kind 25 walks items.a in order. A q1.d_2 adds an entry, with an icon only when its c is
        // non-zero. A q1.h_2 adds one only on API 28 and above with a non-null context. A q1.f_2
        // adds z0.b_2.a, and any other item type is skipped.
        25 -> {
            val items = first as q1.c_2
            val context = second as Context?
            val onClose = third as q1.g_2
            val menu = argument as z0.e_2
            val spans = items.a
            val size = (spans as Collection<*>).size
            for (index in 0 until size) {
                val item = (spans as List<*>)[index] as q1.b_2
                if (item is q1.d_2) {
                    val label = c2.s0_2(8, item)
                    val icon = if (item.c == 0) {
                        null
                    } else {
                        o2.c_2(a9_2(6, item), true, -1930700965)
                    }
                    z0.e_2.b(menu, label, icon, d2.a_2(17, item, onClose), 6)
                } else if (item is q1.h_2) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (context != null) {
                            val actionIndex = item.c
                            val classification = item.b
                            // A negative index uses the classification's own label and icon;
                            // otherwise the action at that index is used, and it throws if the
                            // index is past the end of actions.
                            if (actionIndex < 0) {
                                val label = c2.s0_2(9, classification)
                                val drawable = classification.icon
                                val icon = if (drawable != null) {
                                    o2.c_2(a9_2(7, drawable), true, -1123224187)
                                } else {
                                    null
                                }
                                z0.e_2.b(menu, label, icon, d2.a_2(19, context, classification), 6)
                            } else {
                                val action = classification.actions[actionIndex]
                                val isFirst = actionIndex == 0
                                val label = c2.s0_2(10, action)
                                // The first action always gets an icon, and later actions get one
                                // only when shouldShowIcon() returns true.
                                val icon = if (!isFirst && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    o2.c_2(a9_2(8, action), true, -1261173016)
                                }
                                z0.e_2.b(menu, label, icon, k1.a_2(18, action), 6)
                            }
                        }
                    }
                } else if (item is q1.f_2) {
                    menu.a.add(z0.b_2.a)
                }
            }
            Unit
        }

        // Kind 26 passes the granted flag with the state, snackbar controller and context to
        // CameraPermissionKt.a and returns its result.
        26 -> CameraPermissionKt.a(
            first as g2.d1_2,
            second as ImisSnackbarController,
            third as Context,
            argument as Boolean
        )

        27 -> {
            val manager = first as d.m_2
            val dragObserver = second as n0.c_2
            val consumed = third as Ref.BooleanRef
            val change = argument as l3.s_2
            val position = change.c
            val state = manager.V as y1.p0_2
            var handled = false
            // The event is handled only when state.j() holds, the text is non-empty and state.d
            // has a layout result; only then is the change consumed and the shared flag set to
            // true.
            if (state.j() && state.m().a.T.length != 0) {
                val layoutState = state.d
                if (layoutState != null && layoutState.d() != null) {
                    manager.q(state.m(), position, false, dragObserver)
                    handled = true
                }
            }
            if (handled) {
                change.a()
                consumed.element = true
            }
            Unit
        }

        else -> {
            // The default branch wraps the menu in separators and adds entries in the order cut,
            // copy, paste, select all, autofill. Each callback is built even when its entry is not
            // added.
            val state = first as y1.p0_2
            val scope = second as tf.v_2
            val context = third as Context
            val builder = argument as p1.a_2
            val menu = builder.a
            val separator = q1.f_2.b
            menu.a(separator)
            // Cut needs a selection that fails the c4.n0_2.c check and state.l set; copy needs
            // only the selection.
            val canCut = !c4.n0_2.c(state.m().b) && (state.l.value as Boolean)
            val cutAction = d2.a_2(scope, y1.h0_2(state, null, 1))
            val cutResources = context.resources
            val cutCallback = n1.q1_2(12, cutAction, null)
            if (canCut) {
                val menuText = cutResources.getString(android.R.string.cut)
                menu.a(q1.d_2(q1.e_2.a, menuText, android.R.attr.actionModeCutDrawable, cutCallback))
            }
            val collapsed = c4.n0_2.c(state.m().b)
            val copyAction = d2.a_2(scope, y1.h0_2(state, null, 2))
            val copyResources = context.resources
            val copyCallback = n1.q1_2(12, copyAction, null)
            if (!collapsed) {
                val menuText = copyResources.getString(android.R.string.copy)
                menu.a(q1.d_2(q1.e_2.b, menuText, android.R.attr.actionModeCopyDrawable, copyCallback))
            }
            val clip = if (state.l.value as Boolean) state.w.value as s3.k1_2? else null
            val canPaste = clip != null && clip.a.description.hasMimeType("text/*")
            val pasteAction = d2.a_2(scope, y1.h0_2(state, null, 3))
            val pasteResources = context.resources
            val pasteCallback = n1.q1_2(12, pasteAction, null)
            if (canPaste) {
                val menuText = pasteResources.getString(android.R.string.paste)
                menu.a(q1.d_2(q1.e_2.c, menuText, android.R.attr.actionModePasteDrawable, pasteCallback))
            }
            // Select all is offered only when c4.n0_2.d of the selection differs from the text
            // length, so a 12-character text with 12 there gets no entry.
            val canSelectAll = c4.n0_2.d(state.m().b) != state.m().a.T.length
            val selectAllDone = y1.s0_2(state, 0)
            val selectAllAction = y1.s0_2(state, 1)
            val selectAllResources = context.resources
            val selectAllCallback = n1.q1_2(12, selectAllAction, selectAllDone)
            if (canSelectAll) {
                val menuText = selectAllResources.getString(android.R.string.selectAll)
                menu.a(q1.d_2(q1.e_2.d, menuText, android.R.attr.actionModeSelectAllDrawable, selectAllCallback))
            }
            // Autofill is only offered from API 26, when state.l is set and the selection passes
            // the c4.n0_2.c check, the opposite of what cut needs.
            if (Build.VERSION.SDK_INT >= 26) {
                val autofill = n1.y0_2.Autofill
                val canAutofill = (state.l.value as Boolean) && c4.n0_2.c(state.m().b)
                val autofillAction = y1.s0_2(state, 2)
                val autofillResources = context.resources
                val autofillCallback = n1.q1_2(12, autofillAction, null)
                if (canAutofill) {
                    val menuKey = autofill.S
                    val menuText = autofillResources.getString(autofill.T)
                    val menuIcon = autofill.U
                    menu.a(q1.d_2(menuKey, menuText, menuIcon, autofillCallback))
                }
            }
            menu.a(separator)
            Unit
        }
    }
}
