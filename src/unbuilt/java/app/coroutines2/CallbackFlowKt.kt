package app.coroutines2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until [producer] is closed, then runs [block]; [block] also runs when the wait fails.
 */
suspend fun awaitClosePolyfill(producer: vf.t_2, block: () -> Unit) {
    // Identity check: only the producer's own coroutine, stored under key tf.s_2.T, may wait here.
    if (coroutineContext[tf.s_2.T] !== producer) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            (producer as vf.s_2).k0(l3.b0_2(3, cont))
        }
    } finally {
        block()
    }
}
