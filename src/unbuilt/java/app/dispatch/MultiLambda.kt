/*
 * One-argument function object that keeps four untyped captured values and a caseId choosing what
 * invoke does; each branch casts the captured values and the argument to its own types. Some
 * branches build UI composables from the captured state. Others update shared refs and state:
 * branch 0 applies a value delta and may call a() on the animation instance, branch 8 re-bases a
 * decay animation, and the default branch advances every animation node in a list by one frame.
 * The secondary constructors fix caseId to 9 and 4 and put their arguments into the slots those
 * branches read.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle

import app.ui.compose.p3_2

import co.brivedex.imis.feature.addresses.presentation.AddressesUiState
import co.brivedex.imis.feature.addresses.ui.SolidImage
import co.brivedex.imis.feature.orders.presentation.OrdersUiState
import co.brivedex.imis.feature.orders.ui.OrderSummaryCard
import co.brivedex.imis.feature.support.ui.ChatAttachmentPickerPanel

import java.util.ArrayList

import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class MultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : bf.c_2 {
    /**
     * The float ref goes into first and the time state into second, the order the default branch
     * reads, since caseId 9 has no branch of its own.
     */
    constructor(
        timeState: g2.d1_2,
        scope: w0.g0_2,
        durationScaleRef: Ref.FloatRef,
        context: tf.v_2
    ) : this(durationScaleRef, timeState, scope, context, 9)

    // The Int argument is accepted but not stored.
    constructor(
        heights: ArrayList<*>?,
        lastCount: Ref.IntRef,
        chunks: List<*>,
        tag: Int,
        listState: h1.o_2
    ) : this(heights, lastCount, chunks, listState, 4)

    override fun invoke(v: Any?): Any? {
        return when (caseId) {
            0 -> {
                val anim = first as Ref.FloatRef
                val animSpec = second as p1_2
                val centerOffset = third as p2_2
                val callback = fourth as k1_2
                val cicInst = v as w0.i_2
                // The delta is the current value minus what anim has already absorbed; anim keeps
                // the running total of applied deltas.
                val pxD = (cicInst.e.getValue() as Number).toFloat() - anim.element
                // When d1_2.a(pxD) is false, the delta minus animSpec.c's share is also tested; if
                // that fails too, a() is called and anim is left unchanged, otherwise the full
                // delta is added.
                if (!d1_2.a(pxD)) {
                    val centered = pxD - animSpec.c(centerOffset, pxD)
                    if (!d1_2.a(centered)) {
                        cicInst.a()
                        return me.z_2.a
                    }
                    anim.element += pxD
                }
                // The callback receives the running total, and a true result also calls a().
                if (callback.invoke(anim.element) as Boolean) {
                    cicInst.a()
                }
                me.z_2.a
            }
            // Branches 1 and 2 pass the captured values in slot order, with the invoke argument
            // last.
            1 -> SolidImage(first as AddressesUiState, second as String, third as g2.b1_2, fourth as bf.c_2, v as g1.r_2)
            2 -> {
                OrderSummaryCard(
                    first as o6.b_2,
                    second as OrdersUiState,
                    third as bf.c_2,
                    fourth as String,
                    v as g1.r_2
                )
            }
            3 -> {
                // Here the invoke argument is a Boolean flag, passed after the four captured
                // values.
                val attachmentEnabled = v as Boolean
                val imagePicker = first as g2.d1_2
                val fileContext = second as Context
                val scope = third as bf.c_2
                val snackbarHost = fourth as bf.a_2
                ChatAttachmentPickerPanel(
                    imagePicker, fileContext, scope, snackbarHost,
                    attachmentEnabled,
                )
            }
            4 -> {
                val heights = first as MutableList<Int>?
                val lastCount = second as Ref.IntRef
                val chunks = third as List<Any?>
                val activeListRef = fourth as h1.o_2
                val log = v as i1.v0_2
                // Sums every entry of log.e, taking the low 32 bits of each packed Long when the
                // list is Vertical and the high 32 bits otherwise; e.g. an entry with high 10 and
                // low 20 adds 20 vertically and 10 otherwise. A null log.e gives 0.
                var bottomVisibleLine = 0
                repeat(
                    log.e?.a() ?: 0
                ) { idx ->
                    bottomVisibleLine +=
                        if (activeListRef.q == q1_2.Vertical) {
                            (log.e?.b(idx)?.toInt() ?: 0) and (-1)
                        } else {
                            ((log.e?.b(idx) ?: 0L) shr 32).toInt()
                        }
                }
                // The sum is recorded only when heights is non-null; lastCount goes up by one per
                // call while it differs from chunks.size.
                heights?.add(bottomVisibleLine)
                if (lastCount.element != chunks.size) lastCount.element++
                me.z_2.a
            }
            5 -> {
                val line = first as i1.h0_2
                val isPinnedBottomParam = second as i1.t_2
                val stateRef = third as p3.o1_2
                val scope = fourth as i1.w0_2
                val progressState = v as g2.i0_2
                // line.c is set to the new q_2 before line is handed to p3_2.
                line.c = com.google.firebase.messaging.q_2(
                    isPinnedBottomParam,
                    stateRef,
                    scope
                )
                p3_2(7, line)
            }
            6 -> {
                val finalized = first as Ref.BooleanRef
                val bridge = second as m6.f_2
                val error = third as j6.w_2
                val meta = fourth as Bundle
                val completion = v as j6.j
                // The flag is set before bridge.a runs, so it is already true even if that call
                // throws.
                finalized.element = true
                bridge.a(error, meta, completion, ne.r_2.S)
                me.z_2.a
            }
            7 -> {
                val fontListReader = first as n1.s0_2
                val networkCli = second as h4.z_2
                val cacheDecorator = third as h4.y_2
                val loader = fourth as h4.l_2
                // Only when b() is true is a client built and registered, and the same h4.e0_2 is
                // stored in networkCli.b, pendingRequest and the reader's e; in every case a new
                // n1.z_2 is returned.
                if (fontListReader.b()) {
                    val apiHost = fontListReader.d
                    val apiKey = fontListReader.v
                    val resp = fontListReader.w
                    val pendingRequest = Ref.ObjectRef<h4.e0_2>()
                    // pendingRequest is still empty when j receives it and is filled only after
                    // the repository exists.
                    val finalApiURL = j(apiHost, apiKey, pendingRequest, 21)
                    val httpClient = networkCli.a
                    httpClient.f(cacheDecorator, loader, finalApiURL, resp)
                    val userRepository = h4.e0_2(networkCli, httpClient)
                    networkCli.b.set(userRepository)
                    pendingRequest.element = userRepository
                    fontListReader.e = userRepository
                }
                n1.z_2()
            }
            8 -> {
                val baseDecay = first as w0.c_2
                val baseSpring = second as w0.k_2
                val useInitialVelocity = third as bf.c_2?
                val loaded = fourth as Ref.BooleanRef
                val inst = v as w0.i_2
                // After w0.d_2.s the base is recomputed from the current value. When it changes,
                // both states receive it, the callback runs, a() is called and loaded becomes
                // true; when it doesn't, only the callback runs.
                w0.d_2.s(inst, baseDecay.c)
                val initialSign = inst.e.getValue()
                val newBase = w0.c_2.a(baseDecay, initialSign)
                if (newBase != inst.e.getValue()) {
                    baseDecay.c.T.setValue(newBase)
                    baseSpring.T.setValue(newBase)
                    useInitialVelocity?.invoke(baseDecay)
                    inst.a()
                    loaded.element = true
                } else {
                    useInitialVelocity?.invoke(baseDecay)
                }
                me.z_2.a
            }
            else -> {
                val internalState = second as g2.d1_2
                val scope = third as w0.g0_2
                val currentVSyncTimeMillis = first as Ref.FloatRef
                val durationScale = fourth as tf.v_2
                var frameTimeNanos = v as Long
                val value = internalState.getValue() as g2.w2_2?
                val timeNanos = if (value != null) (value.getValue() as Number).toLong() else frameTimeNanos
                val fling = scope.c
                val list = scope.a
                // Timing restarts when no start is recorded (Long.MIN_VALUE) or the value from
                // w0.d_2.m has changed: the start becomes this frame, and every node gets X set so
                // it re-anchors its own start.
                if (fling == Long.MIN_VALUE || currentVSyncTimeMillis.element != w0.d_2.m(durationScale.N())) {
                    scope.c = frameTimeNanos
                    repeat(
                        list.U,
                        action = {
                            (list.S[it] as w0.e0_2).X = true
                        }
                    )
                    currentVSyncTimeMillis.element = w0.d_2.m(durationScale.N())
                }
                val durationNano = currentVSyncTimeMillis.element
                // A zero scale moves every node straight to V.c and flags it, leaving scope.d
                // untouched.
                if (durationNano == 0.0f) {
                    repeat(
                        list.U,
                        action = {
                            val node = list.S[it] as w0.e0_2
                            node.U.setValue(node.V.c)
                            node.X = true
                        }
                    )
                } else {
                    // Elapsed time is divided by the scale, e.g. 2,000,000 elapsed with scale 2
                    // gives 1,000,000; frameTimeNanos now holds this scaled time.
                    frameTimeNanos = ((timeNanos - scope.c) / durationNano).toLong()
                    var isFinished = true
                    repeat(
                        list.U,
                        action = {
                            val node = list.S[it] as w0.e0_2
                            if (!node.W) {
                                node.Z.b.setValue(false)
                                // A flagged node anchors Y to the current scaled time, so its play
                                // time starts from 0.
                                if (node.X) {
                                    node.X = false
                                    node.Y = frameTimeNanos
                                }
                                // Nodes whose W is already set are skipped; for the rest, W is
                                // recomputed from V.e at the new play time.
                                val playTime = frameTimeNanos - node.Y
                                val animValue = node.V.f(playTime)
                                node.U.setValue(animValue)
                                node.W = node.V.e(playTime)
                            }
                            if (!node.W) isFinished = false
                        }
                    )
                    // scope.d is true while at least one node is still unfinished.
                    scope.d.setValue(!isFinished)
                }
                me.z_2.a
            }
        }
    }
}
