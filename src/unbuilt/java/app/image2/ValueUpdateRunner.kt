/*
 * coroutineScope makes this call return only after the loop and any frame-loop coroutine it
 * launched complete.
 */
package app.image2

import kotlinx.coroutines.coroutineScope

/**
 * Runs [runUpdateValueLoop] in its own coroutine scope.
 */
internal suspend fun runValueUpdateLoop(
    target: Any?,
    previous: Any?,
    owner: SeekableState,
    transition: TransitionModel,
    fraction: Float
) {
    coroutineScope {
        runUpdateValueLoop(target, previous, owner, transition, fraction)
    }
}
