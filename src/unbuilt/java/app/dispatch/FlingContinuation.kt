@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.gestures.a_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.x

/**
 * Continuation of a suspending gesture call; stores the resumed result and re-enters the call.
 */
class FlingContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var holder: x? = null
    var source: FlingState? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this continuation as resumed, so the re-entered call reads
        // its stored state instead of starting a fresh frame.
        label = label or Int.MIN_VALUE
        return a_2.a(null, 0L, this);
    }

}
