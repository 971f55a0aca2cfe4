/*
 * Acts as a FlowCollector whose emit behaviour is chosen by an integer kind, with three untyped
 * slots that each branch casts to the types it needs. Branches keep a list of hover, focus and
 * press interactions that are still active, cancel and join the previous job before launching a
 * new one per value, and open a menu. Others accumulate values with or without a sentinel seed,
 * set a readiness flag, drop values until a predicate fails, re-run a Room query per emitted set,
 * or pass values on with a stored coroutine context. The secondary constructors fix kinds 6, 3 and
 * 8 and place their arguments in the slots those branches read.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import app.data.Sentinel
import app.support.RoomFlows
import androidx.compose.runtime.MutableState
import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FlowStep(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Sets up the drop-until-failure branch: first holds the flag, second the downstream
     * collector, third the predicate.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(matched, downstream, predicate, 6)

    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) : this(accumulator, operation, downstream, 3)

    /**
     * The stored context, its ThreadContextElements value and a ScopeState wrapping the downstream
     * collector are later handed together to FlowRunner.runUndispatched.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext
    ) : this(emitContext, ThreadContextElements.of(emitContext), ScopeState(downstream, null, 19), 8)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = first as ArrayList<Interaction>
                val interaction = value as Interaction
                // Each ending interaction removes the start interaction it refers to, so the list
                // holds only interactions still in progress; other types leave it unchanged. For
                // example, Press, Enter, Release leaves [Enter].
                when (interaction) {
                    is HoverInteraction.Enter -> state.add(interaction)
                    is HoverInteraction.Exit -> state.remove(interaction.enter)
                    is FocusInteraction.Focus -> state.add(interaction)
                    is FocusInteraction.Unfocus -> state.remove(interaction.focus)
                    is PressInteraction.Press -> state.add(interaction)
                    is PressInteraction.Release -> state.remove(interaction.press)
                    is PressInteraction.Cancel -> state.remove(interaction.press)
                }
                // This is null once the list is empty, so update then receives null.
                val latest = state.lastOrNull()
                val scope = second as CoroutineScope
                val setup = third as RequestTimer
                // The update runs in its own coroutine, so emit returns without waiting for it.
                scope.launch { setup.update(latest) }
            }
            1 -> {
                val radius = first as Ref.ObjectRef<Job?>
                val jobRef = radius.element
                if (jobRef != null) {
                    // Stop the previous run before starting one for the newest value
                    jobRef.cancel(AnchoredDragFinishedSignal())
                    // Joining waits until the cancelled job has finished, so two actions never run
                    // at the same time.
                    jobRef.join()
                }
                val scope = second as CoroutineScope
                val action = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the action immediately on the current thread until its first
                // suspension. Once the action returns, the scope in second is cancelled with the
                // same signal.
                val job: Job? = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    action(value)
                    scope.cancel(AnchoredDragFinishedSignal())
                }
                // The job is stored so that the next emission can cancel it.
                radius.element = job
            }
            2 -> {
                value as MenuEvent
                val list = first as MutableState<List<Any?>>
                // The menu opens only when the list has at least two entries; with zero or one
                // entry the event has no effect.
                if ((list.value.size > 1)) {
                    val expanded = second as MutableState<Boolean>
                    expanded.value = true
                    val base = third as ContextMenuItems
                    base.update(value.item)
                }
            }
            3 -> {
                val collector = first as Ref.ObjectRef<Any?>
                var local: Any? = value
                val update = second as suspend (Any?, Any?) -> Any?
                // The sentinel marks that nothing has been accumulated yet
                if ((collector.element !== Sentinel.VALUE)) {
                    // For example, with a summing update, the first value 5 is stored as-is and
                    // emitted, and a following 3 yields and emits 8.
                    local = update(collector.element, value)
                }
                collector.element = local
                val next = third as FlowCollector<Any?>
                next.emit(collector.element)
            }
            4 -> {
                // Unlike kind 3 there is no sentinel check, so update is applied even to the first
                // value, using whatever element held initially.
                val collector = first as Ref.ObjectRef<Any?>
                val update = second as suspend (Any?, Any?) -> Any?
                collector.element = update(collector.element, value)
                val next = third as FlowCollector<Any?>
                next.emit(collector.element)
            }
            5 -> {
                val typing = value as Boolean
                val exit = second as ExitChecker
                val ready = first as MutableState<Boolean>
                // The flag is true only while typing and when the stored predicate accepts the
                // current source value and selection; when not typing the predicate is not called.
                ready.value = if (typing) {
                    val labels = third as MutableState<(Any?, Any?) -> Boolean>
                    labels.value(exit.source.current(), exit.selection.value)
                } else {
                    false
                }
            }
            6 -> {
                // Values are skipped until the check first fails, then all are passed on
                val task = first as Ref.BooleanRef
                if (task.element) {
                    val out = second as FlowCollector<Any?>
                    out.emit(value)
                } else {
                    val check = third as suspend (Any?) -> Boolean
                    // For example, with the check x < 3 and values 1, 2, 5, 1: 1 and 2 are
                    // dropped, 5 sets the flag and is emitted, and the last 1 is emitted without
                    // calling the check.
                    if (!check(value)) {
                        task.element = true
                        val out = second as FlowCollector<Any?>
                        out.emit(value)
                    }
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val ids = value as Set<Long>
                val database = second as RoomDatabase
                val mapper = third as (Any?) -> Any?
                val out = first as FlowCollector<Any?>
                // Every incoming set triggers a fresh runQuery call, and its result is emitted
                // downstream.
                val mapped = RoomFlows.runQuery(database, mapper, true, false)
                out.emit(mapped)
            }
            else -> {
                // The context, the value from ThreadContextElements.of and the ScopeState are
                // passed to FlowRunner.runUndispatched together with each value.
                val scope = first as CoroutineContext
                val flow = third as ScopeState
                FlowRunner.runUndispatched(scope, value, second, flow)
            }
        }
    }
}
