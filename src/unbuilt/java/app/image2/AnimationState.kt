/*
 * Animates a value by decay from an initial velocity, working on its vector form through
 * typeConverter. The constructor fixes the final value, the total duration as the longest
 * per-component decay time, and a stored end velocity. valueAt and velocityAt answer for any play
 * time and fall back to those stored results once isFinishedAt reports the end. Intermediate
 * values are written into a vector held by tracker and reused across calls.
 */
package app.image2

import app.analytics.SpecHolder
import app.fling.FlingConstants
import app.fling.SplineTable
import app.physics.FlingCalculator
import app.support.FloatRanges
import com.google.firebase.messaging.y_2

class AnimationState(
    spec: DecaySpec,
    val typeConverter: VectorConverter,
    val initialValue: Any?,
    initialVelocity: ValueVector
) : TimedAnimation {
    val tracker: y_2 = y_2(18, spec.floatSpec)
    val initialVector: ValueVector = typeConverter.toVector.invoke(initialValue) as ValueVector
    /**
     * Copied, so later changes to the caller's vector do not reach velocityAt or valueAt.
     */
    val initialVelocityVector: ValueVector = VectorOps.copy(initialVelocity)
    val finalValue: Any? = typeConverter.fromVector.invoke(tracker.n(initialVector, initialVelocity))
    val totalNanos: Long
    val endVelocityVector: ValueVector

    init {
        if (tracker.V as ValueVector? == null) {
            tracker.V = initialVector.newInstance()
        }
        val velocityVector = tracker.V as ValueVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        val count = velocityVector.size()
        var durationNanos = 0L
        for (i in 0 until count) {
            val holder = tracker.T as SpecHolder
            val velocity = initialVelocity.get(i)
            // The decay time is truncated to whole milliseconds before scaling to nanoseconds: a
            // result of 0.25 becomes 250 ms, then 250,000,000 ns. The maximum lets the slowest
            // component set totalNanos, and an empty vector leaves it at 0.
            durationNanos = Math.max(
                durationNanos,
                (Math.exp((holder.calculator as FlingCalculator).decayExponent(velocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
            )
        }
        totalNanos = durationNanos
        endVelocityVector = VectorOps.copy(tracker.o(totalNanos, initialVector, initialVelocity))
        val endCount = endVelocityVector.size()
        // Clamping each component into the range -0.0 to 0.0 leaves the end velocity at zero in
        // every component.
        for (i in 0 until endCount) {
            val component = endVelocityVector.get(i)
            endVelocityVector.set(FloatRanges.clamp(component, -0.0f, 0.0f), i)
        }
    }

    override fun isInfinite(): Boolean = false

    override fun durationNanos(): Long = totalNanos

    override fun converter(): VectorConverter = typeConverter

    override fun velocityAt(playTimeNanos: Long): ValueVector {
        if (!isFinishedAt(playTimeNanos)) {
            return tracker.o(playTimeNanos, initialVector, initialVelocityVector)
        }
        return endVelocityVector
    }

    override fun valueAt(playTimeNanos: Long): Any? {
        if (!isFinishedAt(playTimeNanos)) {
            val fromVector = typeConverter.fromVector
            val spec = tracker
            val start = initialVector
            // The output vector is created once on first use and overwritten by later calls.
            if (spec.U as ValueVector? == null) {
                spec.U = start.newInstance()
            }
            val valueVector = spec.U as ValueVector?
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            val count = valueVector.size()
            for (i in 0 until count) {
                val output = spec.U as ValueVector?
                    ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
                val holder = spec.T as SpecHolder
                val startValue = start.get(i)
                val velocity = initialVelocityVector.get(i)
                // Integer division drops any sub-millisecond play time.
                val playTimeMillis = playTimeNanos / 1000000L
                val info = (holder.calculator as FlingCalculator).flingInfo(velocity)
                val duration = info.durationMillis
                // A zero duration counts as complete, so the fraction is 1.
                val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
                val distance = info.distance
                // Example: start 10, distance 100, coefficient 0.5 gives 60 for a positive
                // velocity and -40 for a negative one.
                output.set(Math.signum(info.velocity) * distance * SplineTable.sample(fraction).distanceCoefficient + startValue, i)
            }
            val output = spec.U as ValueVector?
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            return fromVector.invoke(output)
        }
        return finalValue
    }

    override fun targetValue(): Any? = finalValue
}
