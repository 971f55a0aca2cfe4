/*
 * Runs one of twenty-two no-argument actions, chosen by `kind`, over three untyped slots that are
 * cast when `invoke` runs. Most kinds forward the slots, in stored order, to a named screen or
 * repository function and return its result. Branches 0, 1, 15, 16, 17, 18, 19, 20 and the final
 * `else` do their work inline. Branch 0 works through a queue of pending requests, 1 and 15 hand a
 * new object to `tf.x.y`, and 16 and 19 build item objects. Branch 17 swaps composer fields around
 * a body and restores them in reverse order, 18 joins two paths, and 20 computes a rect. The
 * secondary constructor drops its `composition` argument and always selects kind 17.
 */
package app.dispatch

import android.content.Context

import app.ui.compose.b6_2
import app.ui.compose.f9_2
import app.ui.compose.g9_2
import app.ui.compose.qc_2

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.ui.AddressFormScreenKt
import co.brivedex.imis.feature.blog.data.repository.DefaultBlogRepository
import co.brivedex.imis.feature.blog.presentation.BlogUiState
import co.brivedex.imis.feature.blog.ui.BlogPostDetailRouteKt
import co.brivedex.imis.feature.blog.ui.BlogScreenKt
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.ui.CartScreenKt
import co.brivedex.imis.feature.gifts.data.repository.DefaultGiftsRepository
import co.brivedex.imis.feature.gifts.presentation.GiftsUiState
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerUiState
import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerScreenKt
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel
import co.brivedex.imis.feature.markets.ui.MarketsLocationRouteKt
import co.brivedex.imis.feature.orders.data.repository.DefaultOrderRepository
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt

import fb.e6_2
import fb.r7

/**
 * Kinds 0 to 20 have their own branches. Any other value, including negatives, runs the final
 * `else` branch.
 */
class ZeroArgDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : bf.a_2 {

    /**
     * `composition` is accepted but never stored. Only the composer, changes and scope reach the
     * slots.
     */
    constructor(
        composer: g2.s_2,
        changes: h2.a_2,
        scope: g2.i2_2,
        composition: g2.z0_2,
    ) : this(composer, changes, scope, 17)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val node = first as a1.n_2
                val info = second as a1.i3_2
                val animation = third as a1.e_2
                val queue = node.k0

                // resumes every pending request whose bounds are already visible
                while (true) {
                    // Requests are taken from the end of the vector. A request whose bounds are
                    // null is resumed like a visible one, and the loop stops at the first one
                    // whose bounds `node.P0` rejects.
                    val requests = queue.a
                    val size = requests.U
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (requests.S[size - 1] as a1.i_2).a.invoke() as y2.b_2?
                    if (bounds != null && !node.P0(bounds, node.o0)) {
                        break
                    }
                    val pending = queue.a
                    (pending.l(pending.U - 1) as a1.i_2).b.resumeWith(Result.success(Unit))
                }

                // `m0` is cleared only when `O0` returns a destination and `P0` accepts it.
                // Otherwise it stays set for the next call.
                if (node.m0) {
                    val destination = node.O0()
                    if (destination != null && node.P0(destination, node.o0)) {
                        node.m0 = false
                    }
                }

                // `info.e` is recomputed on every call, after the queue has been handled.
                info.e = a1.n_2.N0(node, animation)

                return Unit
            }

            1 -> {
                val sheetState = first as f9_2
                val scope = second as tf.v_2
                val target = third as f9_2

                // The tail call runs only when the check on the `Expanded` value returns true. The
                // branch returns true either way.
                if (sheetState.d.d.invoke(g9_2.Expanded) as Boolean) {
                    tf.x.y(scope, null, null, b6_2(target, null, 6), 3)
                }

                return true
            }

            2 -> {
                // Branches 2 to 14 cast the slots in stored order and pass them straight on, so a
                // caller must store them in the target function's parameter order.
                return AddressFormScreenKt.selectRegion(first as bf.c_2, second as Region, third as g2.d1_2)
            }

            3 -> {
                // Repository kinds 3, 7 and 11 pass the repository itself as the first argument.
                // Kind 7 accepts a null Int in its second slot.
                return DefaultBlogRepository.storeBlogPosts(first as DefaultBlogRepository, second as List<*>, third as String)
            }

            4 -> {
                return BlogPostDetailRouteKt.onBlogPostAction(first as bf.e_2, second as String, third as g2.w2_2)
            }

            5 -> {
                return BlogScreenKt.onBlogItemClick(first as BlogUiState, second as bf.c_2, third as g2.d1_2)
            }

            6 -> {
                return CartScreenKt.onCartItemAction(first as bf.c_2, second as CartItem, third as g2.d1_2)
            }

            7 -> {
                return DefaultGiftsRepository.storeGifts(first as DefaultGiftsRepository, second as Int?, third as String)
            }

            8 -> {
                return GiftsScreenKt.onGiftAction(first as GiftsUiState, second as bf.c_2, third as g2.d1_2)
            }

            9 -> {
                return ClubBarcodeScannerScreenKt.onScannerAction(
                    first as ClubBarcodeScannerUiState,
                    second as bf.c_2,
                    third as bf.a_2,
                )
            }

            10 -> {
                return MarketsLocationRouteKt.requestLocation(
                    first as Context,
                    second as MarketsLocationViewModel,
                    third as d.k_2,
                )
            }

            11 -> {
                return DefaultOrderRepository.storeOrders(first as DefaultOrderRepository, second as List<*>, third as String)
            }

            12 -> {
                return ProductDetailScreenKt.onProductAction(first as Product, second as bf.c_2, third as bf.a_2)
            }

            13 -> {
                return IntroduceRouteKt.onIntroduceCodeClick(
                    first as String,
                    second as Context,
                    third as ImisSnackbarController,
                )
            }

            14 -> {
                return SurveyScreenKt.onSurveyAnswer(first as bf.c_2, second as SurveyQuestion, third as String)
            }

            15 -> {
                val tooltipState = first as qc_2
                val scope = second as tf.v_2
                val visible = third as g2.d1_2

                // `visible` is set to false in the same call that schedules the tooltip work,
                // before that work has run.
                if (tooltipState.b()) {
                    tf.x.y(scope, null, null, cd.s_2(tooltipState, null, 1), 3)
                    visible.value = false
                }

                return Unit
            }

            16 -> {
                val itemProvider = first as g2.f0_2
                val state = second as g1.y_2
                val itemScope = third as androidx.compose.foundation.lazy.a_2
                // The provider's value is read on each call, so the key-index map always reflects
                // the current `state.e.f.value`.
                val content = itemProvider.value as g1.h_2
                val keyIndexMap = a4.a_2(state.e.f.value as gf.e_2, content)

                return g1.j(state, content, itemScope, keyIndexMap)
            }

            17 -> {
                val composer = first as g2.s_2
                val changes = second as h2.a_2
                val scope = third as g2.i2_2
                val writer = composer.M
                val previousChanges = writer.b
                // always ends in a NullPointerException; the saved state is restored on the way out
                try {
                    writer.b = changes
                    val previousScope = composer.G
                    val previousO = composer.o
                    val previousV = composer.v
                    // `o` and `v` are null while the body runs. Together with `G`, they are
                    // restored in the middle `finally`, after `writer.e` and before `writer.b`.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = scope
                        val previousFlag = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = previousFlag
                        }
                    } finally {
                        composer.G = previousScope
                        composer.o = previousO
                        composer.v = previousV
                    }
                } finally {
                    writer.b = previousChanges
                }
            }

            18 -> {
                val anchor = first as g2.a_2?
                val reader = second as g2.m2_2
                val changes = third as h2.k0_2

                if (anchor != null) {
                    // The reader is passed the distance from its current position `t` to the
                    // anchor. For example, with anchor at 12 and `t` at 5 it receives 7.
                    reader.a(reader.c(anchor) - reader.t)
                }
                val current = reader.t
                var group: Int? = null
                // The group comes from the `a` of the path's last element, and stays null when
                // there is none.
                val path = r7.a(reader, null, current, null)
                val last = ne.m_2.D(path) as r2.a_2?
                if (last != null) {
                    group = last.a
                }
                var tail = changes.b(group)
                // When a group is known and the tail is not empty, the tail is rebuilt from a new
                // `r2.a_2` carrying null and the group, joined with `ne.m_2.r(tail)`.
                if (group != null && !tail.isEmpty()) {
                    ne.m_2.v(tail) as r2.a_2
                    val rest = ne.m_2.r(tail)
                    tail = ne.m_2.H(e6_2.f(r2.a_2(null, group)), rest)
                }

                return ne.m_2.H(path, tail)
            }

            19 -> {
                val itemContent: g2.w2_2 = first as g2.d1_2
                val keyFactory: g2.w2_2 = second as g2.d1_2
                val itemCount = third as bf.a_2

                // `itemContent` and `keyFactory` are read on each call. The count goes through
                // `Number.toInt`, so a fractional count is truncated.
                return j1.k_2(
                    itemContent.value as bf.g_2,
                    keyFactory.value as bf.c_2,
                    (itemCount.invoke() as Number).toInt(),
                )
            }

            20 -> {
                val node = first as k1.g_2
                val rect = k1.g_2.N0(node, second as r3.d1_2, third as l3.c_2)

                return if (rect != null) {
                    val container = node.g0
                    // `d1.a_2.c` is called with the message when `container.o0` equals 0L.
                    if (o4.l_2.a(container.o0, 0L)) {
                        d1.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping both sign bits negates the packed offset
                    rect.h(container.R0(rect, container.o0) xor -0x7FFFFFFF80000000L)
                } else {
                    null
                }
            }

            else -> {
                val pinner = first as mg.g_2
                val handshake = second as mg.p_2
                val address = third as mg.a_2

                // `!!` throws NullPointerException when `pinner.b` is null, before `handshake.a()`
                // is called.
                val cleaner = pinner.b!!
                val chain = handshake.a()
                return cleaner.a(address.h.d, chain)
            }
        }
    }
}
