/*
 * Runs ten different suspend-lambda bodies through one continuation class, and invokeSuspend picks
 * the body by variant. The constructor fixes variant, create copies the capture fields and the
 * input into a fresh instance bound to the caller's completion, and invoke calls create and then
 * starts that copy with a Unit result. Each body is a state machine on step: step 0 runs up to the
 * first suspending call, step is set just before that call, and a resume re-enters at the branch
 * for that step, where result.getOrThrow rethrows a failure of the awaited call. Values needed
 * after a suspension are parked in input, firstCapture or secondCapture, so those fields also
 * serve as local-variable storage. The bodies run a session, pointer gestures, lifecycle-bound
 * collection, a recompose host, back-gesture progress, a text field's input session, bringing the
 * cursor into view, a load interceptor chain, a transition seek and an input method session.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.room.SelectionCollector
import animation.FloatVector
import animation.SeekAnimation
import animation.SeekableState
import animation.TransitionDriver
import chains.InterceptorChain
import coroutines.Coroutines
import coroutines.Scope
import coroutines.Task
import entries.BackStackEntry
import fields.FieldMeasures
import fields.FieldSessions
import fields.FieldState
import fields.LayoutResultHolder
import flags.FeatureFlags
import flows.ValueStream
import geometry.Bounds
import handles.DisposeHandle
import immutable.ImmutableSet
import inputmethod.InputMethodAccess
import inputmethod.InputSession
import inputmethod.RequestSpec
import inputmethod.SessionOwner
import inputmethod.SessionRequest
import loading.CacheKey
import loading.LoadListener
import loading.Loader
import markers.EndOfChain
import navigation.BackStackState
import orderedsets.Links
import orderedsets.OrderedSet
import platform.PlatformState
import pointer.PointerScope
import relocation.ViewRequester
import requests.LoadRequest
import runtime.FloatHolder
import runtime.FrameClock
import runtime.HostInfo
import runtime.HostState
import runtime.HostedComposition
import runtime.MutableValueHolder
import runtime.RecomposeHost
import runtime.RunnerBlock
import runtime.RuntimeSupport
import runtime.StateProducerScope
import runtime.ValueHolder
import sizing.TargetSize
import snapshots.SnapshotRegistry
import sync.Lock
import tasks.ManagerTask
import textinput.EditValue
import ime.input.ImeOptions
import textinput.InputService
import textinput.OffsetMap
import textlayout.TextRanges
import textsession.InputSessionHost
import widgets.ProgressCollector
import widgets.StateReader
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.roundToLong

/**
 * Several suspend lambdas sharing one class; [variant] selects the body that runs,
 * [step] is the resume point and the capture fields also hold values kept across suspensions.
 */
class CoroutineStateMachine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the selected body. It is 0 on first entry, and each body assigns it just
     * before a suspending call so that the next invokeSuspend takes the matching branch. Any value
     * a body does not handle throws IllegalStateException.
     */
    @JvmField
    var step: Int = 0

    /**
     * Fixed at construction. Values 0 to 8 pick their own branch in create and invokeSuspend, and
     * any other value runs the input-session body; create passes 9 for that body, so its copies
     * always carry 9.
     */
    @JvmField
    val variant: Int

    /**
     * Mutable because variant 8 overwrites it with the locked state across the mutex suspension
     * and later sets it to null. Variant 3 keeps its host here.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * Read-only capture. Each variant casts it to its own type in create and in invokeSuspend, so
     * the cast must match the constructor that filled it.
     */
    @JvmField
    val thirdCapture: Any?

    @JvmField
    val fourthCapture: Any?

    @JvmField
    var input: Any? = null

    /**
     * Mutable because variant 3 parks its DisposeHandle here across a suspension and variant 8
     * parks its Lock here. Both are read back in the step-1 branch.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Builds the recompose-host runner (variant 3). The host goes into secondCapture, which leaves
     * firstCapture free for the dispose handle that must survive the suspension.
     */
    constructor(
        host: RecomposeHost,
        block: RunnerBlock,
        clock: FrameClock,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 3
        secondCapture = host
        thirdCapture = block
        fourthCapture = clock
    }

    /**
     * Binds a copy of this lambda to a new completion. For variants 0 to 4 and 9 the argument
     * value becomes the copy's input. Variants 5 to 8 carry over this instance's current input
     * instead, and value is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        when (variant) {
            0 -> {
                // The six-argument constructor takes no input, so input is assigned separately
                // right after construction.
                val lambda = CoroutineStateMachine(
                    firstCapture as SessionState,
                    secondCapture as SessionNode,
                    thirdCapture as SessionConfig,
                    fourthCapture as Task,
                    next,
                    0,
                )
                lambda.input = value
                return lambda
            }
            1 -> {
                // Uses the dedicated variant-1 constructor. The handler is stored as a
                // SuspendLambda and cast back to a three-argument function here.
                val lambda = CoroutineStateMachine(
                    firstCapture as PointerScope,
                    (secondCapture as SuspendLambda) as Function3<Any?, Any?, Any?, Any?>,
                    thirdCapture as Function1<Any?, Any?>,
                    fourthCapture as GestureState,
                    next,
                )
                lambda.input = value
                return lambda
            }
            2 -> {
                val lambda = CoroutineStateMachine(
                    firstCapture as Lifecycle,
                    secondCapture as Lifecycle.State,
                    thirdCapture as CoroutineContext,
                    fourthCapture as ValueStream,
                    next,
                    2,
                )
                lambda.input = value
                return lambda
            }
            3 -> {
                // The variant-3 constructor re-reads the host from secondCapture, matching where
                // that constructor stored it.
                val lambda = CoroutineStateMachine(
                    secondCapture as RecomposeHost,
                    thirdCapture as RunnerBlock,
                    fourthCapture as FrameClock,
                    next,
                )
                lambda.input = value
                return lambda
            }
            4 -> {
                val lambda = CoroutineStateMachine(
                    firstCapture as BackStackState,
                    secondCapture as MutableValueHolder,
                    thirdCapture as FloatHolder,
                    fourthCapture as MutableValueHolder,
                    next,
                    4,
                )
                lambda.input = value
                return lambda
            }
            // Variants 5 to 7 use the seven-argument constructor, which takes input first, so no
            // separate assignment follows.
            5 -> return CoroutineStateMachine(
                input as FieldState,
                firstCapture as MutableValueHolder,
                secondCapture as InputService,
                thirdCapture as PlatformState,
                fourthCapture as ImeOptions,
                next,
                5,
            )
            6 -> return CoroutineStateMachine(
                input as ViewRequester,
                firstCapture as EditValue,
                secondCapture as FieldState,
                thirdCapture as LayoutResultHolder,
                fourthCapture as OffsetMap,
                next,
                6,
            )
            7 -> return CoroutineStateMachine(
                input as LoadRequest,
                firstCapture as Loader,
                secondCapture as TargetSize,
                thirdCapture as LoadListener,
                fourthCapture as CacheKey?,
                next,
                7,
            )
            // The variant-8 constructor maps the state to thirdCapture, the target to input and
            // the driver to fourthCapture.
            8 -> return CoroutineStateMachine(thirdCapture as SeekableState, input, fourthCapture as TransitionDriver, next)
            else -> {
                // Every variant not listed above lands here, and the copy is fixed to 9 so it runs
                // the input-session body.
                val lambda = CoroutineStateMachine(
                    firstCapture as InputSessionHost,
                    secondCapture as Function1<Any?, Any?>?,
                    thirdCapture as SessionOwner,
                    fourthCapture as RequestSpec,
                    next,
                    9,
                )
                lambda.input = value
                return lambda
            }
        }
    }

    /**
     * Creates a fresh copy for the given receiver and completion, then starts it at step 0 with a
     * Unit result. For variants 0 to 8 it returns either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 ->
                return (create(p1, p2 as Continuation<*>) as CoroutineStateMachine).invokeSuspend(Result.success(Unit))
            else -> {
                // This body never completes normally, so the caller always sees a suspension.
                (create(p1, p2 as Continuation<*>) as CoroutineStateMachine).invokeSuspend(Result.success(Unit))
                // The value returned by invokeSuspend is dropped here. An exception it throws
                // still propagates to the caller.
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Dispatches on variant to one state machine. Every branch calls result.getOrThrow before it
     * does any work, so a failed resume throws out of the body before the body's own code runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            // Runs a session: it sets the session's current node, then awaits session.run with a
            // block and a callback.
            0 -> {
                val config = thirdCapture as SessionConfig
                val node = secondCapture as SessionNode
                val session = firstCapture as SessionState
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = input as SessionScope
                    // The session's current value is resolved from the node and config before run
                    // starts, so the block and the callback see it already set.
                    session.current = SessionNode.resolve(node, config)
                    val job = fourthCapture as Task
                    val block = SessionBlock(node, session, job, scope)
                    val callback = SessionCallback(node, session, config, 0)
                    // The step is set before the call, so a later resume lands in the step-1
                    // branch, which only checks the result and returns Unit.
                    step = 1
                    if (session.run(block, callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = input as Scope
                    val pointerScope = firstCapture as PointerScope
                    // The gesture loop receives the coroutine scope taken from input along with
                    // the captured handler, event callback and gesture state. Its continuation
                    // slot is null, to be filled when it runs.
                    val loop = GestureLoop(
                        scope,
                        (secondCapture as SuspendLambda) as Function3<Any?, Any?, Any?, Any?>,
                        thirdCapture as Function1<Any?, Any?>,
                        fourthCapture as GestureState,
                        null,
                    )
                    step = 1
                    // A synchronous return from forEachGesture falls through to Unit. A suspension
                    // is passed straight up to the caller.
                    if (PointerGestures.forEachGesture(pointerScope, loop, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                // Defaults to Unit, so any completion without suspension reports Unit whatever the
                // inner call returned.
                var outcome: Any? = Unit
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = input as StateProducerScope
                    val lifecycle = firstCapture as Lifecycle
                    val minState = secondCapture as Lifecycle.State
                    // The collection task combines the captured context, the stream and the
                    // producer scope taken from input. RepeatTask then runs it each time the
                    // lifecycle reaches minState.
                    val collectTask = ScopedTask(thirdCapture as CoroutineContext, fourthCapture as ValueStream, producer, null, 16)
                    // The step is set before the argument check, so an INITIALIZED state still
                    // throws here on first entry without suspending.
                    step = 1
                    if (minState == Lifecycle.State.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                    }
                    var repeated: Any?
                    if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) {
                        repeated = outcome
                    } else {
                        // Runs RepeatTask inside a child scope. Any non-suspended result is
                        // replaced by Unit.
                        repeated = Coroutines.scoped(RepeatTask(lifecycle, minState, collectTask, null, 2), this)
                        if (repeated !== COROUTINE_SUSPENDED) {
                            repeated = outcome
                        }
                    }
                    if (repeated === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            3 -> {
                // Both are assigned before any path reaches the cleanup below. On resume they are
                // restored from input and firstCapture.
                lateinit var job: Task
                lateinit var handle: DisposeHandle
                // The labelled block splits the exits. return@finished jumps to the success
                // cleanup after the block, while a break or a caught failure falls to the end of
                // the block, runs the same cleanup and then rethrows.
                run finished@{
                    lateinit var failure: Throwable
                    if (step == 0) {
                        result.getOrThrow()
                        // The runner job is derived from the context of the scope passed in as
                        // input, and the host records it as its runnerJob.
                        job = Coroutines.taskOf((input as Scope).scopeContext())
                        val host = secondCapture as RecomposeHost
                        // All admission checks and the claim of runnerJob happen under one lock,
                        // so two runners cannot both pass the null check. These throws come before
                        // the try below, so they leave the body without the cleanup.
                        synchronized(host.stateLock) {
                            val cause = host.closeCause
                            if (cause != null) {
                                throw cause
                            }
                            // Any host state that compares at or below ShuttingDown counts as shut
                            // down and is rejected.
                            if ((host.stateFlow.value as HostState).compareTo(HostState.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (host.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            host.runnerJob = job
                            // The derived state is recomputed while the lock is still held, right
                            // after runnerJob changes.
                            host.deriveStateLocked()
                        }
                        val observedHost = secondCapture as RecomposeHost
                        val observer = ApplyObserver(21, observedHost)
                        // Advances the global snapshot before the observer is added.
                        SnapshotRegistry.advanceGlobal(SnapshotRegistry.emptyAction)
                        synchronized(SnapshotRegistry.lock) {
                            // The observer list is replaced by a new collection built under the
                            // registry lock rather than modified in place.
                            SnapshotRegistry.applyObservers = (SnapshotRegistry.applyObservers as Collection<Any?>) + observer
                        }
                        // Kept so that both exit paths can dispose the observer registration.
                        handle = DisposeHandle(27, observer)
                        val info = (secondCapture as RecomposeHost).info
                        // Adds this host to the running set, retrying until the compare-and-set wins.
                        while (true) {
                            // Appends the host info to a persistent ordered set held in an atomic
                            // reference. Each element maps to a Links of its previous and next
                            // element, with EndOfChain marking both ends.
                            val running = RecomposeHost.runningHosts
                            val value = running.value as ImmutableSet
                            var updated = value as OrderedSet
                            val end = EndOfChain.INSTANCE
                            val links = updated.hashMap
                            // An info that is already present leaves updated identical to value,
                            // so no compare-and-set is attempted and duplicates are never added.
                            if (!links.containsKey(info)) {
                                // The first element is both first and last, linked to EndOfChain
                                // on both sides.
                                if (updated.isEmpty()) {
                                    val newLinks = links.put(info, Links(end, end))
                                    updated = OrderedSet(info, info, newLinks)
                                } else {
                                    // Appending B to a set whose only element is A changes A's
                                    // links from (end, end) to (end, B) and adds B as (A, end).
                                    // First stays A and last becomes B.
                                    val last = updated.lastElement
                                    val lastLinks = links.get(last)!! as Links
                                    val newLinks = links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                                    updated = OrderedSet(updated.firstElement, info, newLinks)
                                }
                            }
                            // The loop retries only when another thread replaced the set between
                            // the read and the compare-and-set.
                            if (value !== updated && !running.compareAndSet(value, updated)) {
                                continue
                            }
                            try {
                                val runningHost = secondCapture as RecomposeHost
                                // The compositions are read under the state lock, and
                                // invalidateAll is then called on each one outside the lock.
                                val compositions = synchronized(runningHost.stateLock) {
                                    runningHost.compositions()
                                }
                                val size = compositions.size
                                for (index in 0 until size) {
                                    (compositions.get(index) as HostedComposition).invalidateAll()
                                }
                                // The runner block and the frame clock run in a child scope, and
                                // this body waits for that scope to finish.
                                val task = ScopedTask(thirdCapture as RunnerBlock, fourthCapture as FrameClock, null, 19)
                                // The job and the dispose handle are parked in fields so that the
                                // step-1 branch can restore them for cleanup.
                                input = job
                                firstCapture = handle
                                step = 1
                                if (Coroutines.scoped(task, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                // The scoped call finished without suspending, so control goes to
                                // the success cleanup.
                                return@finished
                            } catch (e: Throwable) {
                                // The failure is held so that cleanup runs before it is rethrown.
                                // break leaves the retry loop and reaches that cleanup.
                                failure = e
                                break
                            }
                        }
                    } else {
                        if (step != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Restores the values saved before the suspension. A failed resume is
                        // caught and routed to the failure cleanup.
                        handle = firstCapture as DisposeHandle
                        job = input as Task
                        try {
                            result.getOrThrow()
                            return@finished
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // On failure, the observer is disposed, runnerJob is cleared only if it still
                    // holds this job, the state is re-derived and the host info is unregistered.
                    // The failure is then rethrown.
                    handle.dispose()
                    val host = secondCapture as RecomposeHost
                    synchronized(host.stateLock) {
                        if (host.runnerJob === job) {
                            host.runnerJob = null
                        }
                        host.deriveStateLocked()
                    }
                    HostInfo.unregister((secondCapture as RecomposeHost).info)
                    throw failure
                }
                // The success path repeats the same cleanup and then completes with Unit.
                handle.dispose()
                val host = secondCapture as RecomposeHost
                synchronized(host.stateLock) {
                    if (host.runnerJob === job) {
                        host.runnerJob = null
                    }
                    host.deriveStateLocked()
                }
                HostInfo.unregister((secondCapture as RecomposeHost).info)
                return Unit
            }
            4 -> {
                val progress = thirdCapture as FloatHolder
                val inBack = fourthCapture as MutableValueHolder
                val backStack = firstCapture as BackStackState
                val entries: ValueHolder = secondCapture as MutableValueHolder
                // Reaching the end of completed means the gesture was cancelled, and only the
                // inBack flag is reset there. return@completed skips that reset.
                run completed@{
                    // A cancellation ends the back gesture without being rethrown.
                    run cancelled@{
                        val entry: BackStackEntry?
                        if (step != 0) {
                            if (step != 1) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // The entry captured before the suspension comes back from input. Only
                            // a CancellationException is routed to the cancel handling; other
                            // failures propagate.
                            entry = input as BackStackEntry?
                            try {
                                result.getOrThrow()
                            } catch (e: CancellationException) {
                                return@cancelled
                            }
                        } else {
                            result.getOrThrow()
                            val events = input as ValueStream
                            // A back gesture is prepared only with at least two entries. With [A,
                            // B, C] the entry is C, and both C and B are prepared for the
                            // transition with progress reset to 0.
                            if ((entries.value as List<*>).size > 1) {
                                progress.setFloatValue(0.0f)
                                entry = (entries.value as List<*>).lastOrNull()!! as BackStackEntry
                                backStack.prepareForTransition(entry)
                                backStack.prepareForTransition(
                                    (entries.value as List<*>).get((entries.value as List<*>).size - 2) as BackStackEntry
                                )
                            } else {
                                // With one entry or none there is nothing to go back to, so no
                                // entry is recorded.
                                entry = null
                            }
                            try {
                                val collector = ProgressCollector(entries, inBack, progress, 2)
                                // The entry is saved in input so the resume branch can pop the
                                // same entry.
                                input = entry
                                step = 1
                                if (events.collect(collector, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } catch (e: CancellationException) {
                                return@cancelled
                            }
                        }
                        // When collection ends normally and two or more entries remain, the
                        // gesture commits: inBack goes false and the saved entry is popped. A
                        // CancellationException thrown here also falls to the cancel reset.
                        try {
                            if ((entries.value as List<*>).size > 1) {
                                inBack.value = false
                                backStack.pop(entry!!, false)
                            }
                            return@completed
                        } catch (e: CancellationException) {
                        }
                    }
                    // The cancelled path clears inBack without popping, and only while two or more
                    // entries remain.
                    if ((entries.value as List<*>).size > 1) {
                        inBack.value = false
                    }
                }
                return Unit
            }
            5 -> {
                // The field state arrives as input and stays there, so both the first entry and
                // the resume can release it.
                val fieldState = input as FieldState
                run completed@{
                    lateinit var failure: Throwable
                    if (step != 0) {
                        if (step != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            result.getOrThrow()
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        result.getOrThrow()
                        try {
                            val holder = firstCapture as MutableValueHolder
                            // Turns reads of the holder's value into a stream through a snapshot
                            // flow. The collector receives the field state, the input service, the
                            // platform state and the ime options.
                            val stream = RuntimeSupport.snapshotFlow(StateReader(holder, 16))
                            val collector = SelectionCollector(
                                fieldState,
                                secondCapture as InputService,
                                thirdCapture as PlatformState,
                                fourthCapture as ImeOptions,
                                1,
                            )
                            step = 1
                            if (stream.collect(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // A collection that finishes synchronously goes to the success
                            // release.
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // A failure from collection, on first entry or on resume, still releases the
                    // field's session before it is rethrown.
                    FieldSessions.release(fieldState)
                    throw failure
                }
                // The normal path releases the field's session the same way and then completes
                // with Unit.
                FieldSessions.release(fieldState)
                return Unit
            }
            6 -> {
                var outcome: Any? = Unit
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val requester = input as ViewRequester
                    val value = firstCapture as EditValue
                    val layout = (secondCapture as FieldState).layout
                    val textLayout = (thirdCapture as LayoutResultHolder).result
                    val offsetMap = fourthCapture as OffsetMap
                    // The step is set before the cursor is computed, so the resume branch only
                    // checks the result.
                    step = 1
                    // Takes the larger end of the selection and maps it into the transformed text.
                    // For a selection from 3 to 7 the offset is the mapped value of 7.
                    val offset = offsetMap.mapToTransformed(TextRanges.maxOf(value.selection))
                    val bounds: Bounds
                    // An offset inside the text uses the cursor rectangle at that offset.
                    if (offset < textLayout.layoutInput.text.chars.length) {
                        bounds = textLayout.cursorRect(offset)
                    } else if (offset != 0) {
                        bounds = textLayout.cursorRect(offset - 1)
                    } else {
                        val size = FieldMeasures.minSize(layout.style, layout.density, layout.fontResolver)
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val shown = requester.bringIntoView(bounds, this)
                    // A suspension from bringIntoView is returned as is, and any other result
                    // becomes Unit.
                    if ((if (shown !== COROUTINE_SUSPENDED) outcome else shown) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            7 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the chain's result becomes this lambda's result without change.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val request = input as LoadRequest
                // The chain starts at interceptor index 0 with the request as both of its request
                // arguments. The last argument is true only when a cache key was captured.
                val chain = InterceptorChain(
                    request,
                    (firstCapture as Loader).components.interceptors,
                    0,
                    request,
                    secondCapture as TargetSize,
                    thirdCapture as LoadListener,
                    (fourthCapture as CacheKey?) != null,
                )
                step = 1
                // proceed receives this lambda as its continuation, so its result or its
                // suspension is returned directly.
                return chain.proceed(this)
            }
            8 -> {
                // Seeks the transition to the target. The nested labels let each resume step jump
                // past its own suspension: step 2 continues after framed, step 3 after composed,
                // step 4 after animated, and step 5 only resets the fraction.
                val targetVector = SeekableState.targetOne
                val driver = fourthCapture as TransitionDriver
                var velocity = SeekableState.zeroVelocity
                val target = input
                val state = thirdCapture as SeekableState
                run animated@{
                    run composed@{
                        run framed@{
                            val mutex: Lock
                            val locked: SeekableState
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step != 3) {
                                            if (step != 4) {
                                                if (step != 5) {
                                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                result.getOrThrow()
                                                // Step 5 resumes after waitForAnimations. The
                                                // fraction is reset to 0, as on the synchronous
                                                // path.
                                                state.setFraction(0.0f)
                                                return Unit
                                            }
                                            result.getOrThrow()
                                            return@animated
                                        }
                                        result.getOrThrow()
                                        return@composed
                                    }
                                    result.getOrThrow()
                                    return@framed
                                }
                                // Step 1 resumes after the mutex was acquired, so the lock and
                                // state are restored from the captures before composedTarget is
                                // read.
                                locked = secondCapture as SeekableState
                                mutex = firstCapture as Lock
                                result.getOrThrow()
                            } else {
                                result.getOrThrow()
                                val current = state.pendingTarget.value
                                // A target that differs from the pending one restarts the seek.
                                // Running animations end, the fraction and the driver's play time
                                // return to 0, the current state is set back to the old pending
                                // value and the new target becomes pending.
                                if (target!! != current) {
                                    SeekableState.endAllAnimations(state)
                                    state.setFraction(0.0f)
                                    driver.updateTarget(target)
                                    driver.setPlayTime(0L)
                                    state.setCurrent(current)
                                    state.pendingTarget.value = target
                                }
                                // The mutex and the state are parked in the captures so that the
                                // step-1 branch can read under the lock and then unlock.
                                mutex = state.compositionMutex
                                firstCapture = mutex
                                secondCapture = state
                                step = 1
                                if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                locked = state
                            }
                            val composedTarget: Any?
                            try {
                                // The lock is released in finally, so it is freed even if reading
                                // the composed target throws.
                                composedTarget = locked.composedTarget
                            } finally {
                                mutex.unlock(null)
                            }
                            // If the target has already been composed, the frame wait and the
                            // composition wait are both skipped.
                            if (target!! == composedTarget) {
                                return@composed
                            }
                            // The lock and the state are cleared from the captures once they are
                            // no longer needed across suspensions.
                            firstCapture = null
                            secondCapture = null
                            step = 2
                            var frame: Any?
                            if (state.lastFrameNanos == Long.MIN_VALUE) {
                                val callback = state.firstFrameCallback
                                frame = RuntimeSupport.frameClock(context).awaitFrame(callback, this)
                                if (frame !== COROUTINE_SUSPENDED) {
                                    frame = Unit
                                }
                            } else {
                                frame = state.runFrame(this)
                                if (frame !== COROUTINE_SUSPENDED) {
                                    frame = Unit
                                }
                            }
                            if (frame === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Waits until composition reflects the new target before any animation is
                        // set up.
                        step = 3
                        if (SeekableState.waitForComposition(state, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val currentHolder = state.currentState
                    val fraction = state.fractionState
                    // If the current state already equals the target, the body returns at once and
                    // leaves the fraction untouched.
                    if (currentHolder.value == target) {
                        return Unit
                    }
                    // An unfinished seek is continued by an animation from the current fraction.
                    // An existing animation without a spec is left as it is.
                    if (fraction.floatValue() < 1.0f) {
                        var animation = state.seekAnimation
                        if (animation == null || animation.spec != null) {
                            val spec = if (animation != null) animation.spec else null
                            if (spec != null) {
                                val progressNanos = animation!!.progressNanos
                                val start = animation.start
                                val initialVelocity = animation.initialVelocity
                                // The starting velocity is the spec's velocity at the animation's
                                // progress toward the target vector. It starts from the
                                // animation's initial velocity, or from zero when none is set.
                                velocity = spec.velocityAt(
                                    progressNanos,
                                    start,
                                    targetVector,
                                    if (initialVelocity != null) initialVelocity else velocity,
                                ) as FloatVector
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val durationNanos = animation.durationNanos
                                val seconds = (if (durationNanos == Long.MIN_VALUE) state.totalDurationNanos else durationNanos) / 1E09f
                                if (!(seconds <= 0.0f)) {
                                    velocity = FloatVector(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            // The animation is reset to start from the current fraction with no
                            // spec, not complete, zero progress and the computed velocity.
                            val start = animation.start
                            animation.spec = null
                            animation.complete = false
                            animation.value = fraction.floatValue()
                            start.set(fraction.floatValue(), 0)
                            animation.durationNanos = state.totalDurationNanos
                            val totalNanos = animation.durationNanos
                            animation.progressNanos = 0L
                            animation.initialVelocity = velocity
                            // Only the remaining part of the total duration is used. With a
                            // fraction of 0.25 and a total of 400,000,000 ns this gives 0.75 times
                            // 400,000,000, which is 300,000,000 ns.
                            animation.specDurationNanos = ((1.0 - fraction.floatValue()) * totalNanos).roundToLong()
                            state.seekAnimation = animation
                        }
                    }
                    firstCapture = null
                    secondCapture = null
                    step = 4
                    // Runs the state's animations. Any seek animation set up above is installed on
                    // the state before this call.
                    if (SeekableState.runAnimations(state, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Once the animations have run, the target becomes current. The body then waits
                // for all animations before resetting the fraction to 0.
                state.setCurrent(target)
                step = 5
                if (SeekableState.waitForAnimations(state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                state.setFraction(0.0f)
                return Unit
            }
            else -> {
                // Starts an input method session that never finishes normally. Whether it ends by
                // cancellation or by failure, the owner's current session is cleared before the
                // exception is rethrown.
                val owner = thirdCapture as SessionOwner
                val host = firstCapture as InputSessionHost
                lateinit var failure: Throwable
                if (step == 0) {
                    result.getOrThrow()
                    val scope = input as Scope
                    val view: View = host.view
                    val access = InputMethodAccess(view)
                    // The session wraps the host's view, a request built from the captured spec
                    // and an input method access object for that same view.
                    val session = InputSession(host.view, SessionRequest(fourthCapture as RequestSpec), access)
                    if (FeatureFlags.enabled) {
                        // The manager task is launched in the caller's scope only while the
                        // feature flag is enabled.
                        Coroutines.launch(scope, null, null, ManagerTask(owner, access, null, 8), 3)
                    }
                    val onStart = secondCapture as Function1<Any?, Any?>?
                    if (onStart != null) {
                        onStart.invoke(session)
                    }
                    owner.currentSession = session
                    try {
                        step = 1
                        // The return value of startInputMethod is ignored and this body always
                        // reports a suspension. A synchronous throw is caught and routed to the
                        // cleanup.
                        host.startInputMethod(session, this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Every resume ends in the cleanup: a successful result is turned into
                    // KotlinNothingValueException, and a failure is kept as it is.
                    try {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The current session is cleared before the failure is rethrown, so the owner
                // never keeps a session from a finished run.
                owner.currentSession = null
                throw failure
            }
        }
    }

    /**
     * Used by create for variants 5, 6 and 7, where input is supplied directly instead of being
     * assigned afterwards.
     */
    constructor(
        input: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.input = input
        firstCapture = first
        secondCapture = second
        thirdCapture = third
        fourthCapture = fourth
    }

    /**
     * Used by create for variants 0, 2, 4 and 9. Input is left null here and assigned by the
     * caller.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        firstCapture = first
        secondCapture = second
        thirdCapture = third
        fourthCapture = fourth
    }

    /**
     * Fixes variant 1. The handler is stored as a SuspendLambda, which create casts back to a
     * three-argument function.
     */
    constructor(
        pointerScope: PointerScope,
        handler: Function3<Any?, Any?, Any?, Any?>,
        onEvent: Function1<Any?, Any?>,
        gestureState: GestureState,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        firstCapture = pointerScope
        secondCapture = handler as SuspendLambda
        thirdCapture = onEvent
        fourthCapture = gestureState
    }

    /**
     * Fixes variant 8. firstCapture and secondCapture start null and are filled only while the
     * composition mutex is being acquired.
     */
    constructor(
        state: SeekableState,
        target: Any?,
        driver: TransitionDriver,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 8
        thirdCapture = state
        input = target
        fourthCapture = driver
    }
}
