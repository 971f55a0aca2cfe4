/*
 * Runs a coroutine that collects the interaction flow of store with a RepositoryCollector built
 * from repository and kind, suspending inside collect until that flow ends. The kind picks the
 * collector variant; create and invoke only carry it into a fresh instance, and step records the
 * single resume point.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the interactions of [store] into [repository]. [kind] (0..3) selects the
 * collector variant; the coroutine shell is the same for all of them.
 */
class FlowCollectingSuspend(
    val store: InteractionSource,
    val repository: SnapshotStateList<Interaction>,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * 0 before collect starts, 1 once collect has been entered; any other value on resume raises
     * an error.
     */
    var step = 0

    /**
     * Every kind copies the same fields; a kind other than 0, 1 or 2 becomes 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> FlowCollectingSuspend(store, repository, completion as Continuation<Any?>, 0)
        1 -> FlowCollectingSuspend(store, repository, completion as Continuation<Any?>, 1)
        2 -> FlowCollectingSuspend(store, repository, completion as Continuation<Any?>, 2)
        else -> FlowCollectingSuspend(store, repository, completion as Continuation<Any?>, 3)
    }

    /**
     * Each call builds a fresh instance with step 0 and starts it immediately, so the receiver's
     * own state is never reused.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = when (kind) {
        0 -> (create(p1, p2) as FlowCollectingSuspend).invokeSuspend(Unit)
        1 -> (create(p1, p2) as FlowCollectingSuspend).invokeSuspend(Unit)
        2 -> (create(p1, p2) as FlowCollectingSuspend).invokeSuspend(Unit)
        else -> (create(p1, p2) as FlowCollectingSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val s = CoroutineSingletons.COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                ResultHolder.throwOnFailure(result)
                val flow = store.interactions
                val collector = RepositoryCollector(repository, kind)
                // Step is set before collect so that, if collect suspends, the later resume takes
                // branch 1, which only rethrows a failure carried in result.
                step = 1
                if (flow.collect(collector, this) === s) return s
            }
            1 -> ResultHolder.throwOnFailure(result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
