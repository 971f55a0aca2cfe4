/*
 * Serves many unrelated callback interfaces from one class. Each constructor fixes an Int tag and
 * builds or stores the target object for that role, and each callback casts target to the one type
 * it needs, so calls meant for another role fail at the cast. The analytics methods share state
 * through a DataManager target: onAppForeground and onActivityTick read stored prefs to decide
 * whether a session has expired and set the startNewSession flag, and startSession saves the
 * session id and clears that flag. onSurfaceRequested sets up camera preview on the main thread:
 * it picks a preview implementation, subscribes a SessionOrchestrator to camera state and attaches
 * the request. The companion chooses a dynamic range wrapper by API level.
 */
package app.analytics

import android.app.ActivityManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Rational
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.EditText
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.profileinstaller.ProfileInstallReceiver
import animation.ConfigCallback
import animation.Group
import animation.Params
import animation.SpecEntry
import cameracommon.ArgChecks
import cameracommon.CameraLogger
import cameracommon.PreviewTextureOverrideApi21
import cameracompat.CharacteristicsHolder
import cameracore.QuirkCallback
import cameracore.SurfaceRequestData
import cameraimpl.ConfigHolder
import capture.CaptureSessionHolder
import capture.CaptureSessionState
import com.google.firebase.messaging.DispatcherLink
import com.google.firebase.messaging.ToggleLink
import containerchecks.CollectionErrors
import containers.LongArrayList
import corecontent.MainThreadExecutors
import coroutinesupport.ScopeRunner
import dispatch.IndexedAction
import dynamicrange.DynamicRangesApi33
import dynamicrange.DynamicRangesFallback
import gmscommon.ExecutionContextState
import installer.DispatchCallback
import menu.MenuCallback
import menu.MenuItemData
import menuwidget.MenuItemCallback
import node.DepthSortedSet
import node.NodeFlags
import node.NodeState
import nodeerrors.DepthLogger
import parcel.ParcelCodec
import preview.PreviewHost
import preview.PreviewImpl
import preview.PreviewImplFast
import preview.PreviewImplR
import quirks.QuirkRegistry
import remote.ViewCallback
import remoteservice.ExecutionContext
import remoteservice.ExecutionContextImpl
import runtime.Policies
import state.StateFactory
import statecompat.StateHolder
import stream.SessionOrchestrator
import support.TaskFailure
import support.TextFieldBinding
import sync.SyncHandle
import tasks.ResultCallback
import transfer.TransferCallback
import work.SuspendTarget
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Multi-purpose callback: [tag] selects the role, [target] holds the object it acts on.
 */
open class TaggedDispatcher : SessionEventListener, ResultCallbackListener, MenuCallback, MenuItemCallback, ViewCallback, QuirkCallback, DispatchCallback, TransferCallback, ConfigCallback {

    /**
     * Selects the role; get and toString branch on it, and constructors without a tag parameter
     * each fix it to one value.
     */
    @JvmField
    val tag: Int

    /**
     * The object the callbacks act on; its runtime type depends on the constructor, and methods
     * cast it directly, so a call on the wrong role throws ClassCastException.
     */
    @JvmField
    val target: Any?

    constructor(tag: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }

    constructor(handle: SyncHandle) {
        // Tag 15 role holding a fresh AtomicInteger starting at 0.
        tag = 15
        target = AtomicInteger(0)
    }

    constructor(factory: StateFactory) {
        tag = 22
        target = StateHolder(Policies.DEFAULT, factory)
    }

    constructor(tag: Int) {
        // Tag 12 gets a DepthSortedSet ordered by the depth comparator, which addNode, removeNode
        // and toString use. Tag 25 gets the registry's ExtraCroppingQuirk entry, and any other tag
        // gets a DispatcherLink that refers back to this instance.
        this.tag = tag
        target = when (tag) {
            12 -> DepthSortedSet(NodeFlags.depthComparator)
            25 -> QuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java)
            else -> DispatcherLink(this)
        }
    }

    constructor(enabled: Boolean) {
        tag = 8
        target = ToggleLink(this, enabled)
    }

    constructor(quirks: ConfigHolder, configType: Int) {
        // The tag is configType. Value 24 keeps the CaptureSessionOnClosedNotCalledQuirk; any
        // other value keeps the legacy quirk's aeFpsRange, or null when the holder has no such
        // quirk.
        tag = configType
        target = when (configType) {
            24 -> quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
            else -> quirks.get(AeFpsRangeLegacyQuirk::class.java)?.aeFpsRange
        }
    }

    constructor(editText: EditText) {
        tag = 29
        target = TextFieldBinding(editText)
    }

    constructor(array: LongArray?) {
        // Tag 11 role: the given array is copied into a new LongArrayList, so later changes to the
        // caller's array do not reach it. A null array gives an empty list with capacity 16.
        tag = 11
        val list: LongArrayList
        if (array != null) {
            val data = Arrays.copyOf(array, array.size)
            list = LongArrayList(data.size)

            val oldSize = list.size
            if (oldSize < 0) {
                CollectionErrors.fail("")
            }
            if (data.size != 0) {
                // Elements are appended at position oldSize, which is the current size of the new
                // list, so requiredSize is the total size after insertion.
                val requiredSize = data.size + oldSize
                // Ensure capacity
                val content = list.content
                if (content.size < requiredSize) {
                    // Capacity grows to the larger of the needed size and 1.5 times the old
                    // capacity; for example, capacity 10 needing 12 becomes max(12, 15) = 15.
                    val newCapacity = kotlin.math.max(requiredSize, content.size * 3 / 2)
                    list.content = Arrays.copyOf(content, newCapacity)
                }

                val current = list.content
                val currentSize = list.size
                // Shift existing elements if insertion is in the middle
                if (oldSize != currentSize) {
                    // Elements from oldSize up to currentSize move right by data.size to open a
                    // gap; when oldSize equals the size, nothing moves.
                    current.copyInto(current, data.size + oldSize, oldSize, currentSize)
                }

                data.copyInto(current, oldSize, 0, data.size)
                list.size += data.size
            }
        } else {
            list = LongArrayList(16)
        }
        target = list
    }

    constructor(primary: Float, secondary: Float, params: Params) {
        // Tag 26 role: builds one Group per params entry, each sharing primary and secondary;
        // get(index) reads from this array.
        tag = 26
        val count = params.size()
        target = Array(count) { i ->
            Group(primary, secondary, params.get(i))
        }
    }

    override fun onSessionEvent(origin: String?, name: String?, params: Bundle?) {
        val service = target as MeasurementService
        // Only a null or empty origin is accepted, and the params are forwarded as an "_err" event
        // with origin "auto"; any non-empty origin throws.
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        service.processSessionEvent("auto", "_err", params)
    }

    override fun accept(client: Any?, completion: Any?) {
        val resultCallback = completion as ResultCallback
        val service = (client as ExecutionContext).getService() as ExecutionContextImpl
        val request = target as ExecutionContextState
        // The target state is written into a parcel from the service and sent as transaction code
        // 1 with no reply parcel. The parcel is recycled even if transact throws, but in that case
        // setResult is not reached.
        val parcel = service.obtainData()
        ParcelCodec.writeTyped(parcel, request)
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        resultCallback.setResult(null)
    }

    override fun logCompressedDiagnostic() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(fileName: String, code: Int, ex: Throwable?, sLine: ByteArray?, tLine: Map<String, Any>?) {
        (target as AppMeasurementHost).processInstallResult(
            fileName, code, ex, sLine, tLine
        )
    }

    override fun onResultCode(code: Int, data: Any?) {
        // Unknown codes, including 9, get an empty label. Codes 6, 7 and 8 are logged as errors
        // with data cast to the Throwable, the rest at debug level, and then the code is passed to
        // the receiver target.
        val label = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        val isError = (code == 6 || code == 7 || code == 8)
        if (isError) {
            android.util.Log.e("ProfileInstaller", label, data as Throwable?)
        } else {
            android.util.Log.d("ProfileInstaller", label)
        }

        (target as ProfileInstallReceiver).setResultCode(code)
    }

    fun addNode(node: NodeState) {
        // An unattached node is reported through DepthLogger before the add to the tag-12 set.
        if (!node.isAttached()) {
            DepthLogger.reportIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as DepthSortedSet).add(node)
    }

    override fun forwardMenuChange(menu: MenuItemData) {
        (target as ActionMenuView).mMenuBuilderCallback?.forwardMenuChange(menu)
    }

    override fun onSurfaceRequested(request: SurfaceRequestData) {
        // A request arriving off the main thread is re-posted to the host's main executor and
        // handled there by a second call, so the rest of the method runs on the main thread.
        if (!PreviewTextureOverrideApi21.isMainThread()) {
            MainThreadExecutors.of((target as PreviewHost).context).execute {
                onSurfaceRequested(request)
            }
            return
        }

        CameraLogger.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (target as PreviewHost).cameraInfo = camera.getInfoInternal()
        val sensorState = (target as PreviewHost).sensorState
        val resolution = camera.getInfo().sensorRect()

        Rational(resolution.width(), resolution.height())
        // The sensor rect is written while holding the sensorState monitor, so readers that
        // synchronise on it see a whole update.
        synchronized(sensorState) {
            sensorState.rect = resolution
        }

        // The transform listener runs on the main executor through IndexedAction with index 6.
        request.setTransformListener(
            MainThreadExecutors.of((target as PreviewHost).context),
            IndexedAction(this, camera, request, 6)
        )

        val host = target as PreviewHost
        val current = host.implementation
        val mode = host.implementationMode

        // The current implementation is kept only when it is already a PreviewImplR and the
        // request does not need the fast path; otherwise a new one is built from the host's
        // previewTransform.
        if (current !is PreviewImplR || PreviewHost.usesFastImpl(request, mode)) {
            val previewView = target as PreviewHost
            val replacement: PreviewImpl
            if (PreviewHost.usesFastImpl(request, previewView.implementationMode)) {
                val owner = target as PreviewHost
                val impl = PreviewImplFast(owner, owner.previewTransform)
                replacement = impl
                // A new fast implementation starts with no ready surface and an empty frame
                // reference.
                impl.surfaceReady = false
                impl.nextFrame = AtomicReference()
            } else {
                val owner = target as PreviewHost
                replacement = PreviewImplR(owner, owner.previewTransform)
            }

            previewView.implementation = replacement
        }

        val streamHost = target as PreviewHost
        // Built after the implementation is chosen, so the orchestrator receives the one that is
        // attached below.
        val taskStartInfo = SessionOrchestrator(
            camera.getInfoInternal(), streamHost.streamState, streamHost.implementation
        )

        (target as PreviewHost).activeObserver.set(taskStartInfo)
        // The orchestrator is stored as the host's active observer and also subscribed to camera
        // state changes on the main executor.
        camera.getStateObservable().addObserver(
            MainThreadExecutors.of((target as PreviewHost).context), taskStartInfo
        )

        (target as PreviewHost).implementation.attach(request, IndexedAction(this, taskStartInfo, camera, 7))

        val currentView = target as PreviewHost
        // The overlay view is added only when indexOfChild returns -1, so repeated requests do not
        // add it twice.
        if (currentView.indexOfChild(currentView.overlayView) == -1) {
            currentView.addView(currentView.overlayView)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): SpecEntry {
        // Tag 26 returns the Group at index from the array; every other tag ignores index and
        // returns target itself as the SpecEntry.
        return when (tag) {
            26 -> (target as Array<Group>)[index]
            else -> target as SpecEntry
        }
    }

    override fun onMenuItemSelected(menuState: MenuItemData, item: MenuItem): Boolean {
        // The click listener must itself be a TaggedDispatcher whose target is a Toolbar, and the
        // item goes to that toolbar's menu host helper. With no listener, the item is reported as
        // not handled.
        val helper = (target as ActionMenuView).mOnMenuItemClickListener
        return if (helper != null) {
            ((helper as TaggedDispatcher).target as Toolbar).mMenuHostHelper.onMenuItemSelected(item)
        } else {
            false
        }
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        // Below API 27 the visibility change is dropped.
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    fun removeNode(node: NodeState): Boolean {
        if (!node.isAttached()) {
            DepthLogger.reportIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (target as DepthSortedSet).remove(node)
    }

    suspend fun runSuspended(action: SuspendTarget) {
        try {
            // Runs the action in a scope with this dispatcher as its argument. A TaskFailure owned
            // by this instance ends the call quietly; one owned by anything else is rethrown.
            ScopeRunner.runScoped { action.runWith(this@TaggedDispatcher) }
        } catch (failure: TaskFailure) {
            // Only failures raised for this dispatcher are swallowed
            if (failure.owner !== this) {
                throw failure
            }
        }
    }

    fun onAppForeground() {
        val manager = target as DataManager
        manager.checkOnWorker()
        val app = manager.app as AnalyticsContext
        val prefs = app.prefs
        AnalyticsContext.checkPrefs(prefs)
        // If the session has expired by the current wall-clock time, a new session is marked as
        // pending. It is started now only when the process importance is 100, with elapsed time 0
        // unless the session elapsed-time flag is on.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val currentPrefs = app.prefs
            AnalyticsContext.checkPrefs(currentPrefs)
            currentPrefs.startNewSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val logger = app.logger
                AnalyticsContext.checkLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                val currentTimeMillis = System.currentTimeMillis()
                val elapsedRealtime = if (app.config.isFlagEnabled(null, AnalyticsFlags.sessionElapsedTime)) {
                    SystemClock.elapsedRealtime()
                } else {
                    0L
                }
                startSession(currentTimeMillis, elapsedRealtime)
            }
        }
    }

    fun onActivityTick(timestamp: Long, elapsedTime: Long) {
        val manager = target as DataManager
        manager.checkOnWorker()
        manager.checkInitialized()
        val app = manager.app as AnalyticsContext
        val prefs = app.prefs
        AnalyticsContext.checkPrefs(prefs)
        // An expired session sets the pending flag and resets the session tracker.
        // lastActivityTime is then updated, and any pending flag, whether just set or left from
        // earlier, starts a session.
        if (prefs.isSessionExpired(timestamp)) {
            AnalyticsContext.checkPrefs(prefs)
            prefs.startNewSession.set(true)
            app.sessionTracker().resetSession()
        }
        AnalyticsContext.checkPrefs(prefs)
        prefs.lastActivityTime.set(timestamp)
        if (prefs.startNewSession.get()) {
            startSession(timestamp, elapsedTime)
        }
    }

    fun startSession(timestamp: Long, elapsedTime: Long) {
        val manager = target as DataManager
        manager.checkOnWorker()
        val app = manager.app as AnalyticsContext
        // Nothing happens while the app is disabled.
        if (app.isEnabled()) {
            val prefs = app.prefs
            AnalyticsContext.checkPrefs(prefs)
            prefs.lastActivityTime.set(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = app.logger
            AnalyticsContext.checkLogger(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")
            // The session id is the timestamp in whole seconds; for example, 12_345_678 ms gives
            // 12_345. It is set as the "_sid" user property and saved in prefs before the pending
            // flag is cleared.
            val sessionId = timestamp / 1000L
            val service = app.measurementService
            AnalyticsContext.checkService(service)
            service.setUserProperty(timestamp, sessionId, "auto", "_sid")
            AnalyticsContext.checkPrefs(prefs)
            prefs.sessionId.set(sessionId)
            prefs.startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            AnalyticsContext.checkService(service)
            service.logEvent(timestamp, elapsedTime, bundle, "auto", "_s")
            val referrer = prefs.firstReferrer.get()
            // The "_ssr" event with "_ffr" follows the "_s" event only when a first referrer is
            // stored.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                AnalyticsContext.checkService(service)
                service.logEvent(timestamp, elapsedTime, referrerBundle, "auto", "_ssr")
            }
        }
    }

    override fun onSuccess(result: Any?) {

    }

    override fun onOpenFailed(error: Throwable) {
        val holder = target as CaptureSessionHolder
        // While holding the holder lock, the opener is stopped in every case. The session is
        // closed with a warning only for state ordinals 3, 5 or 6, and only when the failure is
        // not a cancellation.
        synchronized(holder.lock) {
            holder.opener.stop()
            val state = CaptureSessionState.ordinalOf(holder.state)
            if ((state == 3 || state == 5 || state == 6) && error !is CancellationException) {
                CameraLogger.warn(
                    "CaptureSession",
                    "Opening session with fail ${CaptureSessionState.nameOf(holder.state)}",
                    error
                )
                holder.finishClose()
            }
        }
    }

    override fun toString(): String {
        return when (tag) {
            // Tag 12 prints the node set; other roles use the default object text.
            12 -> (target as DepthSortedSet).toString()
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Wraps the camera's dynamic range profiles on API 33+, else returns the shared fallback.
         */
        @JvmStatic
        fun fromCharacteristics(characteristics: CharacteristicsHolder): TaggedDispatcher {
            val sdk = Build.VERSION.SDK_INT
            var result: TaggedDispatcher? = null
            if (sdk >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    ArgChecks.checkArgument(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33
                    )
                    result = TaggedDispatcher(20, DynamicRangesApi33(profiles))
                }
            }
            // Reached both below API 33 and when the camera reports no profiles.
            if (result == null) {
                return DynamicRangesFallback.DEFAULT
            }
            return result
        }
    }
}
