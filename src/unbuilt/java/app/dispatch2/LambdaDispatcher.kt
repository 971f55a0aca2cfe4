/*
 * Packs many unrelated small actions behind one zero-argument function. Each instance holds an
 * integer kind and two untyped values, and invoke casts those values back to the types that kind
 * expects before running its branch. The branches range from listener removal, coroutine launches
 * and lazy-layout item providers to serialization names, back-stack trimming, link clicks,
 * slot-table searches, image decoding, HTTP/2 stream and settings handling and a magnifier
 * position. The caller must pair each kind with values of the right types; a mismatch only fails,
 * with a ClassCastException, when invoke runs. The settings branch builds a kind 23 instance
 * itself and queues it so the listener hears about merged settings later.
 */
package app.dispatch2

import activitycompat.ActivityOptionsApi34
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import app.dispatch.InvokeBlock
import app.ui.compose.ComposeController
import bounds.IndexRange
import channels.EventChannel
import co.brivedex.imis.feature.auth.ui.onTermsLinkClicked
import collection.ScatterStorage
import compat.ListenerCasts
import coords.LocalKeys
import coords.NodeCoordinates
import coroutines.SuspendBlock
import decoding.ImageDecoderTask
import descriptors.EnumKind
import descriptors.TypeDescriptor
import drawing.BackgroundNode
import drawing.ShapeBackground
import events.Event
import events.EventDispatcher
import geometry.PackedOffset
import http2.FrameHandler
import http2.MultiplexedConnection
import http2.MultiplexedStream
import http2.PeerSettings
import http2.StreamErrorCode
import ime.input.EditorValue
import imagesource.HeaderListener
import imaging.RequestSpec
import inspection.SlotInspector
import inspection.SlotLocation
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import jsonnames.NameChecks
import keymap.RangeKeyIndexMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.json.internal.JsonException
import lazycommon.ItemStateHolder
import lazycommon.RangeState
import lazygrid.GridContent
import lazygrid.GridItemProvider
import lazygrid.GridState
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListState
import logging.PlatformLog
import navhost.EntryNavigator
import navigation.BackStackEntry
import navigation.NavState
import nodes.DrawScopeNode
import nodes.NodeUtils
import platform.AndroidUriOpener
import platform.UriOpener
import positioning.PositionProvider
import runtime.MutableValue
import runtime.ObservedState
import runtime.RememberWrapper
import runtime.SlotLayout
import runtime.WriteObserver
import saveable.StateHolder
import saveable.StateRegistry
import selection.FieldSelectionManager
import serial.ElementsDescriptor
import serial.EnumCodec
import serial.EnumElementsDescriptor
import shared.DecoderSources
import shared.ImageInputs
import shared.MatchSearch
import shared.OffsetRounding
import shared.PairCollections
import shared.SlotCollector
import tasks.TaskScheduling
import text.CompiledRegex
import textfield.HandleKind
import textfield.TransformScope
import textfield.TransformState
import textlayout.ClickableLink
import textlayout.Span
import textlayout.StyledText
import textlayout.TextLink
import textlayout.TextRanges
import textlayout.UrlLink
import units.PixelOffset
import units.PixelSize

/**
 * Runs one of several small callbacks, selected by [kind], on the two captured values [first] and [second].
 */
class LambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) :
    Function0<Any?> {
    /**
     * Maps to kind 7 with the state and entry as the two values; the boolean is not stored.
     */
    constructor(state: NavState, entry: BackStackEntry, saveState: Boolean) : this(7, state, entry)
    /**
     * Maps to kind 13, so only the span and the opener reach invoke; the transform state is not
     * stored.
     */
    constructor(transformState: TransformState?, span: Span, opener: UriOpener) : this(13, span, opener)
    /**
     * Maps to kind 27, which launches the block in the given scope.
     */
    constructor(scope: CoroutineScope, block: Function1<*, *>) : this(27, scope, block as SuspendBlock)

    /**
     * Returns Unit for the side-effect kinds and the built object for the rest, so callers must
     * know which kind they created to use the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Unregisters the accessibility-state listener, then its touch-exploration and
            // services listeners when they exist; the services listener is only removed on API 33
            // and above.
            0 -> {
                val listener = first as AccessibilityStateListener
                val manager = second as AccessibilityManager
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.touchExplorationListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.servicesStateListener
                    if (servicesListener != null) {
                        AccessibilityServicesApi.removeServicesStateListener(
                            manager,
                            ListenerCasts.asServicesStateChangeListener(servicesListener)
                        )
                    }
                }
                Unit
            }

            // Starts the controller's launch block in the scope without waiting for it and reports
            // true at once.
            1 -> {
                val scope = first as CoroutineScope
                val controller = second as ComposeController
                scope.launch(block = UiLaunchBlock(controller, null, 0))
                true
            }

            // Visits every stored element of the scatter storage and reports each one to the
            // observer as written.
            2 -> {
                val storage = first as ScatterStorage
                val observer = second as WriteObserver
                val elements = storage.elements
                val metadata = storage.metadata
                // Each metadata long describes eight slots, so the last long is never read as a
                // group; with fewer than two longs nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // Skip groups of eight slots that are all empty or deleted
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last one: when
                            // index equals lastIndex the difference is 0, its inverse is all ones
                            // and the shift leaves 1. With three metadata longs, group 0 covers
                            // elements 0 to 7 and group 1 covers elements 8 to 14.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // Only slots whose metadata byte is below 128 hold an element; the
                                // slot is shifted right by eight so the next byte becomes the low
                                // one.
                                if ((0xffL and slot) < 128L) {
                                    observer.recordWrite(elements[(index shl 3) + offset])
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }

            // Builds a list item provider from the current list content and the range around the
            // scroll position, so item keys can be looked up within that range.
            3 -> {
                val contentState = first as ObservedState
                val state = second as ListState
                val content = contentState.value as ListContent
                val range = state.scrollPosition.nearestRange.value as IndexRange
                val keyIndexMap = RangeKeyIndexMap(range, content)
                ListItemProvider(state, content, keyIndexMap)
            }

            // Creates a per-item state holder with no restored values, backed by the given
            // registry and holder.
            4 -> {
                val registry = first as StateRegistry
                val holder = second as StateHolder
                ItemStateHolder(registry, emptyMap(), holder)
            }

            // Describes an enum under the given serial name with one element per constant, in
            // declaration order and none optional.
            5 -> {
                val codec = first as EnumCodec
                val serialName = second as String
                val values = codec.values
                val descriptor: ElementsDescriptor = EnumElementsDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }

            // Does the same for a grid as kind 3 does for a list; here the nearest range is cast
            // to a range state before its value is read.
            6 -> {
                val contentState = first as ObservedState
                val state = second as GridState
                val content = contentState.value as GridContent
                val range = (state.scrollPosition.nearestRange as RangeState).value as IndexRange
                val keyIndexMap = RangeKeyIndexMap(range, content)
                GridItemProvider(state, content, keyIndexMap)
            }

            // Trims the back stack to the entries that come before the first one equal to the
            // given entry, dropping that entry and all after it. If the entry is absent, every
            // entry is kept. Holding the back-stack lock keeps concurrent trims from reading a
            // stack that is being replaced.
            7 -> {
                val state = first as NavState
                val entry = second as BackStackEntry
                synchronized(state.backStackLock) {
                    val flow = state.backStackFlow
                    val current = flow.value as Iterable<*>
                    val kept = ArrayList<Any?>()
                    for (item in current) {
                        if (item as BackStackEntry == entry) {
                            break
                        }
                        kept.add(item)
                    }
                    flow.updateState(null, kept)
                }
                Unit
            }

            // Asks the navigator to pop back to the given entry, passing false as the flag.
            8 -> {
                (first as EntryNavigator).popBackStack(second as BackStackEntry, false)
                Unit
            }

            // Searches the input from index 0 and returns whatever match, or lack of one, findNext
            // reports.
            9 -> {
                val regex = first as CompiledRegex
                val input = second as CharSequence
                val matcher = regex.nativePattern.matcher(input)
                MatchSearch.findNext(matcher, 0, input)
            }

            // Builds a map from each alternative name to the index of its element. Throws a
            // JsonException when a name is reused, even within the same element: if element 0
            // lists a and b and element 1 lists b, the second b fails. Returns an empty map when
            // no element has alternatives.
            10 -> {
                val descriptor = first as TypeDescriptor
                val json = second as JsonFormat
                val map = LinkedHashMap<String, Int>()
                val settings = json.configuration
                NameChecks.checkNames(descriptor, json)
                val count = descriptor.elementsCount()
                for (index in 0 until count) {
                    // More than one AlternativeNames annotation on an element makes singleOrNull
                    // return null, so that element contributes no names.
                    val alternatives = descriptor.elementAnnotations(index)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                    if (alternatives != null) {
                        for (name in alternatives.names) {
                            val entity = if (descriptor.kind() == EnumKind.INSTANCE) {
                                "enum value"
                            } else {
                                "property"
                            }
                            if (map.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + entity + " " +
                                    descriptor.elementName(index) + " is already one of the names for " + entity +
                                    " " + descriptor.elementName(map.getValue(name)) + " in " + descriptor
                                throw JsonException(message)
                            }
                            map[name] = index
                        }
                    }
                }
                if (map.isEmpty()) emptyMap() else map
            }

            // Writes the new editor value only when its selection or composition differs from the
            // stored one; a change in text alone, with equal selection and composition, causes no
            // write.
            11 -> {
                val value = first as EditorValue
                val state = second as MutableValue
                if (!TextRanges.rangesEqual(value.selection, (state.value as EditorValue).selection) ||
                    value.composition != (state.value as EditorValue).composition
                ) {
                    state.value = value
                }
                Unit
            }

            // Applies the registered transforms in order to the stored text, saves the result back
            // into the transform state and returns it; with no transform state, or when the result
            // is null, the second value is returned.
            12 -> {
                val transformState = first as TransformState?
                var result = second as StyledText?
                if (transformState != null) {
                    val transforms = transformState.transforms
                    val text: StyledText?
                    if (transforms.isEmpty()) {
                        text = transformState.text
                    } else {
                        // All transforms share one scope, so each sees the text left by the one
                        // before it.
                        val scope = TransformScope(transformState.text)
                        val size = transforms.size
                        for (index in 0 until size) {
                            (transforms[index] as Function1<TransformScope, *>).invoke(scope)
                        }
                        text = scope.text
                    }
                    transformState.text = text
                    if (text != null) {
                        result = text
                    }
                }
                result
            }

            // Handles a click on a link span. A URL link with a listener only calls that listener;
            // without one the URL is opened, and an IllegalArgumentException from the opener is
            // dropped. A clickable link without a listener, or any other link type, does nothing.
            13 -> {
                val span = first as Span
                val opener = second as UriOpener
                val link = span.item as TextLink
                if (link is UrlLink) {
                    val handler = link.listener
                    if (handler != null) {
                        onTermsLinkClicked(handler.callback, link)
                    } else {
                        try {
                            (opener as AndroidUriOpener).openUri(link.url)
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                } else if (link is ClickableLink) {
                    val handler = link.listener
                    if (handler != null) {
                        onTermsLinkClicked(handler.callback, link)
                    }
                }
                Unit
            }

            // Wraps the request spec and the second value as one pair in a collection.
            14 -> {
                val spec = first as RequestSpec
                val type = second as kotlin.jvm.internal.e_2
                PairCollections.of(Pair(spec, type))
            }

            // Finds the first group in the slot table that holds the target as its object key or
            // in one of its slots, by identity or through a RememberWrapper, then collects the
            // entries for that place. Returns an empty list when inspection is off or the target
            // is not found.
            15 -> {
                val inspector = first as SlotInspector
                val target = second
                val composition = inspector.composition
                val table = composition.slotTable
                var result: Collection<Any?> = emptyList()
                if (composition.inspectionEnabled) {
                    var location: SlotLocation? = null
                    val reader = table.openReader()
                    try {
                        var group = 0
                        search@ while (group < table.groupsSize) {
                            if (reader.hasObjectKey(group)) {
                                val key = reader.objectKey(group)
                                if (key === target || (key as? RememberWrapper)?.wrapped === target) {
                                    // A key match records no slot index, so collection starts at
                                    // the group itself.
                                    location = SlotLocation(group, null)
                                    break
                                }
                            }
                            val groups = reader.groups
                            val start = SlotLayout.dataStart(groups, group)
                            val next = group + 1
                            // Groups take five ints each, and the next group's entry at offset 4
                            // marks where this group's slots end; the last group ends at the total
                            // slot count.
                            val end = if (next < reader.groupsCount) groups[next * 5 + 4] else reader.slotsCount
                            val count = end - start
                            for (slot in 0 until count) {
                                val value = reader.slotAt(group, slot)
                                if (value === target || (value as? RememberWrapper)?.wrapped === target) {
                                    location = SlotLocation(group, slot)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        // The reader is closed even if a lookup throws, so the table is not left
                        // with an open reader.
                        reader.close()
                    }
                    if (location != null) {
                        val group = location.group
                        val slotIndex = location.slotIndex
                        if (composition.inspectionEnabled) {
                            val slotReader = table.openReader()
                            try {
                                result = SlotCollector.collect(slotReader, group, slotIndex)
                            } finally {
                                slotReader.close()
                            }
                        }
                        // Trailing entries are appended even when inspection was switched off
                        // between the two checks and nothing was collected.
                        result = result + composition.trailingEntries()
                    }
                }
                result
            }

            // Runs the function and stores its result in the reference for the caller to read
            // after invoke returns.
            16 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as Function0<*>).invoke()
                Unit
            }

            // Passes the event to the dispatcher's handler.
            17 -> {
                val dispatcher = first as EventDispatcher
                val event = second as Event
                dispatcher.handler.invoke(event)
                Unit
            }

            // Gets the node coordinates from the function only when invoke runs, asks the provider
            // for their position and rounds it to a whole-pixel offset.
            18 -> {
                val coordinates = (second as Function0<*>).invoke() as NodeCoordinates
                val packed = OffsetRounding.round((first as PositionProvider).positionOf(coordinates))
                PixelOffset(packed)
            }

            // Fires the classification's intent as an activity. The request code is the hash of
            // the text, or 0 when there is no text, so different texts get distinct pending
            // intents.
            19 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // On API 34 and above the send allows a background activity start and a canceled
                // intent is only logged; below that a CanceledException is not caught here.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            ActivityOptionsApi34.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }

            // Decodes the task's input into a drawable, letting a header listener see the image
            // header first; the input is closed once decoding ends or fails.
            20 -> {
                val task = first as ImageDecoderTask
                val sampledRef = second as kotlin.jvm.internal.w_2
                val input = ImageInputs.create(task.input, task.loader)
                input.use {
                    var source = DecoderSources.toDecoderSource(input, task.options, true)
                    // When no decoder source can be made directly, the whole stream is buffered in
                    // memory.
                    if (source == null) {
                        // Read the whole stream into a direct buffer the decoder can use
                        val buffer = input.openSource().use { bytes ->
                            bytes.request(Long.MAX_VALUE)
                            // The buffer is sized from everything already requested, so it holds
                            // the full stream before any byte is copied.
                            val direct = ByteBuffer.allocateDirect(bytes.buffer().size.toInt())
                            while (!bytes.buffer().exhausted()) {
                                bytes.buffer().read(direct)
                            }
                            (direct as Buffer).flip()
                            direct
                        }
                        source = ImageDecoder.createSource(buffer)
                    }
                    ImageDecoder.decodeDrawable(source, HeaderListener(task, sampledRef, 1))
                }
            }

            // Announces a new stream to the connection's listener. If the listener throws an
            // IOException, the failure is logged and the stream is closed with a protocol error,
            // and a failure of that close is ignored.
            21 -> {
                val connection = first as MultiplexedConnection
                val stream = second as MultiplexedStream
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    PlatformLog.instance.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e)
                    try {
                        stream.close(StreamErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }

            // Applies settings sent by the peer. The writer lock is taken before the connection
            // lock, so other code that holds both must take them in the same order.
            22 -> {
                val handler = first as FrameHandler
                val settings = second as PeerSettings
                val merged = Ref.ObjectRef<PeerSettings>()
                val connection = handler.connection
                var delta = 0L
                var streamsToNotify: Array<MultiplexedStream>? = null
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previous = connection.peerSettings
                        val combined = PeerSettings()
                        // The new settings are merged on top of the previous ones, so values the
                        // peer did not send stay as they were.
                        combined.merge(previous)
                        combined.merge(settings)
                        merged.element = combined
                        // The window delta is how far every open stream's send limit moves: a
                        // previous initial window of 65535 and a new one of 100000 gives 34465.
                        delta = combined.initialWindowSize().toLong() - previous.initialWindowSize()
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            // The streams are copied while locked and updated only after both
                            // locks are released.
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = merged.element
                        // The listener is told through a queued kind 23 task rather than directly,
                        // so it does not run inside these locks.
                        TaskScheduling.execute(
                            connection.settingsQueue,
                            connection.connectionName + " onSettings",
                            LambdaDispatcher(23, connection, merged)
                        )
                    }
                    try {
                        connection.writer.applySettings(merged.element)
                    } catch (e: IOException) {
                        val code = StreamErrorCode.PROTOCOL_ERROR
                        // Failing to acknowledge the settings closes the whole connection with a
                        // protocol error.
                        connection.close(code, code, e)
                    }
                }
                val toNotify = streamsToNotify
                if (toNotify != null) {
                    for (stream in toNotify) {
                        synchronized(stream) {
                            stream.writeBytesMaximum += delta
                            // Only a growing window can unblock writers, so waiting threads are
                            // woken only when the delta is positive; a shrinking window just
                            // lowers the limit.
                            if (delta > 0L) {
                                (stream as Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }

            // Reports the merged settings stored by kind 22 to the connection listener.
            23 -> {
                val connection = first as MultiplexedConnection
                val merged = second as Ref.ObjectRef<*>
                connection.listener.onSettings(connection, merged.element as PeerSettings)
                Unit
            }

            // Offers the value to the channel and ignores whether it was accepted.
            24 -> {
                (first as EventChannel).offer(second)
                Unit
            }

            // Rebuilds the cached outline from the shape at the node's current size and layout
            // direction, so it must run again after either changes.
            25 -> {
                val background = first as ShapeBackground
                val node = second as DrawScopeNode
                background.outline = background.shape.createOutline(node.drawScope.size(), node.layoutDirection, node)
                Unit
            }

            // Reads the node's current value for the local key into the reference.
            26 -> {
                (first as Ref.ObjectRef<Any?>).element = NodeUtils.currentValueOf(second as BackgroundNode, LocalKeys.key)
                Unit
            }

            // Starts the block without dispatching, so it runs on the calling thread until it
            // first suspends.
            27 -> {
                val scope = first as CoroutineScope
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = InvokeBlock(second as Function1<*, *>, null)
                )
                Unit
            }

            else -> {
                // Works out where the text magnifier should center while a handle is dragged. The
                // result stays unspecified unless a handle is being dragged over non-empty text
                // with a layout ready.
                val manager = first as FieldSelectionManager
                val magnifierSize = ((second as MutableValue).value as PixelSize).packedValue
                val dragPosition = manager.currentDragPosition()
                // Packed value of an unspecified offset
                var packed = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    val visibleText = manager.transformedText()
                    if (visibleText != null && visibleText.text.length != 0) {
                        val handle = manager.draggingHandle.value as HandleKind?
                        val offset: Int? = when (handle) {
                            null -> null
                            // The selection packs its start in the upper 32 bits and its end in
                            // the lower 32 bits, so the dragged handle picks which half is read.
                            HandleKind.CURSOR, HandleKind.SELECTION_START -> (manager.value().selection shr 32).toInt()
                            HandleKind.SELECTION_END -> (manager.value().selection and 0xffffffffL).toInt()
                        }
                        if (offset != null) {
                            val state = manager.state
                            if (state != null) {
                                val layout = state.layoutResult()
                                if (layout != null) {
                                    val currentState = manager.state
                                    if (currentState != null) {
                                        val fieldText = currentState.textDelegate.text
                                        if (fieldText != null) {
                                            // The offset is mapped to the displayed text and
                                            // clamped to its length, so the line lookup never
                                            // reads past the end.
                                            val transformed = manager.offsetMapping.originalToTransformed(offset)
                                                .coerceIn(0, fieldText.text.length)
                                            val x = Float.fromBits((layout.toTextPosition(position) shr 32).toInt())
                                            val result = layout.value
                                            val paragraphs = result.paragraphs
                                            val line = paragraphs.lineForOffset(transformed)
                                            val left = result.lineLeft(line)
                                            val right = result.lineRight(line)
                                            // The line's left and right can be in either order, as
                                            // in right-to-left text, so min and max give the
                                            // bounds.
                                            val clampedX = x.coerceIn(Math.min(left, right), Math.max(left, right))
                                            // The magnifier is placed only if the finger is within
                                            // half the magnifier's width of the line, or if the
                                            // size is zero. A line from x 10 to 200 with a
                                            // magnifier 40 wide gives 200 for x 215 because 15 is
                                            // within 20, but leaves the offset unspecified for x
                                            // 230 because 30 is not.
                                            if (PixelSize.packedEquals(magnifierSize, 0L) ||
                                                !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                // Centers vertically on the line: a top of 50 and a
                                                // bottom of 70 give 60.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                packed = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(packed)
            }
        }
    }
}
