/*
 * Packs seven suspend bodies into one class and picks one by the constructor's variant number.
 * Each call to invoke builds a fresh copy through create, which passes on the variant and captured
 * value and stores the first argument in input. It then runs invokeSuspend once with a successful
 * Unit result. invokeSuspend casts input and captured to the types its variant needs, so the
 * constructor used and the receiver passed must match the variant. No variant keeps a label, so
 * each body runs straight through with no resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import androidx.room.coroutines.RawConnectionAccessor
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Suspend lambda of arity two that serves several call sites. Per [variant]:
 *  - 0: whether the received state is loaded and not newer than the captured one
 *  - 1: whether the received preferences miss any of the captured key names
 *  - 2: always throws
 *  - 3: runs the captured block on this thread, interruptible through the job
 *  - 4: starts a task and stores it in the owner's slot if that slot is empty
 *  - 5: starts the captured block on the current interceptor and blocks for its result
 *  - 6: hands the raw connection to the captured query
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class ConnectionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /** Receiver given to [create]. */
    var input: Any? = null
    /**
     * Set once at construction; create passes it on unchanged, so every copy runs the same body.
     */
    val variant: Int
    /**
     * Its type depends on variant: a VersionedState for 0, a set of key names for 1, a no-argument
     * block for 3, a w1.g_2 for 4, a two-argument function for 5 and an androidx.room.d0_2 query
     * for 6.
     */
    val captured: Any?

    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 5
        captured = block
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    constructor(completion: Continuation<Any?>?, query: androidx.room.d0_2) : super(2, completion) {
        variant = 6
        captured = query
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            // Variants 0 to 4 go through the general constructor, which keeps the captured value
            // untyped.
            0 -> ConnectionCoroutine(captured, completion as Continuation<Any?>, 0).also { it.input = value }
            1 -> ConnectionCoroutine(captured, completion as Continuation<Any?>, 1).also { it.input = value }
            2 -> ConnectionCoroutine(captured, completion as Continuation<Any?>, 2).also { it.input = value }
            3 -> ConnectionCoroutine(captured, completion as Continuation<Any?>, 3).also { it.input = value }
            4 -> ConnectionCoroutine(captured, completion as Continuation<Any?>, 4).also { it.input = value }
            // Variants 5 and 6 need the typed constructors, so captured is cast back to the type
            // that constructor takes; a value of the wrong type fails here with
            // ClassCastException.
            5 -> ConnectionCoroutine(
                captured as Function2<Any?, Any?, Any?>,
                completion as Continuation<Any?>,
            ).also { it.input = value }
            else -> ConnectionCoroutine(
                completion as Continuation<Any?>,
                captured as androidx.room.d0_2,
            ).also { it.input = value }
        }

    /**
     * The second argument must be the Continuation; the new copy never suspends, so whatever
     * invokeSuspend returns is the result of the call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (variant) {
            2 -> {
                (create(p1, p2 as Continuation<*>) as ConnectionCoroutine).invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> (create(p1, p2 as Continuation<*>) as ConnectionCoroutine).invokeSuspend(Result.success(Unit))
        }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                result.throwOnFailure()
                // Example: a loaded input at version 3 against a captured version of 5 gives true,
                // and version 6 gives false; a null or unloaded input gives false without reading
                // any version.
                val state = input as VersionedState?
                return state is LoadedState && state.version <= (captured as VersionedState).version
            }
            1 -> {
                result.throwOnFailure()
                // Collects field a of each key in the input's map into a list, so the contains
                // check below compares names by equals.
                val ownedKeys = (input as t5.b_2).a().keys.mapTo(mutableListOf()) { it.a }
                val sentinel = s5.j.a
                val candidate = captured as Set<String>
                // This is an identity check: the object held in s5.j.a answers true before any
                // name is compared.
                if (candidate === sentinel) return true
                if (candidate.isEmpty()) return false
                // Example: with owned keys {x, y}, the candidate {y, z} gives true because z is
                // missing, and the candidate {x} gives false.
                return candidate.any { !ownedKeys.contains(it) }
            }
            2 -> {
                result.throwOnFailure()
                throw NullPointerException()
            }
            3 -> {
                result.throwOnFailure()
                val coroutine = (input as CoroutineScope).coroutineContext
                val block = captured as () -> Any?
                try {
                    // A fresh tf.o1_2 is linked to the scope's context through tf.x.u before its
                    // state field is read.
                    val blocking = tf.o1_2()
                    blocking.X = tf.x.u(tf.x.r(coroutine), true, blocking)
                    val b = tf.o1_2.Y
                    // States 2 and 3 and a successful claim of state 0 run the block.
                    while (true) {
                        // A state other than 0, 2 or 3 goes to tf.o1_2.m; the NullPointerException
                        // after it is reached only if m returns.
                        val value = b.get(blocking)
                        if (value != 0) {
                            if (value != 2 && value != 3) {
                                tf.o1_2.m(value)
                                throw NullPointerException()
                            }
                        } else if (!b.compareAndSet(blocking, value, 0)) {
                            continue
                        }
                        try {
                            return block()
                        } finally {
                            // l runs whether the block returns normally or throws.
                            blocking.l()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An InterruptedException raised during setup or by the block becomes a
                    // CancellationException that keeps the interrupt as its cause.
                    throw kotlinx.coroutines.CancellationException(
                        "Blocking call was interrupted due to parent cancellation",
                    )
                        .initCause(e)
                }
            }
            4 -> {
                result.throwOnFailure()
                val scope = input as CoroutineScope
                val captured = captured as w1.g_2
                // The slot is emptied first, and its old value, possibly null, is handed to the
                // new SequentialTask.
                val taker = captured.b.getAndSet(null)
                val atomic = captured.b
                val launched = tf.x.y(scope, null, null, SequentialTask(taker, captured, null, 9), 3)
                while (true) {
                    // The launched task is stored only into an empty slot. The result is true if
                    // it is stored, and false if another value is already there; if the slot reads
                    // empty after a failed swap, the swap is tried again.
                    if (atomic.compareAndSet(null, launched)) {
                        return true
                    } else if (atomic.get() == null) {
                        continue
                    }
                    return false
                }
            }
            5 -> {
                result.throwOnFailure()
                val scope = (input as kotlinx.coroutines.CoroutineScope)
                // The !! throws NullPointerException when the scope's context has no interceptor.
                val context = scope.coroutineContext[ContinuationInterceptor]!!
                val waiter = CompletableDeferred<Any?>()
                // UNDISPATCHED so the block starts at once on the calling thread.
                GlobalScope.launch(
                    context,
                    CoroutineStart.UNDISPATCHED,
                    n6.f2_2(waiter, captured as Function2<Any?, Any?, Any?>, null)
                        as suspend CoroutineScope.() -> Unit,
                )
                // runBlocking on the same interceptor waits on waiter, and an interrupt restarts
                // the wait. If waiter completes in the meantime, the loop exits and getCompleted
                // returns the value or rethrows the failure.
                while (!waiter.isCompleted) {
                    try {
                        return runBlocking(
                            context,
                            a1.n1_2(waiter, null, 17) as suspend CoroutineScope.() -> Any?,
                        )
                    } catch (ignored: InterruptedException) {
                        continue
                    }
                }
                return waiter.getCompleted()
            }
            else -> {
                result.throwOnFailure()
                // The type admits null, but a null input fails the cast to RawConnectionAccessor
                // on the next line.
                val target = input as x6.h_2?
                val connection = (target as RawConnectionAccessor).rawConnection
                return (captured as androidx.room.d0_2).invoke(connection)
            }
        }
    }
}
