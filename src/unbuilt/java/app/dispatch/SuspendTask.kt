/*
 * Packs several unrelated suspend bodies into one function object. The private constructor fixes
 * kind, the public constructors fill the five untyped slots, and invoke casts those slots back
 * according to kind. The bodies run a tap gesture loop, run a block while a lifecycle is at or
 * above a state, chain preference migrations, run a recompose loop while tracking a display scale,
 * drain a channel into launched tasks, run a block as the sole holder of a mutation lock, and turn
 * an HTTP response into a fetch result. Each body reads only the slots its constructor filled, so
 * pairing a kind with the wrong constructor fails at the casts. Depending on kind, p1 is the
 * receiving coroutine scope, the data being migrated, or the HTTP response.
 */
package app.dispatch

import android.view.View
import androidx.compose.animation.core.MutationInterruptedException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cache.CacheEntry
import cleanup.CleanUpTask
import data.Origin
import display.LifecycleHook
import display.ScaleSource
import display.ScaleTarget
import fetch.HttpFetch
import fetch.HttpResponse
import input.PointerScope
import io.BodyReader
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.a0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import mutation.Handler
import mutation.Mutation
import mutation.MutationLock
import mutation.MutationPriority
import prefs.PreferenceMigration
import prefs.PreferenceView
import recompose.ContextEntries
import recompose.RecomposeLoop
import recompose.RecomposeStep
import recompose.ValueHolder
import result.FetchResult
import tasks.FlowTask
import util.Sources
import java.util.concurrent.CancellationException

/**
 * Several suspend blocks in one class; [kind] selects the block that runs.
 */
class SuspendTask: suspend (Any?) -> Any?
{
    val kind: Int

    /**
     * The five slots are untyped, and what each one holds depends on kind. Slots a constructor
     * does not set stay null.
     */
    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    var fifth: Any? = null

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int,
    ): this(kind)
    {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Shifts every argument one slot later and leaves first null, because bodies 1 and 4 read from
     * second onward.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ): this(kind)
    {
        this.second = first
        this.third = second
        this.fourth = third
        this.fifth = fourth
    }

    constructor(
        first: List<*>,
        second: ArrayList<*>,
    ): this(2)
    {
        this.fourth = first
        this.fifth = second
    }

    constructor(
        first: MutationLock,
        second: suspend () -> Any?,
    ): this(5)
    {
        this.fourth = first
        this.fifth = second
    }

    private constructor(
        kind: Int
    )
    {
        this.kind = kind
    }

    override suspend fun invoke(p1: Any?): Any?
    {
        when(this.kind)
        {
            // Reads all five slots, so it needs the six-argument constructor. The press scope
            // wraps the same pointer scope and is handed to the gesture loop with the four
            // callbacks.
            0 ->
            {
                val pointerScope = this.first as PointerScope
                val pressScope = PressScope(pointerScope)
                GestureLoops.runEachGesture(pointerScope, TapGestureLoop(p1 as CoroutineScope,
                        this.second as Function3<*, *, *, *>, this.third as Function1<*, *>,
                        this.fourth as Function1<*, *>, this.fifth as Function1<*, *>,
                        pressScope, null))
                return Unit
            }
            1 ->
            {
                val lifecycle = this.second as Lifecycle
                // A destroyed lifecycle never moves up again, so the block is skipped and the call
                // returns at once.
                if(lifecycle.currentState == Lifecycle.State.DESTROYED) return Unit
                // Filled in by the observer while it runs the block.
                val launchedJob = a0_2()
                val observer = a0_2()
                try
                {
                    val state = this.third as Lifecycle.State
                    val outerScope = this.fourth as CoroutineScope
                    val block = this.fifth as LifecycleBlock
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startEvent = Lifecycle.Event.upTo(state)
                        val cancelEvent = androidx.lifecycle.m_2.a(state)
                        val mutex = Mutex()
                        val lifecycleObserver = androidx.lifecycle.j0_2(startEvent, launchedJob, outerScope,
                                cancelEvent, continuation, mutex, block)
                        observer.S = lifecycleObserver
                        lifecycle.addObserver(lifecycleObserver)
                    }
                }
                finally
                {
                    (launchedJob.S as Job?)?.cancel()
                    val registered = observer.S as LifecycleObserver?
                    if(registered != null) lifecycle.removeObserver(registered)
                }
                return Unit
            }
            2 ->
            {
                // Each migration sees the output of the one before it. With an empty list the
                // input is returned unchanged.
                var data = p1
                val migrations = this.fourth as List<*>
                val cleanUps = this.fifth as ArrayList<Any?>
                for(item in migrations)
                {
                    val migration = item as PreferenceMigration
                    if(migration.shouldRun(data))
                    {
                        // The clean-up task is recorded before migrating, so migrations that ran
                        // are known even if a later migrate call throws.
                        cleanUps.add(CleanUpTask(migration, null, 1))
                        data = migration.migrate.invoke(
                                PreferenceView(migration.preferences.value, migration.keys), data)
                    }
                }
                return data
            }
            3 ->
            {
                val hook = this.fourth as LifecycleHook
                val owner = this.third as LifecycleOwner
                val coroutineScope = p1 as CoroutineScope
                var scaleJob: Job? = null
                try
                {
                    // With no scale target, no scale job is launched and only the recompose loop
                    // runs.
                    val target = (this.first as a0_2).S as ScaleTarget?
                    scaleJob = if(target != null)
                    {
                        val scales = ScaleSource.observe((this.fifth as View).context.applicationContext)
                        // The target gets the current scale at once. The launched FlowTask then
                        // applies later values from the same source.
                        val scale = (scales.value as Number).toFloat()
                        target.scale.update(scale)
                        coroutineScope.launch(block = FlowTask(scales, target, null, 5))
                    }
                    else
                    {
                        null
                    }
                    val loop = this.second as RecomposeLoop
                    val step = RecomposeStep(loop, null)
                    val entry = ContextEntries.of(coroutineContext)
                    // Suspends until the recompose block finishes in the loop's own context. The
                    // caller's context entries are passed along to it.
                    withContext(loop.context, RecomposeBlock(loop, step, entry, null))
                }
                finally
                {
                    // Stops scale tracking and unregisters the lifecycle hook even when the loop
                    // ends by cancellation or an exception.
                    scaleJob?.cancel()
                    owner.lifecycle.removeObserver(hook)
                }
                return Unit
            }
            4 ->
            {
                val channel = this.second as Channel<Any?>
                val coroutineScope = p1 as CoroutineScope
                for(item in channel)
                {
                    // Skips to the newest value already waiting in the channel.
                    val latest = channel.tryReceive().getOrNull() ?: item
                    coroutineScope.launch(block = ChannelItemTask(latest, this.third as Handler,
                            this.fourth as ValueHolder, this.fifth as ValueHolder, null, 14))
                }
                return Unit
            }
            5 ->
            {
                val lock = this.fourth as MutationLock
                val coroutineScope = p1 as CoroutineScope
                // The mutation is tied to the caller's Job, so a later taker can cancel this
                // caller through it.
                val mutation = Mutation(coroutineScope.coroutineContext[Job]!!)
                val current = lock.current
                // Takes over the lock, interrupting the mutation that held it.
                takeOver@ while(true)
                {
                    val old = current.get() as Mutation?
                    if(old != null)
                    {
                        val priority = MutationPriority.Default
                        if(priority.compareTo(priority) < 0)
                        {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    do
                    {
                        // The compare-and-set is retried while the slot still holds old. If
                        // another mutation has replaced old, the outer loop reads the slot again.
                        if(current.compareAndSet(old, mutation))
                        {
                            // The displaced holder's job is cancelled only after the swap
                            // succeeds, so exactly one mutation owns the slot.
                            if(old != null) old.job.cancel(MutationInterruptedException())
                            break@takeOver
                        }
                    } while(current.get() === old)
                }
                val mutex = lock.mutex
                // Taking the slot comes before waiting on the mutex. The interrupted holder
                // therefore gets its cancellation while this caller waits for it to unlock.
                mutex.lock()
                try
                {
                    try
                    {
                        return (this.fifth as suspend () -> Any?).invoke()
                    }
                    finally
                    {
                        val active = lock.current
                        // Clears the slot only while it still holds this mutation. If a newer
                        // caller has already replaced it, the loop ends and leaves the newer one
                        // in place.
                        while(!active.compareAndSet(mutation, null) && active.get() === mutation)
                        {
                        }
                    }
                }
                finally
                {
                    mutex.unlock()
                }
            }
            else ->
            {
                val responseRef = this.fourth as a0_2
                val entryRef = this.second as a0_2
                val fetcher = this.third as HttpFetch
                val url = fetcher.url
                val response = p1 as HttpResponse
                // The updated cache entry replaces the one held in the shared reference, which the
                // caller can then read.
                entryRef.S = HttpFetch.updateCache(fetcher, entryRef.S as CacheEntry?,
                        responseRef.S as HttpResponse?, response)
                val entry = entryRef.S
                // When a cache entry exists, the result is served from it. The content type comes
                // from the cached response, if there is one.
                if(entry != null)
                {
                    responseRef.S = fetcher.responseOf(entry as CacheEntry)
                    val source = fetcher.sourceOf(entryRef.S!! as CacheEntry)
                    var contentType: String? = null
                    val cached = responseRef.S as HttpResponse?
                    if(cached != null)
                    {
                        val type = cached.contentType
                        if(type != null) contentType = type.value()
                    }
                    return FetchResult(source, HttpFetch.resolveType(url, contentType), Origin.NETWORK)
                }
                // A response without a body fails here with IllegalStateException instead of
                // returning a result.
                val body = response.body ?: throw IllegalStateException("body == null")
                val bytes = BodyReader.readAll(body)
                // An empty body returns null, so the caller gets no fetch result.
                if(bytes.size > 0L)
                {
                    val source = Sources.fromBuffer(bytes, fetcher.storage())
                    return FetchResult(source, HttpFetch.resolveType(url, response.contentType?.value()),
                            Origin.NETWORK)
                }
                return null
            }
        }
    }

}
