/*
 * Holds several unrelated callbacks behind one class, like ProtocolHelper. Its kind decides what
 * a() returns and what i() builds, and the companion keeps presets for kinds 0 to 5. f calls both
 * loader methods and folds their results into a -1, 0 or 1 code. The companion also offers a
 * binary search for a dotted key, built from byte sequences, among sorted newline-terminated
 * entries.
 */
package app.analytics

import android.content.Context
import android.view.GestureDetector
import android.view.ViewConfiguration

import com.google.android.gms.internal.measurement.kg_2

open class ValueProvider(@JvmField val kind: Int) : x, dc.e_2, t6.b_2, wa.b_2, qe.g_2 {

    /**
     * Fixes kind at 9, which a() sends to its else branch and i() to its Context branch.
     */
    constructor(
        context: Context,
        listener: n0.c_2
    ) : this(9) {

        ViewConfiguration.get(context).scaledTouchSlop;

        GestureDetector(context, q0.a_2(this));
    }

    /**
     * Kinds 0 to 4 return nullable values: a Long for kind 0 and Booleans for the rest. Any other
     * kind, including 5 and 9, takes the else branch, whose non-null cast throws if the value read
     * is null.
     */
    override fun a(): Any? =
        when (kind) {
            0 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.e3_2.T.get()
                com.google.android.gms.internal.measurement.g3_2.a.f(11, "45769094", 3600000L).get() as Long?
            }

            1 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.j4_2.T.S.S as com.google.android.gms.internal.measurement.k4_2
                com.google.android.gms.internal.measurement.l4.a.get() as Boolean?
            }

            2 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.x3_2.T.S.S as com.google.android.gms.internal.measurement.y3_2
                com.google.android.gms.internal.measurement.z3_2.b.get() as Boolean?
            }

            3 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.t4_2.T.get()
                com.google.android.gms.internal.measurement.v4_2.a.a(
                    1,
                    "measurement.rb.attribution.client2",
                    true
                ).get() as Boolean?
            }

            4 -> {
                h0_2.a
                com.google.android.gms.internal.measurement.t4_2.T.get()
                com.google.android.gms.internal.measurement.v4_2.a.a(
                    2,
                    "measurement.rb.attribution.service.trigger_uris_high_priority",
                    true
                ).get() as Boolean?
            }

            else -> {
                com.google.android.gms.internal.measurement.g4_2.T.S.S as com.google.android.gms.internal.measurement.h4_2
                val booleanValue: Boolean = com.google.android.gms.internal.measurement.i4_2.a.get() as Boolean
                booleanValue
            }
        }

    override fun b() {
    }

    override fun d(value: Int, data: Any?) {
    }

    open fun matchesSequence(sequence: CharSequence): Boolean = false

    /**
     * Unlike ProtocolHelper.f, both loader calls always run. c is 0 when a and b are both 0;
     * otherwise it is -1 if a is at least b, and 1 if b is larger. Examples: a 2 and b 0 give -1,
     * a 3 and b 5 give 1, a 4 and b 4 give -1.
     */
    override fun f(
        context: Context?,
        applicationId: String?,
        loader: wa.a_2
    ): kg_2 {
        val result = kg_2()

        result.a = loader.f(context, applicationId);

        result.b = loader.d(context, applicationId, true);

        result.c = when {
            result.a != 0 || result.b != 0 ->
                when {
                    result.a >= result.b -> -1
                    else -> 1
                }

            else -> 0
        }
        return result
    }

    /**
     * Kinds 7 and 8 fetch a component from the registry and discard it before returning a new
     * object. Every other kind passes the registry's Context, which may be null, to qd.i_2.
     */
    override fun i(registry: n9.z1): Any =
        when (kind) {

            7 -> {
                registry.a(qd.f_2::class.java) as qd.f_2?
                rd.a_2(0)
            }

            8 -> {
                qd.b_2.T
                registry.a(qd.a_2::class.java) as qd.a_2?
                qd.b_2(0)
            }

            else -> {
                qd.i_2.b
                val context = registry.a(Context::class.java) as Context?
                qd.i_2(context)
            }

        }

    companion object {

        @JvmField
        val typeZero = ValueProvider(0)

        @JvmField
        val typeOne = ValueProvider(1)

        @JvmField
        val typeTwo = ValueProvider(2)

        @JvmField
        val typeThree = ValueProvider(3)

        @JvmField
        val typeFour = ValueProvider(4)

        @JvmField
        val typeFive = ValueProvider(5)

        /**
         * Returns the matching entry's bytes decoded through m, or null if no entry matches.
         * Entries must be sorted by unsigned byte value, and every entry, including the last, must
         * be followed by byte 10, because the scan for an entry's end has no bound check.
         * sequences must have an element at depth.
         */
        @JvmStatic
        fun findByteSequence(
            bytes: dh.h_2,
            sequences: Array<dh.h_2>,
            depth: Int
        ): String? {
            // Binary search over newline-separated entries; the sequences from depth on
            // are compared as one key joined by '.'

            var lowerBound: Int = 0;
            var upperBound: Int = bytes.c();

            stringLookup@
            while (lowerBound < upperBound) {
                val index: Int = (lowerBound + upperBound) / 2;
                var prevPeriod: Int = index;

                evaluateSequence@
                while (prevPeriod > -1 && bytes.h(prevPeriod) != 10.toByte()) {
                    prevPeriod--;
                }

                // endIndex starts one past beginIndex, so every entry is treated as at least one
                // byte long.
                var beginIndex: Int = prevPeriod + 1;
                var endIndex: Int = beginIndex + 1;

                evaluateSequenceEnd@
                while (bytes.h(endIndex) != 10.toByte()) {
                    endIndex++;
                }

                var length: Int = endIndex - beginIndex;
                var thisDepth: Int = depth;
                var thisSequenceIndex: Int = 0;
                var done: Boolean = false;
                var currentByte: Int = 0;
                var element: Int = 0;

                evauluateSequenceInner@
                while (true) {
                    // After a sequence ends, done makes the next key byte a '.', and the -1 index
                    // lets the increment below land on 0 for the next sequence.
                    var byte: Int = when {
                        done -> {
                            done = false;
                            46;
                        }

                        else -> sequences.get(thisDepth)!!.h(thisSequenceIndex).toInt()
                    };
                    element = bytes.h(beginIndex + currentByte).toInt();
                    // Masking both bytes to 0..255 makes the order unsigned, and element keeps the
                    // signed difference that picks the search direction.
                    val values: Int = byte and 0xFF;
                    element = values - (element and 0xFF);
                    when {
                        element == 0 -> {}
                        else -> break@evauluateSequenceInner;
                    }
                    currentByte++;
                    thisSequenceIndex++;
                    when {
                        currentByte == length -> break@evauluateSequenceInner;
                    }
                    when {
                        sequences.get(thisDepth)!!.c() != thisSequenceIndex -> continue@evauluateSequenceInner;
                    }
                    when {
                        thisDepth == sequences.size - 1 -> break@evauluateSequenceInner;
                    }
                    thisDepth++;
                    thisSequenceIndex = -1;
                    done = true;
                }
                when {
                    // A mismatch moves the bound past the whole probed entry, so the next probe
                    // lands in a different entry.
                    element < 0 -> upperBound = prevPeriod;
                    element > 0 -> lowerBound = endIndex + 1;
                    else -> {
                        // The entry matched the key as far as either one went, so the counts
                        // decide. More required bytes means the key sorts after the entry, fewer
                        // means before, and equal counts mean a match. Example: sequences "b" and
                        // "c", depth 0, entries a.b, b.c and d.e. The first probe lands in b.c,
                        // all three bytes match, nothing remains on either side, and b.c is
                        // returned.
                        var remainingBytes: Int = length - currentByte;
                        var requiredBytes: Int =
                            sequences.get(thisDepth)!!.c() - thisSequenceIndex;
                        thisDepth++;
                        for (i: Int in thisDepth until sequences.size) {
                            requiredBytes += sequences[i].c();
                        }
                        when {
                            requiredBytes < remainingBytes -> upperBound = prevPeriod;
                            requiredBytes > remainingBytes -> lowerBound = endIndex + 1;
                            else -> return bytes.n(beginIndex, beginIndex + length)
                                .m(kf.a_2.a);
                        }
                    }
                }
            }
            return null;
        }
    }
}
