/*
 * Keeps the locals of a suspended detectDrag call so it can go on after resuming; invokeSuspend
 * saves the result and re-enters detectDrag with this frame.
 */
package app.dispatch2

import coroutines.SuspendFrame
import kotlin.coroutines.Continuation
import pointer.PointerChange
import pointer.PointerScope

/**
 * Holds the state of a suspended call to [DragGestures.detectDrag].
 */
class ResumeContinuation(completion: Continuation<Any?>?) : SuspendFrame(completion) {
    var callback: Function<*>? = null
    var scope: PointerScope? = null
    var offsetRef: kotlin.jvm.internal.z_2? = null
    var change: PointerChange? = null
    var startX: Float = 0f
    var startY: Float = 0f
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The top bit of label is set before re-entering, and only this frame is passed; the other
        // arguments are null or zero.
        label = label or Int.MIN_VALUE
        return DragGestures.detectDrag(null, 0L, 0, null, this)
    }
}
