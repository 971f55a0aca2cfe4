/*
 * Packs many small two-argument function bodies into one Function2 implementation: the integer S
 * picks which body invoke runs, and T carries the single value that body works on, cast to the
 * type that branch expects. Some branches only forward T and both arguments to another function,
 * while others compute in place: sheet anchor maps, rectangle hit tests, packed alignment offsets,
 * change-set forwarding under a lock, two-column grid sizes and delimiter searches. Each instance
 * is fixed to one branch at construction, and each call's arguments must have the types that
 * branch casts them to.
 */
package a1

import android.graphics.RectF

import app.ui.compose.f9_2
import app.ui.compose.g9_2
import app.ui.compose.o5

import co.brivedex.imis.core.config.domain.StartupDestination
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiState
import co.brivedex.imis.feature.addresses.ui.regionItemLabel
import co.brivedex.imis.feature.addresses.ui.topBarTitle
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.ui.renderCategoryTitle
import co.brivedex.imis.feature.cart.presentation.CartUiState
import co.brivedex.imis.feature.cart.ui.invokeCartTitle
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.ui.brandItemLayout
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerUiState
import co.brivedex.imis.feature.home.presentation.ClubScanResult
import co.brivedex.imis.feature.home.ui.club.clubIconBoxContent
import co.brivedex.imis.feature.home.ui.club.scanResultIcon
import co.brivedex.imis.feature.home.ui.club.torchIconContent
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiState
import co.brivedex.imis.feature.orders.ui.orderTitleItem
import co.brivedex.imis.feature.startup.ui.appUpdateBadge
import co.brivedex.imis.feature.support.ui.renderSubjectMenu

import app.support.dg_2
import app.support.tg_2

import kotlin.jvm.internal.Ref

/**
 * Merged two-argument lambdas: [S] selects the body to run and [T] holds its captured value.
 */
class e2_2(
    @JvmField val S: Int,
    @JvmField val T: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores kind as S and target as T.
     */
    constructor(unused: Int, kind: Int, target: Any?) : this(kind, target)

    /**
     * Always selects branch 23, so only the arrangement is kept, as T.
     */
    constructor(cells: h1.a_2, arrangement: e1.f_2) : this(23, arrangement)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any S outside 0 to 28 reaches the else branch, which casts T to n1.p1_2.
        when (S) {
            0 -> {
                val node = T as j2_2
                val floatValue = p1 as Float
                val floatValue1 = p2 as Float
                // Passes node.B0() and a new i2_2 holding both floats to tf.x.y; the branch then
                // reports true whatever that call does.
                tf.x.y(node.B0(), null, null, i2_2(node, floatValue, floatValue1, null), 3)
                return true
            }
            1 -> {
                val content = T as o5
                val composer = p1 as g2.n_2
                content.b(composer, g2.b_2.E(1))
                return Unit
            }
            2 -> {
                val sheetState = T as f9_2
                val size = p1 as o4.l_2
                // Builds anchors from the maximum height in the constraints. Example: fullHeight
                // 2000 with a content height of 1500 gives Hidden 2000, PartiallyExpanded 1000
                // (only while sheetState.a is false) and Expanded 500. A content height of 800
                // gives no partial anchor and Expanded 1200.
                val fullHeight = o4.a_2.h((p2 as o4.a_2).a).toFloat()
                val anchorsMap = LinkedHashMap<g9_2, Float>()
                anchorsMap[g9_2.Hidden] = fullHeight
                // The content height is read from the low 32 bits of size.a.
                if ((size.a and 0xFFFFFFFFL).toInt() > fullHeight / 2 && !sheetState.a) {
                    anchorsMap[g9_2.PartiallyExpanded] = fullHeight / 2.0f
                }
                val height = (size.a and 0xFFFFFFFFL).toInt()
                // A zero content height adds no Expanded anchor, so only Hidden, and possibly the
                // partial anchor, remain.
                if (height != 0) {
                    anchorsMap[g9_2.Expanded] = Math.max(0.0f, fullHeight - height)
                }
                val anchors = d2.p0_2(anchorsMap)
                val targetValue = sheetState.d.h.value as g9_2
                // Falls back to the nearest anchor that exists for the current target.
                val newTarget = when (targetValue.ordinal) {
                    0 -> g9_2.Hidden
                    1 -> {
                        val expanded = g9_2.Expanded
                        if (anchorsMap.containsKey(expanded)) expanded else g9_2.Hidden
                    }
                    2 -> {
                        val partial = g9_2.PartiallyExpanded
                        if (anchorsMap.containsKey(partial)) {
                            partial
                        } else {
                            val expanded2 = g9_2.Expanded
                            if (anchorsMap.containsKey(expanded2)) expanded2 else g9_2.Hidden
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns the anchor object together with the corrected target.
                return Pair(anchors, newTarget)
            }
            3 -> {
                val offset = T as Ref.FloatRef
                val change = p1 as l3.s_2
                val floatValue = p2 as Float
                // Calls change.a() on the change before the delta is stored in the shared
                // FloatRef.
                change.a()
                offset.element = floatValue
                return Unit
            }
            4 -> {
                val mode = T as a3.d_2
                val bounds = z2.g0_2.A(p1 as RectF)
                val other = z2.g0_2.A(p2 as RectF)
                // Mode 7 uses bounds.f(other). Every other mode runs the center test below.
                val matches = when (mode.S) {
                    7 -> if (bounds.f(other)) 1 else 0
                    else -> {
                        // Checks whether the center of the first rectangle lies inside the second.
                        val center = bounds.a()
                        // The packed center holds x in the high 32 bits and y in the low 32 bits,
                        // each as raw float bits.
                        val x = Float.fromBits((center shr 32).toInt())
                        val y = Float.fromBits((center and 0xFFFFFFFFL).toInt())
                        (if (x >= other.a) 1 else 0) and (if (x < other.c) 1 else 0) and
                            (if (y >= other.b) 1 else 0) and (if (y < other.d) 1 else 0)
                    }
                }
                return matches != 0
            }
            // Branches 5 to 15 each pass T, p1 and p2 as an Int to one function and return its
            // result unchanged.
            5 -> return regionItemLabel(T as Region, p1 as g2.n_2, p2 as Int)
            6 -> return topBarTitle(T as AddressFormUiState, p1 as g2.n_2, p2 as Int)
            7 -> return renderCategoryTitle(T as BlogPost, p1 as g2.n_2, p2 as Int)
            8 -> return invokeCartTitle(T as CartUiState, p1 as g2.n_2, p2 as Int)
            9 -> return brandItemLayout(T as Brand, p1 as g2.n_2, p2 as Int)
            10 -> return torchIconContent(T as ClubBarcodeScannerUiState, p1 as g2.n_2, p2 as Int)
            11 -> return scanResultIcon(T as ClubScanResult, p1 as g2.n_2, p2 as Int)
            12 -> return clubIconBoxContent(T as f3.f_2, p1 as g2.n_2, p2 as Int)
            13 -> return orderTitleItem(T as OrderDetailUiState, p1 as g2.n_2, p2 as Int)
            14 -> return appUpdateBadge(T as StartupDestination.AppUpdate, p1 as g2.n_2, p2 as Int)
            15 -> return renderSubjectMenu(T as g2.b1_2, p1 as g2.n_2, p2 as Int)
            16 -> {
                val content = T as s2.r_2
                val composer = p1 as g2.n_2
                // Same pattern as branch 1, but through e1.m_2.a with T as its first argument.
                e1.m_2.a(content, composer, g2.b_2.E(1))
                return Unit
            }
            17 -> {
                val alignment = T as s2.h_2
                val size = p1 as o4.l_2
                val layoutDirection = p2 as o4.m_2
                // Horizontal-only offset: the alignment gets the width from the high 32 bits of
                // size.a, the result goes in the high half, and the low half is always zero.
                val packed = (alignment.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32) or
                    (0L and 0xFFFFFFFFL)
                return o4.j(packed)
            }
            18 -> {
                val alignment = T as s2.i_2
                val size = p1 as o4.l_2
                // Vertical-only offset: the high half is zero and the alignment result, computed
                // from the height in the low 32 bits, fills the low half.
                val packed = (0L shl 32) or
                    (alignment.a(0, (size.a and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL)
                return o4.j(packed)
            }
            19 -> {
                val alignment = T as s2.j
                val size = p1 as o4.l_2
                val layoutDirection = p2 as o4.m_2
                // Both axes are aligned in one call against a zero-size source, and the packed
                // result is wrapped directly.
                return o4.j(alignment.a(0L, size.a, layoutDirection))
            }
            20 -> {
                val dispatcher = T as dg_2
                // These three type checks are separate ifs, so a value matching several types gets
                // every matching action. Only p2 is read.
                if (p2 is g2.j) {
                    var set = dispatcher.g as t0.h0_2?
                    if (set == null) {
                        set = t0.h0_2()
                        dispatcher.g = set
                    }
                    set.j(p2)
                    (dispatcher.k as i2.e_2).b(p2)
                }
                if (p2 is g2.f2_2) {
                    dispatcher.e(p2)
                }
                if (p2 is g2.y1_2) {
                    p2.d()
                }
                return Unit
            }
            21 -> {
                val recomposer = T as g2.c2_2
                val changed = p1 as Set<*>
                var continuation: Any? = null
                // Pending changes are recorded only while the state value compares at or above
                // Idle. Otherwise the whole set is dropped.
                synchronized(recomposer.b) {
                    if ((recomposer.t.value as g2.z1) >= g2.z1.Idle) {
                        val pending = recomposer.g
                        // When the set is an i2.h_2, its backing arrays are walked directly
                        // instead of through an iterator.
                        if (changed is i2.h_2) {
                            val scatterSet = changed.S
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walks the slot groups; a slot byte below 0x80 holds an element.
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // Groups for which this mask expression equals the full mask
                                    // are skipped whole. Otherwise their slot bytes are checked
                                    // one by one.
                                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 slots for every group before lastIndex and 7 for
                                        // the group at lastIndex. For example, group 3 with
                                        // lastIndex 3 gives 8 - 1 = 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((slots and 0xFFL) < 128L) {
                                                // Slot index is group times 8 plus the slot, so
                                                // group 2, slot 3 reads element 19.
                                                val element = elements[(group shl 3) + slot]
                                                // Elements of type q2.v_2 count only when f(1) is
                                                // true. All other elements are always added.
                                                if (element !is q2.v_2 || element.f(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            // Shifts the next slot's byte into the low 8 bits.
                                            slots = slots shr 8
                                        }
                                        // Only the final group has fewer than 8 slots, so the walk
                                        // ends after it.
                                        if (count != 8) break
                                    }
                                    if (group == lastIndex) break
                                    group++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is q2.v_2 && !element.f(1)) continue
                                pending.a(element)
                            }
                        }
                        // Asks the recomposer for a continuation while still holding the lock.
                        continuation = recomposer.w()
                    }
                }
                // Resumes after the synchronized block has exited, so resumeWith runs without
                // holding recomposer.b.
                if (continuation != null) {
                    (continuation as tf.h_2).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            22 -> {
                val channel: vf.w_2 = T as vf.h_2
                val changed = p1 as Set<*>
                if (changed is i2.h_2) {
                    val scatterSet = changed.S
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xFFL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        // Uses f(4) rather than f(1). The first qualifying element
                                        // sends the whole set to channel.k and returns, so each
                                        // call sends at most once.
                                        if (element !is q2.v_2 || element.f(4)) {
                                            channel.k(changed)
                                            return Unit
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) break
                            }
                            if (group == lastIndex) break
                            group++
                        }
                    }
                    return Unit
                }
                // Plain sets use the same rule through any, which also stops at the first match.
                if (changed.any { it !is q2.v_2 || it.f(4) }) {
                    channel.k(changed)
                }
                return Unit
            }
            23 -> {
                val arrangement = T as e1.f_2
                val density = p1 as o4.c_2
                val constraints = p2 as o4.a_2
                // Reports the message through d1.a_2.a when the maximum width is unbounded.
                if (o4.a_2.i(constraints.a) == Int.MAX_VALUE) {
                    d1.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = o4.a_2.i(constraints.a)
                // Subtracts the spacing, as converted by density.m0, from the maximum width.
                val available = gridWidth - density.m0(arrangement.a())
                val cellSize = available / 2
                val remainder = available % 2
                // Two columns; the remainder goes to the leading cells.
                val sizes = ArrayList<Int>(2)
                for (index in 0 until 2) {
                    // Example: 985 available pixels give a cellSize of 492 and a remainder of 1,
                    // so the sizes are 493 and 492. An even 984 gives 492 and 492.
                    sizes.add((if (index < remainder) 1 else 0) + cellSize)
                }
                val cellSizes = sizes.toIntArray()
                val positions = IntArray(cellSizes.size)
                // Fills positions from the cell sizes, always left to right.
                arrangement.c(density, gridWidth, cellSizes, o4.m_2.Ltr, positions)
                return a0.i_2(28, cellSizes, positions)
            }
            24 -> {
                val painter = T as k6.m_2
                val composer = p1 as g2.n_2
                tg_2.a(painter, composer, g2.b_2.E(1))
                return Unit
            }
            25 -> {
                val delimiters = T as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // Every delimiter is one character, so a hit always reports length 1. No hit gives
                // null.
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                return if (index >= 0) Pair(index, 1) else null
            }
            26 -> {
                val delimiters = T as List<String>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                var found: Pair<Int, String>? = null
                // A single delimiter uses a plain indexOf from startIndex.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex)
                    if (index >= 0) {
                        found = Pair(index, delimiter)
                    }
                } else {
                    // Scans from max(startIndex, 0) through the length inclusive and stops at the
                    // first position where any delimiter matches.
                    val range = IntRange(startIndex.coerceAtLeast(0), sequence.length)
                    if (sequence is String) {
                        for (index in range) {
                            // At one position, list order decides. With "ab" before "a", searching
                            // "abc" from 0 reports index 0 and length 2.
                            val delimiter = delimiters.firstOrNull {
                                it.regionMatches(0, sequence, index, it.length, false)
                            }
                            if (delimiter != null) {
                                found = Pair(index, delimiter)
                                break
                            }
                        }
                    } else {
                        for (index in range) {
                            val delimiter = delimiters.firstOrNull {
                                // Non-String sequences use kf.q_2.H for the same case-sensitive
                                // region match.
                                kf.q_2.H(it, 0, sequence, index, it.length, false)
                            }
                            if (delimiter != null) {
                                found = Pair(index, delimiter)
                                break
                            }
                        }
                    }
                }
                // Returns the match index and the delimiter's length, not the delimiter itself.
                return if (found != null) Pair(found.first, found.second.length) else null
            }
            27 -> {
                val state = T as y1.p0_2
                val composer = p1 as g2.n_2
                n1.n0_2.h(state, composer, g2.b_2.E(1))
                return Unit
            }
            28 -> {
                val handler = T as n1.a1_2
                // Only p2 is read. Its field a is handed to handler.e.
                handler.e((p2 as y2.a_2).a)
                return Unit
            }
            else -> {
                val content = T as n1.p1_2
                val composer = p1 as g2.n_2
                // Fallback for every S not matched above.
                content.a(composer, g2.b_2.E(1))
                return Unit
            }
        }
    }
}
