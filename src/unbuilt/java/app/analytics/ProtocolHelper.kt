/*
 * Holds several unrelated callbacks behind one class whose kind field decides only what a()
 * returns, and the companion object keeps preset instances for kinds 0 to 6. Every other override
 * acts the same for any kind. accept sends one binder transaction, f combines two loader results
 * into a kg_2, i starts a background cleanup thread, and the camera overrides forward to
 * CamcorderProfile. The companion also holds stateless helpers: sign-symmetric piecewise-linear
 * interpolation, protocol-list encoding, and deletion of text around a collapsed cursor that
 * widens to cover whole spans.
 */
package app.analytics

import android.content.Context
import android.media.CamcorderProfile
import android.os.Parcel
import android.text.Editable
import android.text.Selection
import android.util.Log

import com.google.android.gms.internal.measurement.i5_2
import com.google.android.gms.internal.measurement.j5_2
import com.google.android.gms.internal.measurement.k5
import com.google.android.gms.internal.measurement.kg_2

import java.io.EOFException
import java.util.ArrayList
import java.util.Arrays

import kotlin.math.max
import kotlin.math.min

class ProtocolHelper(@JvmField val kind: Int) : x, n6.h2_2, dc.e_2, pb.e_2, s.d_2, wa.b_2, la.i_2 {

    /**
     * Ignores the database value and fixes kind at 18, so a() answers through its else branch.
     */
    constructor(database: ya.b_2) : this(18)

    /**
     * Kinds 0 to 5 each read one value and return it as nullable: a Long for kind 5 and a Boolean
     * for the others. Any other kind, including 6 and 18, takes the else branch. Kinds 0, 3 and 5
     * pass a key string and a literal fallback to the lookup, while 1, 2 and 4 read a field
     * directly. The bare expressions before each read are evaluated only for their side effects,
     * and their values are discarded.
     */
    override fun a(): Any? =
        when (kind) {
            0 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.e3_2.T.get()
                com.google.android.gms.internal.measurement.g3_2.a.a(
                    10,
                    "measurement.config.default_flag_values",
                    true
                ).get() as Boolean?
            }

            1 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.a4_2.T.S.S as com.google.android.gms.internal.measurement.b4_2
                com.google.android.gms.internal.measurement.c4_2.c.get() as Boolean?
            }

            2 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.x3_2.T.S.S as com.google.android.gms.internal.measurement.y3_2
                com.google.android.gms.internal.measurement.z3_2.a.get() as Boolean?
            }

            3 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.t4_2.T.get()
                com.google.android.gms.internal.measurement.v4_2.a.a(
                    6,
                    "measurement.rb.attribution.service",
                    true
                ).get() as Boolean?
            }

            4 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.w4_2.T.S.S as com.google.android.gms.internal.measurement.x4_2
                com.google.android.gms.internal.measurement.y4_2.a.get() as Boolean?
            }

            5 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.e3_2.T.get()
                com.google.android.gms.internal.measurement.g3_2.a.f(
                    0,
                    "measurement.ad_id_cache_time",
                    10000L
                ).get() as Long?
            }

            else -> {
                // Unlike the nullable casts above, the cast to non-null Boolean throws a
                // NullPointerException if the value read is null.
                i5_2.T.S.S as j5_2
                val booleanValue: Boolean = k5.a.get() as Boolean
                booleanValue
            }
        }

    /**
     * Both arguments are cast unchecked, so t must be a ya.a_2 and u a pb.j or null, or a
     * ClassCastException is thrown. The interface token must be written before the callback
     * binder, because a Binder service checks the token before it reads any arguments.
     */
    override fun accept(t: Any?, u: Any?) {
        val client: ma.e_2 = t as ya.a_2
        val completionSource = u as pb.j?
        val service = client.n() as ya.e_2
        val callback = ab.e_2(completionSource)
        val request = Parcel.obtain()
        request.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        ya.d_2.a
        request.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Sends transaction code 1 synchronously (flags 0), and readException rethrows any
            // exception the remote side wrote into the reply.
            service.d.transact(1, request, reply, 0)
            reply.readException()
        } finally {
            request.recycle()
            reply.recycle()
        }
    }

    override fun b() {
    }

    override fun e(
        cameraId: Int,
        quality: Int
    ): CamcorderProfile? = CamcorderProfile.get(cameraId, quality)

    /**
     * The second loader call runs only when the first returns 0. Example: if f returns 2, the
     * result gets a = 2 and c = -1, and d is never called. If f returns 0 and d returns 3, b = 3
     * and c = 1. If both return 0, c keeps the value kg_2 starts with.
     */
    override fun f(
        context: Context?,
        applicationId: String?,
        loader: wa.a_2
    ): kg_2 {
        val result = kg_2()
        result.a = loader.f(context, applicationId)
        when {
            result.a != 0 -> {
                result.c = -1
                return result
            }
        }
        result.b = loader.d(context, applicationId, true)
        when {
            result.b != 0 -> result.c = 1
        }
        return result
    }

    override fun g() {
    }

    override fun h(cameraId: Int, quality: Int): Boolean =
        CamcorderProfile.hasProfile(cameraId, quality)

    /**
     * Adds one qd.j to the cleaner's reference set, built from the cleaner, its queue, that set
     * and la.u_2(1). It then starts a thread that works from the same queue and set. Each call
     * creates a new cleaner and a new thread.
     */
    override fun i(
        container: n9.z1?
    ): Any {
        val cleaner = qd.a_2()
        val action = la.u_2(1)
        val queue = cleaner.a
        val references = cleaner.b
        references.add(qd.j(cleaner, queue, references, action))
        // Cleanup runs on its own daemon thread
        val cleanupTask = wb.l0_2(19, queue, references)
        val thread = Thread(cleanupTask, "MlKitCleaner")
        // As a daemon, the thread does not keep the JVM alive, and it must be marked before start,
        // because setDaemon throws on a running thread.
        thread.isDaemon = true
        thread.start()
        return cleaner
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    companion object {

        /**
         * One shared preset per kind; kinds 0 to 5 have their own branch in a(), and kind 6 falls
         * to the else branch.
         */
        @JvmField
        val typeZero = ProtocolHelper(0)

        @JvmField
        val typeOne = ProtocolHelper(1)

        @JvmField
        val typeTwo = ProtocolHelper(2)

        @JvmField
        val typeThree = ProtocolHelper(3)

        @JvmField
        val typeFour = ProtocolHelper(4)

        @JvmField
        val typeFive = ProtocolHelper(5)

        @JvmField
        val typeSix = ProtocolHelper(6)

        @JvmField
        var instance: ProtocolHelper? = null

        /**
         * Maps input through a piecewise-linear curve defined by matching points in inputRange and
         * outputRange, treated as odd: the magnitude is looked up and the sign is reapplied.
         * inputRange must be sorted ascending for binarySearch, must not be empty, and must not be
         * longer than outputRange. Example with inputRange [1, 2, 4] and outputRange [10, 20, 40]:
         * input -3 gives 30, returned as -30; 0.5 gives 5, using a segment from the origin; 8
         * gives 40 / 4 * 8 = 80.
         */
        @JvmStatic
        fun interpolate(input: Float, inputRange: FloatArray, outputRange: FloatArray): Float {
            val x: Float = Math.abs(input);
            val y: Float = Math.signum(input);

            val insertIndex: Int = Arrays.binarySearch(inputRange, x);
            if (insertIndex >= 0) {
                return y * outputRange[insertIndex];
            }

            // On a miss, binarySearch returns -(insertion point) - 1, so this recovers the index
            // of the largest entry below x, or -1 when x is below all of them. For x = 3 in [1, 2,
            // 4] the search returns -3, giving leftIndex 1.
            val leftIndex: Int = -(insertIndex + 1) - 1;
            when {
                leftIndex >= inputRange.size - 1 -> {
                    val xLast: Float = inputRange[inputRange.size - 1];
                    val yLast: Float = outputRange[inputRange.size - 1];
                    // Past the last point, the curve continues along the line from the origin
                    // through that point. It multiplies by the signed input, so no sign restore is
                    // needed, and a last point at 0 yields 0 instead of dividing by zero.
                    return if (xLast == 0.0f) 0.0f else yLast / xLast * input;
                }
            }

            val xLeft: Float;
            val xRight: Float;
            val yLeft: Float;
            val yRight: Float;
            when (leftIndex) {
                -1 -> {
                    xLeft = 0.0f;
                    yLeft = 0.0f;
                    xRight = inputRange[0];
                    yRight = outputRange[0];
                }

                else -> {
                    xLeft = inputRange[leftIndex];
                    xRight = inputRange[leftIndex + 1];
                    yLeft = outputRange[leftIndex];
                    yRight = outputRange[leftIndex + 1];
                }
            }
            var blend: Float = 0.0f;
            val dx = xRight - xLeft;
            // If two neighbouring points are equal, blend stays 0 and the left output is returned;
            // the clamps below keep blend within 0 to 1.
            blend = if (xLeft != xRight) (x - xLeft) / dx else blend;
            blend = Math.min(1.0f, blend);
            blend = Math.max(0.0f, blend);
            val y2: Float = yLeft + blend * (yRight - yLeft);
            return y2 * y;
        }

        @JvmStatic
        fun protocolsToStrings(protocols: List<mg.a0_2?>): ArrayList<String?> {
            val result: ArrayList<String?> = ArrayList(
                protocols.filter { it != mg.a0_2.HTTP_1_0 }.map { it!!.S }
            )
            return result
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<mg.a0_2?>): ByteArray {
            val buffer = dh.e_2()
            // Each name is written with a one-byte length prefix
            protocolsToStrings(protocols).forEach {
                // The prefix is the string's char count, and entries are written in the caller's
                // list order.
                buffer.B0(it!!.length);
                buffer.H0(it);
            }
            return buffer.g0(buffer.T)
        }

        /**
         * Deletes around a collapsed cursor only when that range meets at least one u5.v_2 span,
         * and widens the deletion to the full extent of every such span; it returns true only in
         * that case. It returns false and leaves the text untouched when text is null, either
         * length is negative, there is no selection, the selection is a range, a code-point walk
         * meets an unpaired surrogate, or no span is found.
         */
        @JvmStatic
        fun deleteSpannedText(
            ic: w5.b_2,
            text: Editable?,
            beforeLength: Int,
            afterLength: Int,
            byCodePoint: Boolean
        ): Boolean {

            if (text != null) {
                when {
                    beforeLength >= 0 -> when {
                        afterLength >= 0 -> {
                            val start: Int = Selection.getSelectionStart(text);
                            val end: Int = Selection.getSelectionEnd(text);
                            // A selection end of -1 means there is no selection, and a non-empty
                            // selection is not handled here.
                            if (start == -1 || end == -1 || start != end) {
                                return false
                            }
                            var newStart: Int = -1;
                            var newEnd: Int = -1;
                            when {
                                byCodePoint -> {
                                    // Walk back by code points; an unpaired surrogate leaves newStart at -1
                                    var beforeRemaining: Int = max(beforeLength, 0);
                                    val len: Int = text.length
                                    if (start >= 0 && len >= start && beforeRemaining >= 0) {
                                        var surrogate: Boolean = false
                                        var index: Int = start
                                        // Example: a text of "a" plus one emoji stored as a
                                        // surrogate pair, cursor at 3, beforeLength 1. Index 2 is
                                        // the low half and sets surrogate, and index 1 is the high
                                        // half and completes one code point. newStart becomes 1,
                                        // so both halves fall inside the range.
                                        backward@ while (true) {
                                            if (beforeRemaining == 0) {
                                                newStart = index
                                                break@backward
                                            }
                                            index--
                                            if (index < 0) {
                                                if (!surrogate) {
                                                    newStart = 0
                                                }
                                                break@backward
                                            }
                                            val c: Char = text[index];
                                            when {
                                                surrogate -> {
                                                    if (!Character.isHighSurrogate(c)) {
                                                        break@backward
                                                    }
                                                    beforeRemaining--;
                                                    surrogate = false;
                                                }

                                                !Character.isSurrogate(c) -> {
                                                    beforeRemaining--;
                                                }

                                                Character.isHighSurrogate(c) -> {
                                                    break@backward
                                                }

                                                else -> {
                                                    surrogate = true;
                                                }
                                            }
                                        }
                                    }

                                    // Walk forward by code points; an unpaired surrogate leaves newEnd at -1
                                    var afterRemaining: Int = Math.max(afterLength, 0);
                                    val textLength: Int = text.length
                                    if (end >= 0 && textLength >= end && afterRemaining >= 0) {
                                        var surrogate: Boolean = false
                                        var index: Int = end
                                        // Mirrors the backward walk, but index moves past each
                                        // char it counts, so after a complete pair it points just
                                        // beyond the low half.
                                        forward@ while (true) {
                                            if (afterRemaining == 0) {
                                                newEnd = index
                                                break@forward
                                            }
                                            if (index >= textLength) {
                                                if (!surrogate) {
                                                    newEnd = textLength
                                                }
                                                break@forward
                                            }
                                            val c: Char = text.get(index);
                                            when {
                                                surrogate -> {
                                                    if (!Character.isLowSurrogate(c)) {
                                                        break@forward
                                                    }
                                                    afterRemaining--;
                                                    index++;
                                                    surrogate = false;
                                                }

                                                !Character.isSurrogate(c) -> {
                                                    afterRemaining--;
                                                    index++;
                                                }

                                                Character.isLowSurrogate(c) -> {
                                                    break@forward
                                                }

                                                else -> {
                                                    index++;
                                                    surrogate = true;
                                                }
                                            }
                                        }
                                    }
                                    when {
                                        // Only this code-point path can fail; the char path below
                                        // clamps to the text bounds instead.
                                        newStart == -1 || newEnd == -1 -> {
                                            return false;
                                        }
                                    }
                                }

                                else -> {
                                    // Here the lengths count chars. Example: cursor 2 with
                                    // beforeLength 5 gives newStart 0, and cursor 8 with
                                    // afterLength 10 in a 12-char text gives newEnd 12.
                                    newStart = start - beforeLength;
                                    when {
                                        newStart <= 0 -> newStart = 0;
                                        else -> {}
                                    }

                                    newEnd = end + afterLength;
                                    when {
                                        newEnd < text.length -> {}
                                        else -> newEnd = text.length;
                                    }
                                }
                            }

                            val spans: Array<u5.v_2>? = text.getSpans(
                                newStart,
                                newEnd,
                                u5.v_2::class.java
                            );
                            when {
                                spans != null && spans.any() -> {
                                    for (v: u5.v_2 in spans) {
                                        val spanStart: Int = text.getSpanStart(v);
                                        val spanEnd: Int = text.getSpanEnd(v);
                                        // Example: cursor 5 with beforeLength 1 gives the range 4
                                        // to 5. A span from 2 to 7 widens it to 2 to 7, so five
                                        // chars are deleted.
                                        newStart = min(spanStart, newStart);
                                        newEnd = max(spanEnd, newEnd);
                                    }
                                    // getSpanStart and getSpanEnd return -1 for a span no longer
                                    // attached, and these clamps keep such values from producing
                                    // an invalid delete range.
                                    newStart = Math.max(newStart, 0);
                                    newEnd = Math.min(newEnd, text.length);
                                    ic.beginBatchEdit();
                                    text.delete(newStart, newEnd);
                                    ic.endBatchEdit();
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
    }
}
