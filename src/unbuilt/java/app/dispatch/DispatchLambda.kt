/*
 * Holds up to twenty-two suspend bodies in one function object, and the kind fixed at construction
 * picks which one invoke runs against the captured object. Each branch casts capture to the type
 * it expects, so the kind and the capture must match or the cast fails when invoke runs. Only
 * kinds 7 and 9 read index. Kinds 0, 6, 14 and 17 return a computed value, kind 20 loops until
 * cancelled, and every other branch returns Unit.
 */
package app.dispatch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.SeekController
import app.ui.compose.BackPressCallback
import app.ui.compose.InteractionNode
import app.ui.compose.SuspendAction
import data.Snapshotable
import editor.CursorNode
import editor.DragNode
import editor.FrameListenerImpl
import editor.GestureNode
import grid.GridState
import handlers.NodeHandlers
import ime.input.TypedHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import list.ChatSession
import loader.Loader
import node.FlowObserver
import pointer.PointerInputNode
import session.SessionRunner
import tasks.TaskLambda
import tracking.Tracker
import worker.WorkTask

// Several suspend lambda bodies sharing one class; [kind] selects the body.
class DispatchLambda private constructor(
    private val capture: Any?,
    private val index: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves index at 0, which is fine for every kind except 7 and 9.
     */
    constructor(capture: Any?, kind: Int) : this(capture, 0, kind)

    /**
     * Used for bodies that need a target index: kind 7 passes it to the scroll request and kind 9
     * writes it into the grid position.
     */
    constructor(target: ScrollTarget, index: Int, kind: Int) : this(target as Any?, index, kind)

    /**
     * Kind 21 has no branch of its own, so the else branch runs this block and drops its result.
     */
    constructor(block: suspend () -> Any?) : this(block, 0, 21)

    /**
     * The scope argument is never read, so the result comes only from the captured object, the
     * index and the kind.
     */
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val jobs = (capture as WelcomeActivity).asyncJobsState
            // Kind 0 returns whatever the scoped block produces, and the scope waits for any
            // children it launches.
            coroutineScope(ChannelLambda(jobs, 0))
        }
        1 -> {
            val source = capture as androidx.room.j1_2
            source.f()
            Unit
        }
        2 -> {
            val navigator = (capture as BackPressCallback).navigator
            navigator.animateTo(0.0f)
            Unit
        }
        3 -> {
            (capture as Animatable<Float, AnimationVector1D>).animateTo(0.0f)
            Unit
        }
        4 -> {
            val node = capture as InteractionNode
            // The holder starts null and is handed to the collector so it can keep a value between
            // emissions. collect suspends until the interaction flow ends or the coroutine is
            // cancelled.
            val lastInteraction = Ref.ObjectRef<Any?>()
            val interactions = node.interactionSource.interactions
            interactions.collect(androidx.room.m_2(4, lastInteraction, node))
            Unit
        }
        5 -> {
            (capture as SuspendAction).invoke()
            Unit
        }
        6 -> {
            val snapshots = (capture as Snapshotable).repository.source.snapshots()
            // Takes only the first snapshot. A flow that ends without emitting, or a null entry
            // list, gives an empty list.
            snapshots.firstOrNull()?.entries() ?: emptyList()
        }
        7 -> {
            (capture as ChatSession).requestScrollTo(index)
            Unit
        }
        8 -> {
            (capture as Loader).load()
            Unit
        }
        9 -> {
            val grid = capture as GridState
            val position = grid.scrollPosition
            // Drop pending prefetch when the target differs from the current position
            if (position.index.intValue != index || position.offset.intValue != 0) {
                val prefetcher = grid.prefetcher
                prefetcher.d()
                prefetcher.b = null
            }
            // The offset is always reset to 0 and the anchor key is cleared. A remeasure is forced
            // only when a remeasurement handle exists.
            position.update(index, 0)
            position.anchorKey = null
            grid.remeasurement?.forceRemeasure()
            Unit
        }
        10 -> {
            val state = (capture as TypedHolder).value as AnimationState<Float, AnimationVector1D>
            // Settles the animation state at 0 with a spring of stiffness 400 that stops within
            // 0.5 of the target.
            state.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f), true)
            Unit
        }
        11 -> {
            val node = capture as PointerInputNode
            val handler: PointerInputEventHandler = node.pointerInputEventHandler
            // Runs the handler with the node as its receiver, so the handler reads input from that
            // node.
            with(handler) { node.invoke() }
            Unit
        }
        12 -> {
            coroutineScope(TaskLambda(capture as SessionRunner, 4))
            Unit
        }
        13 -> {
            val observer = capture as FlowObserver
            // Each invocation creates a fresh Tracker for the collector.
            observer.source.updates().collect(androidx.room.m_2(6, Tracker(), observer))
            Unit
        }
        14 -> {
            (capture as WorkTask).delegate.run()
        }
        15 -> {
            (capture as SeekController).settle()
            Unit
        }
        16 -> {
            (capture as Flow<*>).collect()
            Unit
        }
        17 -> {
            (capture as Deferred<*>).await()
        }
        18 -> {
            val node = capture as DragNode
            val firstRef = Ref.ObjectRef<Any?>()
            val secondRef = Ref.ObjectRef<Any?>()
            val thirdRef = Ref.ObjectRef<Any?>()
            val interactions = node.interactionSource.interactions
            // All three holders start null and are shared with one collector across emissions.
            interactions.collect(androidx.room.c1_2(firstRef, secondRef, thirdRef, node, 3))
            Unit
        }
        19 -> {
            NodeHandlers.attach(capture as GestureNode, null)
            Unit
        }
        20 -> {
            val node = capture as CursorNode
            // Runs until cancelled: wait for a request, then for a frame, then notify the listener
            while (true) {
                // receive suspends until a frame request arrives.
                node.frameRequests?.receive()
                if (node.frameListener != null) {
                    // The empty block only waits for the next frame, so the listener runs after
                    // that frame and only if one is still set.
                    withFrameMillis { }
                    node.frameListener?.let { (it as FrameListenerImpl).onFrame() }
                }
            }
        }
        else -> {
            (capture as suspend () -> Any?).invoke()
            Unit
        }
    }
}
