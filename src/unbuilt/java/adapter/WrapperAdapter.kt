/*
 * Adapts one untyped delegate to many unrelated interfaces. Each method casts delegate to the one
 * type it needs, such as Parcel, DrawContext, ImageHandle, ContentInfo, OpenHelper or a reflection
 * Constructor, and then forwards or reworks the call. The constructor that built the object
 * decides what delegate holds, so only the matching methods work; any other method casts to the
 * wrong type and throws ClassCastException. The kind field is fixed at construction, and only
 * toString and newInstance read it to pick a branch. Several constructors get a null delegate from
 * the primary constructor and assign the real one afterwards in their bodies.
 */
package adapter

import accessibility.Api24Adapter
import accessibility.Api26Adapter
import accessibility.NodeInfo
import android.content.ClipData
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.Surface
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import animation.AnimationStates
import animation.Renderer
import binder.BaseProxy
import camera.AnalyticsLogger
import camera.ImageProxyListener
import camera.Listener
import camera.TagBundle
import capture.CaptureResult
import capture.Screenshots
import capture.SnapshotReader
import com.google.common.util.concurrent.ListenableFuture
import common.Logging
import common.Preconditions
import concurrent.Disposable
import concurrent.ListenableSource
import config.Config
import construction.ObjectConstructor
import construction.UnsafeAllocator
import consumer.Consumer
import controller.ViewController
import descriptors.SerialDescriptor
import driver.Database
import format.Format
import futures.ConnectionSource
import futures.Futures
import futures.ResultFuture
import handles.Transformer
import imaging.ImageHandle
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import json.Json
import keys.Key
import listeners.ForwardingListener
import mapping.Finder
import messaging.MessageTask
import openhelper.OpenHelper
import proxy.ImageProxy
import proxy.ImageProxyWrapper
import reflection.ReflectionHelper
import service.RemoteService
import service.RemoteServiceProxy
import snapshot.ReadSnapshot
import sqlite.Connection
import sqlite.Driver
import tasks.ResultCallback
import tasks.ResultListener
import tasks.Task
import tasks.TaskListener
import transform.Function
import view.ContentInfoSource
import view.ViewHolderCompat
import wrapper.Holder

// Wraps one delegate; kind selects the variant used by toString and newInstance
open class WrapperAdapter(val kind: Int, var delegate: Any?) : AnalyticsLogger, ImageProxyListener, SnapshotReader, ResultListener, Transformer, TaskListener, ConnectionSource, Disposable, Driver, ObjectConstructor, ContentInfoSource, Finder
{
    // Leaves delegate null, so delegate must be assigned before any forwarding method is called.
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    // Starts with kind 0 and an empty HashMap, then fills the map from the set in the body.
    constructor(set: Set<*>) : this(0, HashMap<Any, Any?>())
    {
        // Each registration is stored under its own key; a later one with the same key replaces it.
        for (registration in set as Set<Registration>)
        {
            // The set cast is unchecked, so an element that is not a Registration fails with
            // ClassCastException inside the loop and leaves the map partly filled.
            val map = delegate as HashMap<Any, Any?>

            map[registration.key] = registration.value
        }
    }

    constructor(format: Format) : this(24, format)

    constructor(openHelper: OpenHelper) : this(16, openHelper)

    // Picks the delegate by API level: from API 30 it is a ViewHolderCompat whose view field is
    // also set, and below that it is a ViewController.
    constructor(view: View) : this(21, null)
    {
        if (Build.VERSION.SDK_INT >= 30)
        {
            val holder = ViewHolderCompat(view)

            holder.view = view
            delegate = holder
        }
        else
            delegate = ViewController(view)
    }

    // The delegate is the named SharedPreferences. A marker file in the no-backup directory
    // detects a restore: that directory is not backed up, so a missing marker next to non-empty
    // preferences means the preferences came from a restore, and they are cleared.
    constructor(context: Context) : this(9, null)
    {
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)

        delegate = sharedPreferences

        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")

        if (!file.exists())
        {
            try
            {
                // Clearing is considered only when createNewFile really creates the marker. If the
                // file appeared in the meantime, nothing is cleared.
                if (file.createNewFile())
                {
                    // The emptiness check and the clear each lock this adapter in a separate
                    // synchronized block.
                    val empty = synchronized(this) { sharedPreferences.all.isEmpty() }

                    if (!empty)
                    {
                        Log.i("FirebaseMessaging", "App restored, clearing state")

                        // commit writes synchronously, so the cleared state is stored before the
                        // constructor returns.
                        synchronized(this) { sharedPreferences.edit().clear().commit() }
                    }
                }
            }
            catch (e: IOException)
            {
                // An IOException while creating the marker is only logged at debug level, and the
                // preferences are left unchanged.
                if (Log.isLoggable("FirebaseMessaging", 3))
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
            }
        }
    }

    // Kind 26 gets a ConcurrentHashMap with initial capacity 16, which is the map that
    // getCachedValue reads. Every other kind gets an accessibility adapter chosen by API level,
    // and this adapter is passed to it.
    constructor(kind: Int) : this(kind, null)
    {
        when (kind)
        {
            26 -> delegate = ConcurrentHashMap<Any, Any>(16)

            else -> delegate = if (Build.VERSION.SDK_INT >= 26) Api26Adapter(this) else Api24Adapter(this)
        }
    }

    // Kind 20 makes toString print the ContentInfoCompat form.
    constructor(info: ContentInfo) : this(20, info)

    // The delegate must be a Parcel. Bytes and floats are written straight to it in call order.
    open fun encodeByte(value: Byte)
    {
        (delegate as Parcel).writeByte(value)
    }

    open fun encodeFloat(value: Float)
    {
        (delegate as Parcel).writeFloat(value)
    }

    // Writes a one-byte type code, 0 for Unspecified, 1 for Sp and 2 for Em, and writes the float
    // value only for a specified type. For example, 14.sp writes byte 1 and then 14.0f, while
    // Unspecified writes only byte 0, so a reader must read the float only when the code is
    // nonzero.
    open fun encodeTextUnit(textUnit: TextUnit)
    {
        val type = textUnit.type
        var typeCode = 0

        if (type != TextUnitType.Unspecified)
        {
            if (type == TextUnitType.Sp)
                typeCode = 1
            else if (type == TextUnitType.Em)
                typeCode = 2
        }

        encodeByte(typeCode.toByte())

        if (textUnit.type != TextUnitType.Unspecified)
            encodeFloat(textUnit.value)
    }

    open fun createNodeInfo(virtualViewId: Int): NodeInfo?
    {
        return null
    }

    // Two-level lookup in the kind-26 map: first by descriptor, then by key inside that
    // descriptor's map. It returns null when either level has no entry.
    open fun getCachedValue(descriptor: SerialDescriptor, key: Json): Any?
    {
        val map = (delegate as ConcurrentHashMap<SerialDescriptor, Map<Json, *>>)[descriptor]

        return map?.get(key)
    }

    // Shrinks the draw size by the four insets and moves the origin to the top-left inset. For
    // example, size 100x80 with left 10, top 5, right 20 and bottom 15 becomes 70x60, and the
    // canvas translates by (10,5). A negative result leads to the z2.y_2.a call with the message
    // before the size is assigned. Nothing is saved here, so the caller must restore both size and
    // translation.
    open fun adjustBounds(left: Float, top: Float, right: Float, bottom: Float)
    {
        val drawContext = delegate as DrawContext
        val canvas = drawContext.canvas
        val width = drawContext.size.width - (right + left)
        val height = drawContext.size.height - (bottom + top)
        val newSize = androidx.compose.ui.geometry.Size(width, height)

        if (!(newSize.width >= 0.0f && newSize.height >= 0.0f))
            z2.y_2.a("Width and height must be greater than or equal to zero")

        drawContext.size = newSize
        canvas.translate(left, top)
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?) = false

    // Translate to the pivot, rotate, then translate back: the net effect rotates about the pivot
    // instead of the origin, and the three calls must keep this order.
    open fun rotateAroundPivot(degrees: Float, pivot: Offset)
    {
        val canvas = (delegate as DrawContext).canvas

        canvas.translate(pivot.x, pivot.y)
        canvas.rotate(degrees)
        canvas.translate(-pivot.x, -pivot.y)
    }

    // Scales about the pivot by the same translate-scale-translate pattern. For example, a scale
    // of 2 about (10,10) keeps that point fixed and moves (20,10) to (30,10).
    open fun scaleAroundPivot(scaleX: Float, scaleY: Float, pivot: Offset)
    {
        val canvas = (delegate as DrawContext).canvas

        canvas.translate(pivot.x, pivot.y)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivot.x, -pivot.y)
    }

    open fun translateBy(x: Float, y: Float)
    {
        (delegate as DrawContext).canvas.translate(x, y)
    }

    // The delegate must be a RemoteServiceProxy, and that cast is outside the catch. The
    // transaction sends no reply parcel, and a RemoteException is swallowed, so the caller never
    // learns whether the call failed.
    override fun notifyDisconnect()
    {
        val service = delegate as RemoteService

        try
        {
            val proxy: BaseProxy = service as RemoteServiceProxy
            val parcel = proxy.obtainData()

            try
            {
                proxy.remote.transact(2, parcel, null, 1)
            }
            finally
            {
                // Recycled in finally so the data parcel is released even when transact throws.
                parcel.recycle()
            }
        }
        catch (e: RemoteException)
        {
        }
    }

    // transform runs synchronously on the calling thread before the future is built, so an
    // exception from it is thrown by apply itself.
    override fun apply(input: Any?): ListenableFuture<*> = Futures.immediateFuture((delegate as Function).transform(input))

    override fun getWidth() = (delegate as ImageHandle).getWidth()

    override fun getHeight() = (delegate as ImageHandle).getHeight()

    override fun close()
    {
        (delegate as ImageHandle).close()
    }

    override fun getSource2() = (delegate as ContentInfo).source

    override fun getClip2(): ClipData = (delegate as ContentInfo).clip

    // Goes through wrapImageProxy, so a null image from the delegate gives null.
    override fun getImage(): ImageProxy?
    {
        val image = (delegate as ImageHandle).getImage()

        return wrapImageProxy(image)
    }

    override fun getFormat() = (delegate as ImageHandle).getFormat()

    override fun getSurface(): Surface? = (delegate as ImageHandle).surface

    // The argument must be a Key. The result is an Optional that is itself never null, and it is
    // empty when the delegate finds nothing.
    override fun lookupValue(value: Any?): Any?
    {
        val key = value as Key

        return Optional.ofNullable((delegate as Finder).lookupValue(key))
    }

    override fun clearListener()
    {
        (delegate as ImageHandle).clearListener()
    }

    override fun setResult(result: Any?)
    {
        ((delegate as MessageTask).request.completion as ResultCallback).setResult(null)
    }

    // May be called once per ResultFuture: checkState runs before anything is stored, so a second
    // call finds the result already set.
    override fun setFuture(source: ListenableSource): Any
    {
        val instance = delegate as ResultFuture

        Preconditions.checkState("The result can only set once!", instance.result == null)

        instance.result = source

        return "ListFuture[$this]"
    }

    override fun accept(value: Any?)
    {
        (delegate as Consumer).accept(value)
    }

    // The delegate is used as the Renderer. AnimationStates.create receives velocity as its third
    // argument, and onStep is handed through unchanged.
    override suspend fun readSnapshot(snapshot: ReadSnapshot, offset: Float, velocity: Float, onStep: (Float) -> Unit): CaptureResult
    {
        return Screenshots.takeScreenshot(snapshot, offset, AnimationStates.create(28, 0.0f, velocity), delegate as Renderer, onStep)
    }

    // Checks the requested name against the helper's configured name before opening. A helper with
    // no name accepts only ":memory:", and a named helper accepts an exact match or the same last
    // path segment. For example, a helper configured with "/data/db/app.db" accepts "app.db" and
    // "/other/app.db" but rejects "main.db" with IllegalArgumentException.
    override fun openDatabase(fileName: String): Connection
    {
        val openHelper = delegate as OpenHelper
        val databasePath = openHelper.getDatabaseName()

        val s: String

        if (databasePath == null)
        {
            if (fileName != ":memory:")
            {
                s = "This driver is configured to open an in-memory database but a file-based named '" + fileName + "' was requested."

                throw IllegalArgumentException(s.toString())
            }
        }
        else if (databasePath != fileName && databasePath.substringAfterLast('/') != fileName.substringAfterLast('/'))
        {
            s = "This driver is configured to open a database named '${openHelper.getDatabaseName()}' but '$fileName' was requested."

            throw IllegalArgumentException(s.toString())
        }

        // The connection wraps whatever database the helper returns; fileName is used only for the
        // check above.
        return Database(openHelper.getDatabase())
    }

    // A successful task's result must be a Location. A failed task must carry an exception,
    // otherwise !! throws NullPointerException. The method always returns null.
    override fun onTaskComplete(task: Task): Any?
    {
        val callbackInstance = delegate as ResultCallback

        if (task.isSuccessful)
            callbackInstance.setResult(task.result as Location)
        else
            callbackInstance.setException(task.exception!!)

        return null
    }

    // Errors are only logged; they are not rethrown or passed to the delegate.
    override fun onError(t: Throwable)
    {
        Logging.error("ObserverToConsumerAdapter", "Unexpected error in Observable", t)
    }

    // Each listener is registered wrapped in a new ForwardingListener that also holds this
    // adapter.
    override fun addListener(listener: Listener, executor: Executor)
    {
        (delegate as ImageHandle).addListener(ForwardingListener(0, this, listener), executor)
    }

    override fun getFlags2() = (delegate as ContentInfo).flags

    override fun unwrapContentInfo(): ContentInfo = delegate as ContentInfo

    override fun getPlaneCount() = (delegate as ImageHandle).getPlaneCount()

    // Reports ready whatever the delegate holds.
    override fun isReady() = true

    // Only kind 20 prints the ContentInfo; every other kind falls back to the default
    // Any.toString.
    override fun toString() = when (kind)
    {
        20 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
        else -> super.toString()
    }

    // Kind 17 treats delegate as a Class and allocates it through UnsafeAllocator. Every other
    // kind treats delegate as a no-argument Constructor and invokes it. Each failure is rethrown
    // as RuntimeException.
    override fun newInstance(): Any?
    {
        when (kind)
        {
            17 ->
            {
                val clazz = delegate as Class<*>

                try
                {
                    // Any exception from the allocation, checked or unchecked, becomes a
                    // RuntimeException that names the class.
                    return UnsafeAllocator.INSTANCE.allocate(clazz)
                }
                catch (e: Exception)
                {
                    throw RuntimeException("Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
                }
            }

            else ->
            {
                val constructor = delegate as Constructor<*>

                try
                {
                    return constructor.newInstance()
                }
                catch (e: InstantiationException)
                {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e)
                }
                catch (e: InvocationTargetException)
                {
                    // Passes on the cause, which is the exception the constructor itself threw,
                    // instead of the reflective wrapper.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e.cause)
                }
                catch (e: IllegalAccessException)
                {
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
                }
            }
        }
    }

    // Returns a wrapped ImageProxy built the same way as in getImage, with null passed through.
    override fun getImageInfo(): ImageProxy?
    {
        val image = (delegate as ImageHandle).getImageInfo()

        return wrapImageProxy(image)
    }

    open fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?)
    {
    }

    open fun findNode(focus: Int): NodeInfo?
    {
        return null
    }

    open fun flushBuffer()
    {
        delegate as g2.v_2
    }

    companion object
    {
        @JvmStatic
        fun wrapImageProxy(image: ImageProxy?): ImageProxyWrapper?
        {
            if (image == null)
                return null
            else
            {
                val tags = TagBundle.EMPTY
                val size = Size(image.getWidth(), image.getHeight())

                return ImageProxyWrapper(image, size, Holder(Config(null, tags, image.getImageInfo().getTimestamp())))
            }
        }
    }
}
