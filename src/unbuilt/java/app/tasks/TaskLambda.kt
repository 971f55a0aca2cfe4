/*
 * Packs twenty-two numbered zero-argument actions plus a fallback into one function object,
 * choosing the action by the integer type and casting the stored data to whatever that action
 * needs. The actions include tracing a positioned-callback dispatch, inflating a splash view,
 * input-method lookups, retry counters, cache eviction, flushing queued layout nodes and
 * re-evaluating a shared composer scope. Each call reads only its own data object plus static
 * holders such as FileCache or RootHolder. The result is Unit, a view, a service, a Boolean, a
 * File or null, depending on the branch.
 */
package app.tasks

import activity.ActivityHolder
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.ExitChecker
import app.data.LoadSource
import app.data.LoadType
import app.data.RefreshEvent
import app.state.FileCache
import co.brivedex.imis.MainActivity
import co.brivedex.maghsad.R
import collection.ObjectList
import composer.ComposerState
import coroutines.CoroutineBuilders
import coroutines.Disposable
import host.HostFragment
import host.ValueHolder
import ime.input.ViewInputHolder
import java.io.File
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import layout.NodeMeasure
import lists.ListJoiner
import measure.MeasureScope
import model.ModelHolder
import node.LayoutNode
import node.NodeState
import node.NodeUtils
import node.RootHolder
import popup.PopupHolder
import retry.RetryState
import scope.ScopeHolder
import slots.SlotEntry
import slots.StoreProvider
import sync.NodeRef
import sync.TreeSync
import teardown.Tearable
import transition.ExitState
import views.ViewHolder

/**
 * The data cast is not checked until invoke runs, so a type paired with the wrong data class fails
 * only at call time with a ClassCastException. Any type outside 0 to 21, including negatives,
 * falls to the tear-down branch.
 */
class TaskLambda(val type: Int, val data: Any?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> (data as PositionedNode).let { h ->
                h.callback = null
                // The callback is cleared before dispatching, and try/finally keeps beginSection
                // and endSection paired on this thread even when dispatch throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    h.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            1 -> (data as MeasureScope).let { s ->
                NodeUtils.prepare(s)
                Unit
            }
            2 -> (data as ActivityHolder).activity.let { act ->
                val context = act as MainActivity
                View.inflate(context, R.layout.splash_screen_view, null) as ViewGroup
            }
            3 -> (data as RetryState).let { state ->
                val counter = state.counter
                // Bumps the counter only while this state's attempt is still current. For example,
                // attempt 3 with current 3 gives 4, and a repeat call with attempt 3 then does
                // nothing.
                if (state.attempt == counter.current()) {
                    counter.set(counter.current() + 1)
                }
            }
            // The string is the system input-method service name, and the result is cast straight
            // to InputMethodManager.
            4 -> (data as ViewHolder).view.context.getSystemService("input_method") as InputMethodManager
            5 -> (data as ViewInputHolder).view.let { v ->
                BaseInputConnection(v, false)
            }
            6 -> (data as ValueHolder).value
            7 -> (data as HostFragment).requireView()
            8 -> (data as LoadSource).let { src ->
                val event = ListJoiner.first(src.state.holder.events.value)
                // Only the first event is examined, and anything but a RefreshEvent with REFRESH
                // type yields null.
                if (event is RefreshEvent && event.type == LoadType.REFRESH) event else null
            }
            9 -> {
                (data as ModelHolder).flow.emit(Unit)
                Unit
            }
            10 -> (data as SlotEntry).let { slot ->
                if (slot.active.value == false) {
                    slot.task?.cancel()
                }
            }
            11 -> (data as StoreProvider).screenState().let { screenState ->
                val newSize = (screenState.node.children().value as ObjectList).size
                // Work happens only when the stored child count differs from the current children
                // list size; nothing here updates the stored count.
                if (screenState.childCount != newSize) {
                    // Flags every occupied slot entry as dirty
                    val container = screenState.slots
                    val values = container.values
                    val sources = container.metadata
                    var i = 0
                    // Each metadata long covers eight slots, one byte each, so the slot index is i
                    // times 8 plus the byte position. With fewer than two metadata words nothing
                    // is scanned.
                    val last = sources.size - 2
                    if (last >= 0) {
                        while (true) {
                            var d = sources[i]
                            // When this masked test on the whole word does not hold, all eight
                            // bytes are skipped without per-byte checks.
                            if ((((d.inv() shl 7) and d) and -9187201950435737472L) != -9187201950435737472L) {
                                // The shifted sign bit is 1 only when i equals last, so the final
                                // word checks 7 bytes and every earlier word 8. For example, last
                                // 0 and i 0 give inv(0) = -1, ushr 31 = 1, so max is 7.
                                val max = 8 - (((i - last).inv()) ushr 31)
                                var i2 = 0
                                while (i2 < max) {
                                    // A byte below 128 marks its slot as holding an entry.
                                    if ((d and 255) < 128) {
                                        (values[(i shl 3) + i2] as SlotEntry).dirty = true
                                    }
                                    d = d shr 8
                                    i2++
                                }
                                if (max != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }

                    val nodeState = screenState.node
                    // With a lookahead root the node is marked dirty unless its owner is already
                    // scheduled; otherwise a measure is requested unless one is already pending.
                    if (nodeState.lookaheadRoot != null) {
                        if (!nodeState.ownerState.scheduled) {
                            NodeState.markDirty(nodeState, false, 7)
                        }
                    } else {
                        if (!nodeState.isMeasurePending()) {
                            NodeState.requestMeasure(nodeState, false, 7)
                        }
                    }
                }
            }
            12 -> (data as java.io.File).let { file ->
                val instance = FileCache.lock
                val path = file.absolutePath
                // Removal by absolute path runs under FileCache.lock, so it is serialized with
                // other code locking the same object.
                synchronized(instance) {
                    FileCache.cache.remove(path)
                }
                Unit
            }
            13 -> (data as Disposable).dispose()
            14 -> (data as TreeSync).let { sync ->
                val lowAttr = sync.layoutRefs
                val highesParent = sync.nodeRefs

                // The scheduled flag is cleared before the queues are drained.
                sync.scheduled = false
                // A set is used so a node collected from both queues is measured and laid out
                // once.
                val nodesToMeasure = HashSet<LayoutNode>()

                // Queued nodes, paired with their refs
                val widths = sync.nodes
                val widthsArray = widths.items
                val widthsSize = widths.size
                for (i in 0 until widthsSize) {
                    val child = widthsArray[i] as NodeState
                    // Refs are matched to items by index, so each ref list must be at least as
                    // long as its item list.
                    val widthAttr = highesParent.items[i] as NodeRef
                    val measure = (child.chain.tail as NodeMeasure)
                    if (measure.isAttached) {
                        TreeSync.collect(measure, widthAttr, nodesToMeasure)
                    }
                }
                // Both lists are cleared, including detached entries that were skipped.
                widths.clear()
                highesParent.clear()

                // Queued layout nodes, paired with their refs
                val heights = sync.layoutNodes
                val heightsArray = heights.items
                val heightsSize = heights.size
                for (i in 0 until heightsSize) {
                    val child = heightsArray[i] as LayoutNode
                    val heightAttr = lowAttr.items[i] as NodeRef
                    if (child.isAttached) {
                        TreeSync.collect(child, heightAttr, nodesToMeasure)
                    }
                }
                heights.clear()
                lowAttr.clear()

                // Measurement runs only after both queues are drained.
                nodesToMeasure.forEach { node ->
                    node.measureAndLayout()
                }
            }
            15 -> (data as NodeState).let { node ->
                val ownerState = node.ownerState
                ownerState.mainDelegate.invalid = true
                // The optional delegate is invalidated only when present.
                ownerState.delegate?.invalid = true
            }
            16 -> (data as Function1<ComposerState, Any?>).let { function ->
                val composer = RootHolder.sharedScope
                function.invoke(composer)
                // Evaluation follows the function, so the stored result reflects whatever the
                // function changed on the shared scope.
                composer.result = composer.evaluator.evaluate(composer.size, composer.direction, composer.density)
            }
            17 -> (data as ScopeHolder).job.let { job ->
                CoroutineBuilders.cancelScope(job, null)
                Unit
            }
            // Type 18 does nothing and returns Unit.
            18 -> Unit
            19 -> (data as PopupHolder).let { holder ->
                (PopupHolder.findPopupLayout(holder)?.isValid() == true) && holder.popupContentSize != null
            }
            20 -> (data as Function0<java.io.File>).invoke().let { file ->
                check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                file.absoluteFile
            }
            21 -> (data as ExitChecker).let { checker ->
                checker.transition.current() == ExitState.PostExit && checker.target.value == ExitState.PostExit
            }
            else -> {
                (data as Tearable).tearDown()
                Unit
            }
        }
    }
}
