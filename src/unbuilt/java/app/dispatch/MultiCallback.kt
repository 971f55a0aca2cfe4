/*
 * Multi-use object in which kind, owner and position mean different things depending on the method
 * called. onFailure stores position into an AtomicLong on the owner. readHeaders treats owner as a
 * line source and position as a remaining byte budget. computeFlingDelta treats position as an
 * accumulated pair of floats packed into a Long (first in the high 32 bits, second in the low) and
 * owner as an optional orientation, which extractAxis uses to pick one component.
 */
package app.dispatch

import java.io.EOFException

class MultiCallback : pb.e_2 {
    val kind: Int
    val owner: Any?
    var position: Long

    constructor(target: sa.a_2) {
        kind = 3
        // target is handed to ma.c0_2.g before being stored as owner.
        ma.c0_2.g(target)
        owner = target
        position = 0L
    }
    constructor(source: dh.y_2) {
        kind = 4
        owner = source
        // 262144 (256 KiB) is the starting budget that readHeaders draws down.
        position = 262144L
    }
    constructor(kind: Int, position: Long, owner: Any?) {
        this.kind = kind
        this.owner = owner
        this.position = position
    }

    override fun onFailure(p1: Exception) {
        when (kind) {
            // Kind 1 writes to the owner's U; every other kind writes to V.
            1 -> {
                owner as a0.i_2
                (owner.U as java.util.concurrent.atomic.AtomicLong).set(position)
            }
            else -> {
                owner as b3.b_2
                (owner.V as java.util.concurrent.atomic.AtomicLong).set(position)
            }
        }
    }

    // Reads lines until an empty one; position is the remaining byte budget.
    @Throws(EOFException::class)
    fun readHeaders(): mg.q_2 {
        val buffer = f3.g_2(1)
        while (true) {
            val line = (owner as dh.g_2)
                .G(position)
            // Each line's length comes off the budget, and the reduced budget is passed to G on
            // the next read.
            position -= line.length.toLong()
            if (line.length == 0) {
                return buffer.d()
            }
            // Splits at the index returned by kf.q_2.z; with -1 the name is empty and the whole
            // line, minus a leading ':', is the value, so ":x" gives name "" and value "x", while
            // "a:b" gives "a" and "b".
            when (val index = kf.q_2
                .z(line, ':', 1, 4)) {
                -1 -> buffer.b(
                    "",
                    if (line[0] == ':') line.substring(1) else line
                )
                else -> buffer.b(
                    line.substring(0, index),
                    line.substring(index + 1)
                )
            }
        }
    }

    fun computeFlingDelta(s: l3.s_2, velocity: Float): Long {
        // position accumulates across calls: each call folds the value from s.c and s.g into it
        // before the threshold test.
        val consumed = y2.a_2.d(s
            .c, s.g)
        position = y2.a_2.e(position, consumed)
        val orientation = owner as q1_2?
        val currentVel = if (orientation == null) y2.a_2.c(position) else Math.abs(this.extractAxis(position))
        // Only once the accumulated amount reaches velocity is a real value returned; anything
        // smaller falls through to the NaN pair.
        if (currentVel >= velocity) {
            if (orientation == null) {
                val posVel = position
                val totalVel = y2.a_2.c(posVel)
                // Each component is divided by the magnitude to get a unit direction, which is
                // repacked and passed with velocity to y2.a_2.f before being combined with
                // position.
                val xVel = Float.fromBits((posVel shr 32).toInt()) / totalVel
                val yVel = Float.fromBits((posVel and 0xFFFFFFFFL).toInt()) / totalVel
                val xVal = xVel.toRawBits().toLong() shl 32 or (yVel.toRawBits().toLong() and 0xFFFFFFFFL)
                return y2.a_2.d(position,
                    y2.a_2.f(velocity,
                        xVal)
                )
            }
            // Moves the axis component toward zero by velocity, e.g. -5 with velocity 2 gives -5 -
            // (-1 × 2) = -3; the other component is copied unchanged.
            val newVel = this.extractAxis(position) - Math.signum(this.extractAxis(position)) * velocity
            val posVel = position
            // Horizontal keeps the low half and writes the new value to the high half; any other
            // orientation does the reverse.
            val defVel = Float.fromBits((if (orientation == q1_2.Horizontal) (posVel and 4294967295L) else (posVel shr 32)).toInt())
            return if (orientation == q1_2.Horizontal) {
                newVel.toRawBits().toLong() shl 32 or (defVel.toRawBits().toLong() and 4294967295L)
            } else {
                defVel.toRawBits().toLong() shl 32 or (newVel.toRawBits().toLong() and 4294967295L)
            }
        }
        // Both packed components are NaN.
        return 9205357640488583168L
    }

    /**
     * Horizontal reads the high 32 bits; any other value, null included, reads the low 32 bits.
     */
    fun extractAxis(value: Long): Float = Float.fromBits((if ((owner as q1_2?) == q1_2.Horizontal) (value shr 32) else value and 4294967295L).toInt())
}
