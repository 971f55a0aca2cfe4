/*
 * Plays a seekable transition to a fraction of a target. A new target ends running animations and
 * restarts the transition there, while an unchanged one only clears the pending value.
 */
package app.image2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Moves [owner] to [target] at [fraction], then waits for its animations and finishes.
 */
internal suspend fun CoroutineScope.runUpdateValueLoop(
    target: Any?,
    previous: Any?,
    owner: SeekableState,
    transition: TransitionModel,
    fraction: Float,
) {
    if (target != previous) {
        owner.endAllAnimations()
    } else {
        owner.pendingValue = null
        // If the same target is already showing, the function returns without seeking, awaiting or
        // finishing.
        if (owner.currentValue.value == target) {
            return
        }
    }
    if (target != previous) {
        transition.updateTarget(target)
        transition.setPlayTimeNanos(0L)
        owner.targetValue.value = target
        transition.setFraction(fraction)
    }
    owner.seekTo(fraction)
    if (owner.runningAnimations.isNotEmpty()) {
        launch { owner.runFrameLoop() }
    } else {
        owner.lastFrameNanos = Long.MIN_VALUE
    }
    owner.awaitAnimations()
    owner.finish()
}
