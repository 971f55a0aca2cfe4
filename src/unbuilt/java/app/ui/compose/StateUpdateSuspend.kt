/*
 * Implements three pointer-input routines as one hand-built state machine inside an
 * AwaitPointerEventScope. create copies source, kind and the scope into a new instance, invoke
 * starts that instance, and invokeSuspend picks the routine by kind and the resume point by label.
 * The scope lives in current across suspensions and is cast back on each resume; kind 2 also
 * writes the id and position of the followed pointer into the PointerTracker passed as source.
 */
package app.ui.compose

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Pointer-input block run in an [AwaitPointerEventScope]. [kind] picks the body:
 * 0 waits for a down and then an up, invoking the [source] action if the pointer went up;
 * 1 waits for an up or cancellation in the [source] pass and returns the result;
 * 2 keeps the [source] tracker on a pressed pointer until all pointers are released.
 *
 * @property label the resume point of the state machine.
 * @property current the pointer scope kept across suspensions.
 */
class StateUpdateSuspend(
    val source: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : RestrictedSuspendLambda(2, completion), (AwaitPointerEventScope, Continuation<Any?>) -> Any? {
    var label = 0
    var current: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // source is cast to the type each kind needs, so a source of the wrong type fails here
        // with a ClassCastException; the scope passed as value is stored in current for
        // invokeSuspend.
        0 -> StateUpdateSuspend(source as PointerUpAction, completion as Continuation<Any?>, 0).also { it.current = value }
        1 -> StateUpdateSuspend(source as PointerEventPass, completion as Continuation<Any?>, 1).also { it.current = value }
        else -> StateUpdateSuspend(source as PointerTracker, completion as Continuation<Any?>, 2).also { it.current = value }
    }

    /**
     * Each call runs a fresh instance, so label starts at 0.
     */
    override fun invoke(p1: AwaitPointerEventScope, p2: Continuation<Any?>): Any? = when (kind) {
        0 -> (create(p1, p2) as StateUpdateSuspend).invokeSuspend(Unit)
        1 -> (create(p1, p2) as StateUpdateSuspend).invokeSuspend(Unit)
        else -> (create(p1, p2) as StateUpdateSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val s = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        when (kind) {
            // wait for a down, then for the up, and run the action if the pointer went up
            0 -> {
                // Labels 0 and 1 still have the final call ahead; label 2 means that call has
                // already resumed with result.
                if (label != 0 && label != 1) {
                    if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultHolder.throwOnFailure(outcome)
                } else {
                    val scope: AwaitPointerEventScope
                    if (label != 0) {
                        scope = current as AwaitPointerEventScope
                        ResultHolder.throwOnFailure(outcome)
                    } else {
                        ResultHolder.throwOnFailure(outcome)
                        scope = current as AwaitPointerEventScope
                        current = scope
                        label = 1
                        // Label is set before the call so that a suspended call resumes into the
                        // label 1 path, which restores scope from current.
                        outcome = StateMachineHelper.load(scope, this, 1)
                        if (outcome === s) return s
                    }
                    // current is cleared before the last suspension because scope is not needed
                    // after it.
                    current = null
                    label = 2
                    outcome = StateMachineHelper.update(scope, PointerEventPass.Initial, this)
                    if (outcome === s) return s
                }
                // The action runs only when the final call produced a non-null change; a null
                // result ends the routine without running it.
                if (outcome as PointerInputChange? != null) (source as PointerUpAction).invoke()
                return Unit
            }
            // wait for an up or cancellation in the given pass
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultHolder.throwOnFailure(outcome)
                } else {
                    ResultHolder.throwOnFailure(outcome)
                    val scope = current as AwaitPointerEventScope
                    val pass = source as PointerEventPass
                    label = 1
                    outcome = StateMachineHelper.update(scope, pass, this)
                    if (outcome === s) return s
                }
                // Returns the result of the single call unchanged, which may be null.
                return outcome
            }
            // follow the tracked pointer, falling back to another pressed one, until none is pressed
            else -> {
                val tracker = source as PointerTracker
                val scope: AwaitPointerEventScope
                if (label != 2) {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        scope = current as AwaitPointerEventScope
                        ResultHolder.throwOnFailure(outcome)
                    } else {
                        ResultHolder.throwOnFailure(outcome)
                        scope = current as AwaitPointerEventScope
                        current = scope
                        label = 1
                        outcome = StateMachineHelper.load(scope, this, 2)
                        if (outcome === s) return s
                    }
                    // The change returned by load seeds the tracker with its id and position
                    // before any further event is read.
                    val down = outcome as PointerInputChange
                    tracker.pointerId = down.id
                    tracker.position = down.position
                    current = scope
                    label = 2
                    outcome = scope.awaitPointerEvent(PointerEventPass.Main, this)
                    if (outcome === s) return s
                } else {
                    scope = current as AwaitPointerEventScope
                    ResultHolder.throwOnFailure(outcome)
                }
                // Each event is filtered to its pressed changes; the tracked id is kept if it is
                // still pressed, otherwise the first pressed change takes over. Example: with
                // pointers 3 and 5 pressed and 5 tracked, 5 stays tracked; if 5 is lifted while 3
                // stays pressed, the tracker switches to 3 and its position.
                do {
                    val changes = (outcome as PointerEvent).changes
                    val pressed = ArrayList<PointerInputChange>(changes.size)
                    val size = changes.size
                    var index = 0
                    for (i in 0 until size) {
                        val change = changes[i]
                        if (change.pressed) {
                            pressed.add(change)
                        }
                    }
                    val pressedCount = pressed.size
                    var match: PointerInputChange?
                    while (true) {
                        if (index >= pressedCount) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        if (match.id == tracker.pointerId) {
                            break
                        }
                        index++
                    }
                    var next = match
                    if (next == null) {
                        next = pressed.firstOrNull()
                    }
                    if (next != null) {
                        tracker.pointerId = next.id
                        tracker.position = next.position
                    }
                    // With no pointer pressed the id is reset to PointerId(-1L) and the routine
                    // ends; the position keeps its last value.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = PointerId(-1L)
                        return Unit
                    }
                    current = scope
                    label = 2
                    outcome = scope.awaitPointerEvent(PointerEventPass.Main, this)
                } while (outcome !== s)
                return s
            }
        }
    }
}
