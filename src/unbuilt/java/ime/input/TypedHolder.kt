/*
 * Multipurpose holder whose integer tag selects the role it plays and how its two untyped slots,
 * first and second, are read. Each constructor fills the slots for one role, such as a messenger
 * wrapper, a parameter list, a keyed counting cache, spring animation state, weak maps of pending
 * results or an API version cache. The interface methods then cast the slots back to the types
 * that role stored. Only toString, onSuccess and handleFailure branch on the tag; the other
 * methods cast without looking at it, so a caller must use only the methods that match the
 * constructor it used. Several methods replace the slots as they run, so the holder carries state
 * between calls; for example, applyEdits reads the EditResult in first and stores a new one there.
 */
package ime.input

import actionmode.ActionModeSession
import analytics.AnalyticsComponent
import analytics.AnalyticsContext
import analytics.AnalyticsFlags
import analytics.AnalyticsLogger
import analytics.Listener
import analytics.MeasurementService
import analytics.Retry
import analytics.SnapshotScope
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.WindowInsetsAnimation
import androidx.camera.core.ProcessingException
import androidx.fragment.app.CallbackRunnable
import animation.AnimationVector
import animation.Spring
import animation.SpringState
import api.ApiOptions
import api.Identifier
import availability.ApiResolver
import app.support.CaptureFlags
import camera.Logger
import co.brivedex.maghsad.R
import collection.Cache
import collection.SimpleMap
import collection.Table
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.firebase.messaging.ActionModeWrapper
import common.Preconditions
import continuations.BundleContinuation
import converter.Serializer
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import coroutines.Job
import coroutines.LaunchedJob
import delegate.EditorDelegate
import delegate.EndListener
import dispatch.SuspendLambda
import dualnode.DualProcessorNode
import executors.TaskExecutors
import flow.FlowBuilders
import flow.FlowState
import futures.Observer
import gesture.Equality
import gesture.ScrollThresholds
import graphics.Offsets
import holders.ClientState
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import http.ResponseBody
import ipc.ManagerHelper
import ipc.MessengerCompat
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import joining.ListJoiner
import json.JsonFormat
import logging.JoinTransform
import menu.MenuBuilder
import menu.MenuWrapper
import node.ProcessorNode
import rest.Call
import rest.Callback
import rest.ExecutorDelivery
import rest.Failures
import rest.Request
import rest.Response
import rest.ResponseHandler
import rest.ValueTransform
import serial.Loader
import source.RequestSource
import surface.DualSurfaceProcessor
import surface.PipelineNode
import surface.SurfaceOutput
import surface.SurfaceProcessor
import tasks.ConsentStatus
import tasks.ListenerRegistry
import tasks.ResultCallback
import tasks.ResultListener
import tracking.Disposable
import tracking.TaskScheduler
import tuples.ProductBookmarkState
import unit.DensityScope

/**
 * Holds two values whose meaning depends on [tag]; each constructor and
 * callback below reads them according to the kind of holder it serves.
 */
class TypedHolder : Callback, ResponseHandler, HttpCallback, Disposable, ListenerRegistry, ValueTransform, Observer, ResultListener {
    /**
     * Primary slot. Its type depends on the constructor used: for example, an ArrayList of
     * parameters for the target constructor or a SparseIntArray for kind 26.
     */
    @JvmField
    var first: Any? = null
    /**
     * Secondary slot, usually the collaborator or owner that the primary slot works with, such as
     * the target object, the resolver or the buffer.
     */
    @JvmField
    var second: Any? = null
    /**
     * Fixed at construction. toString, onSuccess and handleFailure branch on it, so it decides how
     * those methods read the slots.
     */
    @JvmField
    val tag: Int

    /**
     * General constructor that stores both slots as given.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Same as the three-argument constructor but takes the slot arguments in reverse order.
     * swapped only tells the two overloads apart and is not read.
     */
    constructor(tag: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.tag = tag
        this.second = second
        this.first = first
    }

    /**
     * Wraps a binder according to the interface it reports. A platform Messenger goes in first and
     * a compat messenger in second, with the other slot null, so callers can tell which kind they
     * hold by which slot is set.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.tag = 8
        // Reading the descriptor is a binder call, which is why this constructor declares
        // RemoteException.
        val descriptor = binder.interfaceDescriptor
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.first = Messenger(binder)
            this.second = null
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = MessengerCompat(binder)
            this.first = null
        } else {
            // Any other descriptor is logged and rejected with RemoteException, so no holder is
            // built for it.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".plus(descriptor))
            throw RemoteException()
        }
    }

    /**
     * Parameter-list holder. addParam appends name=value strings to first, and toString prints
     * them after the simple class name of target.
     */
    constructor(target: Any?) {
        this.tag = 24
        this.second = target
        this.first = ArrayList<Any?>()
    }

    /**
     * Keeps the path in second and the source in first; options is not stored.
     */
    constructor(path: String, source: RequestSource, options: ApiOptions) {
        this.tag = 14
        this.second = path
        this.first = source
    }

    /**
     * Only second is set; first stays null until a method assigns it.
     */
    constructor(component: AnalyticsComponent) {
        this.tag = 22
        this.second = component
    }

    /**
     * Pairs a key selector with an empty Cache of per-key counts; areEquivalent and evictStale use
     * both.
     */
    constructor(keySelector: Equality) {
        this.tag = 6
        this.first = keySelector
        this.second = Cache()
    }

    /**
     * Keeps the callback in first and the owning holder in second, so removeListener can reach the
     * owner's map through second.
     */
    constructor(owner: TypedHolder, source: ResultCallback) {
        this.tag = 19
        this.first = source
        this.second = owner
    }

    /**
     * Stores the message in first and leaves second null.
     */
    constructor(childrenError: String) {
        this.tag = 10
        this.second = null
        this.first = childrenError
    }

    /**
     * Builds the slots from the kind alone. Kinds without a branch leave both slots null.
     */
    constructor(kind: Int) {
        this.tag = kind
        when (kind) {
            7 -> {
                // Starts a spring state at value 0, converted through the spring's vector
                // converter. adjustOffset later reads and replaces this state.
                val converter = Spring.DEFAULT
                val initial = 0.0f
                this.second = SpringState(
                    converter,
                    initial,
                    converter.toVector.invoke(initial) as AnimationVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            17 -> {
                // Two synchronized weak-key maps, read by failAll and removeListener. Entries can
                // drop once nothing else refers to their key. The wrappers still need explicit
                // locking while copying, which failAll does.
                this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            26 -> {
                val resolver = ApiResolver.INSTANCE
                // Empty version cache that resolveApiVersion fills, paired with the resolver it
                // calls on a miss.
                this.first = SparseIntArray()
                this.second = resolver
            }
            27 -> {
                this.first = ArrayList<Any?>()
                this.second = ArrayList<Any?>()
            }
            29 -> {
                // The flow starts with a counter of Int.MIN_VALUE and no value, and postValue
                // increments the counter on every post. ClientState wraps the same flow instance.
                val initialState = ProductBookmarkState(Int.MIN_VALUE, null)
                val flow = FlowBuilders.mutableState(initialState) as FlowState
                this.first = flow
                this.second = ClientState(0, flow)
            }
            else -> {
            }
        }
    }

    constructor(context: Context) {
        this.tag = 25
        // Checked first, so a null context fails here rather than at the resources call.
        Preconditions.checkNotNull(context)
        val resources = context.resources
        this.first = resources
        // Stores the package that owns a known string resource, so getResourceString can look up
        // other strings in that same package.
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Converts the platform bounds into two Offsets values, which toString prints as lower and
     * upper.
     */
    constructor(value: WindowInsetsAnimation.Bounds) {
        this.tag = 1
        this.first = Offsets.from(value.lowerBound)
        this.second = Offsets.from(value.upperBound)
    }

    /**
     * Formats name=value using the value's toString, so a null value becomes the text null. Valid
     * only for holders built from a target, whose first slot is the list.
     */
    fun addParam(value: Any?, name: String) {
        val paramValue = value.toString()
        val join = buildString {
            append(name)
            append("=")
            append(paramValue)
        }
        (this.first as ArrayList<String>).add(join)
    }

    /**
     * Valid only when first was set to a Type.
     */
    override fun getType(): Type {
        return this.first as Type
    }

    /**
     * Two items count as equivalent when the key selector maps them to equal keys, even if the
     * items themselves differ.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        val selector = this.first as Equality
        return selector.key(a) == selector.key(b)
    }

    /**
     * A failed task is returned unchanged. On success, a result bundle that contains the messenger
     * key causes the request to be sent again through the client, with the reply mapped by the
     * bundle continuation. Any other result, including null, returns the original task.
     */
    override fun processMessage(task: ConsentStatus): Any? {
        val client = this.first as ManagerHelper
        val request = this.second as Bundle?
        if (!task.isSuccessful()) {
            return task
        }
        val result = task.getResult() as Bundle?
        return if (result != null && result.containsKey("google.messenger")) {
            client.wrap(request).continueWith(TaskExecutors.INSTANCE, BundleContinuation.INSTANCE)
        } else task
    }

    /**
     * With no executor in second, the handler is returned as is. Otherwise it is wrapped so that
     * results are delivered on that executor.
     */
    override fun withExecutor(handler: Request): Any {
        val executor = this.second as Executor? ?: return handler
        return ExecutorDelivery(executor, handler)
    }

    /**
     * Forwards an IO failure to the handler in first. Anything the handler throws is rethrown only
     * if Failures treats it as fatal; other throwables are printed and swallowed.
     */
    override fun onFailure(call: HttpCall, throwable: IOException) {
        try {
            (this.first as ResponseHandler).notifyFailure(this.second as Request, throwable)
        } catch (e: Throwable) {
            Failures.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Posts the failure to the delivery executor through CallbackRunnable instead of calling the
     * handler on this thread.
     */
    override fun notifyFailure(call: Call, e: Throwable) {
        val executor = (this.second as ExecutorDelivery).executor
        val callback = this.first as ResponseHandler
        executor.execute(CallbackRunnable(this, callback, e, 6))
    }

    /**
     * Parses the raw response first. If parsing throws, the handler receives notifyFailure and
     * notifyResult is skipped, so each response reaches the handler through exactly one of the two
     * paths.
     */
    override fun onResponse(call: HttpCall, httpResponse: HttpResponse) {
        val callback = this.first as ResponseHandler
        val request = this.second as Request
        val response: Response
        try {
            response = request.parse(httpResponse)
        } catch (e: Throwable) {
            Failures.throwIfFatal(e)
            try {
                callback.notifyFailure(request, e)
            } catch (inner: Throwable) {
                Failures.throwIfFatal(inner)
                inner.printStackTrace()
            }
            return
        }
        // A throw from the handler's result callback is caught separately from parse failures, so
        // it is never reported back to the handler as a failure.
        try {
            callback.notifyResult(request, response)
        } catch (e: Throwable) {
            Failures.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Same hand-off as notifyFailure, but for a result, which may be null.
     */
    override fun notifyResult(call: Call, response: Response?) {
        val executor = (this.second as ExecutorDelivery).executor
        val callback = this.first as ResponseHandler
        executor.execute(CallbackRunnable(this, callback, response, 5))
    }

    override fun toString(): String {
        return when (this.tag) {
            1 -> {
                "Bounds{lower=" + (first as Offsets) + " upper=" + (second as Offsets) + "}"
            }
            // Example: a target of class Foo with params a=1 and b=2 prints Foo{a=1, b=2}; with no
            // params it prints Foo{}.
            24 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val params = first as ArrayList<*>
                val size = params.size
                var index = 0
                while (index < size) {
                    builder.append(params[index] as String)
                    // Adds a separator only between items, none after the last.
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                    ++index
                }
                builder.append('}').toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Applies each command to the buffer in second, then builds a new EditResult from the buffer's
     * text, selection and composition and stores it in first for the next batch. first must
     * already hold an EditResult, because its range is read.
     */
    fun applyEdits(editCommands: List<EditCommand>): EditResult {
        var failedCommand: EditCommand? = null
        try {
            val size = editCommands.size
            for (index in 0 until size) {
                // Recorded before each call so that, if a command throws, the error report can
                // mark which one failed.
                failedCommand = editCommands[index]
                failedCommand.resetComposing(second as Buffer)
            }
        } catch (e: Exception) {
            // The message gives the buffer length, composition and selection, then lists the whole
            // batch through ListJoiner with the failed command passed to the transform. The
            // original exception is kept as the cause.
            val builder = StringBuilder()
            val buffer = second as Buffer
            builder.append("Error while applying EditCommand " +
                    "batch to buffer (length=" +
                    buffer.text.length + ", composition=" +
                    buffer.composition() + ", selection=" +
                    Range.format(RangeFactory.of(buffer.selectionStart, buffer.selectionEnd)) + "):")
            builder.append('\n')
            ListJoiner.join(editCommands, builder, JoinTransform(1, failedCommand, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = second as Buffer
        val text = TextHolder(buffer.text.toString())
        val selection = RangeFactory.of(buffer.selectionStart, buffer.selectionEnd)
        val selectionRange = Range(selection)
        var kept: Range? = null
        // When the previous result's range is not collapsed, the new selection range object is
        // reused. Otherwise the selection is rebuilt from its start and end.
        if (!Range.isCollapsed((first as EditResult).range)) {
            kept = selectionRange
        }
        val newSelection = if (kept != null) kept.range else RangeFactory.of(
            Range.start(selection),
            Range.end(selection)
        )
        val composition = (second as Buffer).composition()
        val result = EditResult(text, newSelection, composition)
        // Stored so that the next batch reads this result's range.
        first = result
        return result
    }

    /**
     * Tag 12 hands the output to the single-processor node's processor; any other tag hands it to
     * the dual node's processor. A ProcessingException is logged and does not escape this
     * callback.
     */
    override fun onSuccess(result: Any?) {
        when (this.tag) {
            12 -> {
                val output = result as SurfaceOutput
                try {
                    ((second as ProcessorNode).processor as SurfaceProcessor).onOutput(output)
                } catch (e: ProcessingException) {
                    Logger.error("SurfaceProcessorNode", "Failed to " +
                            "send SurfaceOutput to SurfaceProcessor.", e)
                }
            }
            else -> {
                val output = result as SurfaceOutput
                try {
                    ((second as DualProcessorNode).processor as DualSurfaceProcessor).onOutput(output)
                } catch (e: ProcessingException) {
                    Logger.error("DualSurfaceProcessorNode", "Failed to send " +
                            "SurfaceOutput to SurfaceProcessor.", e)
                }
            }
        }
    }

    // Removes elements whose key was already counted seven times and counts the others.
    override fun evictStale(cache: TaskScheduler) {
        val tracker = second as Cache
        tracker.trim()
        val table = cache.first as Table
        val keys = table.keys
        val meta = table.meta
        var next: Int
        var index = table.head
        // Walks the table's linked order starting from head. Each entry's next index sits in bits
        // 31 and up of its meta word, and Int.MAX_VALUE ends the walk.
        while (index != Int.MAX_VALUE) {
            // next is read before any removal, so removing the current element does not break the
            // walk.
            next = (meta[index] shr 31 and 0x7fffffffL).toInt()
            val element = keys[index]
            val key = (first as Equality).key(element)
            val slot = tracker.indexOf(key)
            val count = if (slot >= 0) tracker.counts[slot] else 0
            // Example: a key counted 6 times moves to 7 on this pass. On the next pass its element
            // is removed, and the count stays at 7 because put is skipped.
            if (count == 7) {
                cache.remove(element)
            } else {
                tracker.put(count + 1, key)
            }
            index = next
        }
    }

    /**
     * Reads the whole body as a string and decodes it with the serializer's JSON format, using the
     * loader in first to shape the result.
     */
    override fun loadValue(value: Any): Any? {
        val body = value as ResponseBody
        val serializer = second as Serializer
        val loader = first as Loader
        val text = body.string()
        return (serializer.format as JsonFormat).decode(loader, text)
    }

    /**
     * Removes this holder's callback from the owner's callback map; the lis argument is not read.
     */
    override fun removeListener(lis: ConsentStatus) {
        val listeners = (second as TypedHolder).second as MutableMap<Any?, Any?>
        listeners.remove(first as ResultCallback)
    }

    override fun handleFailure(cause: Throwable) {
        when (this.tag) {
            // Tags 12 and 13 log a downstream surface failure. Target 2 cancelled with
            // CancellationException is logged at debug level; any other case is logged as a
            // warning with the described target.
            12 -> {
                val target = (first as PipelineNode).target
                if (target == 2 && cause is CancellationException) {
                    Logger.debug(
                        "SurfaceProcessorNode",
                        "Downstream VideoCapture failed to provide Surface."
                    )
                } else {
                    Logger.warn(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. " +
                                "Target: " + CaptureFlags.describeFlags(target),
                        cause
                    )
                }
            }
            13 -> {
                val target = (first as PipelineNode).target
                if (target == 2 && cause is CancellationException) {
                    Logger.debug(
                        "DualSurfaceProcessorNode",
                        "Downstream VideoCapture failed to provide Surface."
                    )
                } else {
                    Logger.warn(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface." +
                                " Target: " + CaptureFlags.describeFlags(target),
                        cause
                    )
                }
            }
            else -> {
                // Any other tag treats the failure as a failed trigger registration. It clears the
                // pending flag, requeues the listener from first, then either schedules a retry
                // or, if the delay is past the limit, resets the delay.
                val service = second as MeasurementService
                service.verifyState()
                val context = service.context as AnalyticsContext
                service.pendingRegistration = false
                service.pendingTriggers().add(first as Listener)
                val limit = AnalyticsFlags.RETRY_DELAY_LIMIT.get(null) as Int
                // Once the delay exceeds the flag's limit, the delay resets to 1 and only a
                // warning is reported; this path schedules no retry.
                if (service.retryDelay > limit) {
                    service.retryDelay = 1
                    val logger = context.logger
                    AnalyticsContext.checkInitialized(logger)
                    logger.warning.report(
                        AnalyticsLogger.safe(context.appInfo().appId()), AnalyticsLogger.safe(cause.toString()),
                        "registerTriggerAsync failed. May try " +
                                "later. App ID, throwable"
                    )
                } else {
                    val logger = context.logger
                    AnalyticsContext.checkInitialized(logger)
                    logger.warning.log(
                        "registerTriggerAsync failed. App " +
                                "ID, delay in seconds, throwable",
                        AnalyticsLogger.safe(context.appInfo().appId()),
                        AnalyticsLogger.safe(service.retryDelay.toString()),
                        AnalyticsLogger.safe(cause.toString())
                    )
                    // Backoff example: successive failures schedule retries after 1, 2, 4 and 8
                    // seconds, doubling each time, until the delay passes the limit and resets to
                    // 1.
                    val delay = service.retryDelay
                    // The retry task is created once and reused for later schedules.
                    if (service.retryTask == null) {
                        service.retryTask = Retry(service, context, 1)
                    }
                    service.retryTask!!.schedule(delay * 1000L)
                    val current = service.retryDelay
                    service.retryDelay = current + current
                }
            }
        }
    }

    /**
     * Each post increments the counter by one, so successive posts differ even when the value is
     * the same; for example, the first post moves from Int.MIN_VALUE to Int.MIN_VALUE + 1.
     */
    fun postValue(value: Any?) {
        val state = first as FlowState
        val next = ProductBookmarkState(
            (((state.getValue() as ProductBookmarkState).first as Number).toInt() + 1),
            value
        )
        state.setValue(null, next)
    }

    fun adjustOffset(velocity: Float, density: DensityScope, context: CoroutineScope) {
        // Velocities at or below the minimum threshold, converted to pixels for this density, are
        // ignored.
        if (velocity <= density.toPx(ScrollThresholds.MIN)) {
            return
        }
        // Reads happen inside the current snapshot with its read observer. The finally block
        // restores the previous snapshot even if a cast or the launch throws.
        val snapshot = SnapshotScope.current()
        val observer = if (snapshot != null) snapshot.readObserver() else null
        val previous = SnapshotScope.enter(snapshot)
        try {
            // The current value is read before the old job is cancelled, so a running spring is
            // retargeted relative to where it is now.
            val current = ((second as SpringState).value.value as Number).toFloat()
            // Cancels any earlier job, so only one launched job from this holder is live at a
            // time.
            val job: Job? = first as LaunchedJob?
            if (job != null) {
                job.cancel(null as CancellationException?)
            }
            val state = second as SpringState
            // A running spring is retargeted to current minus velocity; an idle one is replaced by
            // a new state at -velocity.
            second = if (state.isRunning) {
                Spring.animate(state, current - velocity, 0.0f)
            } else {
                SpringState(Spring.DEFAULT, -velocity, null)
            }
            // The new job is kept in first so the next call can cancel it.
            first = CoroutineBuilders.launch(context, block = SuspendLambda(this, null, 10))
        } finally {
            SnapshotScope.restore(snapshot, previous, observer)
        }
    }

    /**
     * Returns the cached result for the region's id when one exists. Otherwise it scans the cache,
     * calls the resolver only if the scan finds nothing, and stores the outcome either way.
     */
    fun resolveApiVersion(context: Context, region: Identifier): Int {
        Preconditions.checkNotNull(context)
        Preconditions.checkNotNull(region)
        val version = region.id()
        val cache = first as SparseIntArray
        val cached = synchronized(cache) {
            cache.get(version, -1)
        }
        if (cached != -1) {
            return cached
        }
        val versions = first as SparseIntArray
        synchronized(versions) {
            // A higher cached version that resolved to 0 also counts as 0.
            var result = 0
            var index = 0
            // Example: with a cache of {12: 0}, a request for 10 finds key 12 mapped to 0 and
            // stores 10 as 0 without calling the resolver. A request for 14 finds no such key, so
            // the resolver is called.
            while (true) {
                if (index >= versions.size()) {
                    result = -1
                    break
                }
                val key = versions.keyAt(index)
                if (key > version && versions.get(key) == 0) {
                    break
                }
                ++index
            }
            if (result == -1) {
                result = (second as ApiResolver).resolve(context, version)
            }
            versions.put(version, result)
            return result
        }
    }

    /**
     * Fails pending results and notifies callbacks whose map value is true, or all of them when
     * batchBoolean is set. Both maps are copied under their locks first, so no lock is held while
     * calling out.
     */
    fun failAll(batchBoolean: Boolean, exitStatus: Status) {
        val pending = first as MutableMap<Any?, Any?>
        val pendingCopy = synchronized(pending) {
            HashMap(pending)
        }
        val callbacks = second as MutableMap<Any?, Any?>
        val callbacksCopy = synchronized(callbacks) {
            HashMap(callbacks)
        }
        for (entry in pendingCopy.entries) {
            if (batchBoolean || entry.value as Boolean) {
                (entry.key as BasePendingResult<*>).forceFailureUnlessReady(exitStatus)
            }
        }
        for (entry in callbacksCopy.entries) {
            if (!batchBoolean && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as ResultCallback).onError(ApiException(exitStatus))
        }
    }

    /**
     * Looks up res as a string resource in the stored package. Returns null when getIdentifier
     * reports 0, meaning no such resource exists.
     */
    fun getResourceString(res: String): String? {
        val packageName = second as String?
        val resources = first as Resources
        val id = resources.getIdentifier(res, "string", packageName)
        return if (id == 0) null else resources.getString(id)
    }

    /**
     * Requests new insets, then forwards to the wrapped framework callback with a wrapped mode.
     * The menu wrapper is cached per menu, so repeated prepares reuse the same wrapper.
     */
    fun onPrepareActionMode(mode: ActionModeSession, menu: Menu): Boolean {
        InsetsCompat.requestApplyInsets((second as EditorDelegate).container)
        val wrapper = first as ActionModeWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val wrappedMode = wrapper.wrap(mode)
        val menus = wrapper.menus as SimpleMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as MenuBuilder)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Notifies the wrapped callback first. It then removes any pending floating toolbar runnable,
     * fades the floating view to alpha 0 with an end listener, clears the action mode, and
     * refreshes the insets and the back callback.
     */
    fun onDestroyActionMode(mode: ActionModeSession) {
        val wrapper = first as ActionModeWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrap(mode))
        val delegate = second as EditorDelegate
        if (delegate.floatingToolbar != null) {
            delegate.window.decorView.removeCallbacks(delegate.floatingRunnable)
        }
        if (delegate.floatingView != null) {
            val animator = delegate.animator
            if (animator != null) {
                // A previous fade is cancelled so that two animators do not run on the view at
                // once.
                animator.cancel()
            }
            val fade = ViewAnimations.animate(delegate.floatingView)
            fade.alpha(0.0f)
            delegate.animator = fade
            fade.setListener(EndListener(2, this))
        }
        delegate.actionMode = null
        InsetsCompat.requestApplyInsets(delegate.container)
        delegate.updateBackCallback()
    }
}
