/*
 * Packs several unrelated helpers into one class: each constructor fixes kind and gives target,
 * state and enabled their meaning for that kind. Kind 7 wraps an ImageReader and takes the state
 * lock around every reader call; kind 0 pairs a back-event channel with a launched task; kind 1
 * picks instance factories by reflection; kind 3 queues completion listeners; kind 4 records
 * camera properties; kinds 2, 5 and 6 serve pointer and text-selection code. Instance methods cast
 * the slots for the kind they expect. The static helpers match a requested RangeProfile against
 * fully specified candidates and a set of constraints that is narrowed as ranges are added.
 */
package app.capture;

import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.text.TextUtils;
import android.view.Surface;

import adjust.AdjustmentMode;

import app.analytics.TaggedDispatcher;
import app.coroutines2.ChannelFactory;
import app.support.Checks;
import app.support.Logger;
import app.support.RecordAccessor;

import backflow.BackFlowTask;

import camerainfo.CameraProperties;

import cameracore.ImageFrame;
import cameracore.ListenerRelay;
import cameracore.RangeProfile;
import cameracore.ReaderImageFrame;

import channels.EventChannel;
import channels.OverflowPolicy;

import com.google.android.gms.internal.measurement.y0_2;

import compat.RangeConstraints;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import coroutines.TaskHandle;

import creation.EnumMapFactory;
import creation.FailingFactory;
import creation.InstanceFactory;
import creation.TypeUtils;
import creation.UninstantiableFactory;

import ctors.SwitchFactory;

import db.SortedContainerFactory;

import enumsets.EnumSetFactory;

import executors.Handlers;

import functions.TwoArgFunction;

import hashsets.HashContainerFactory;

import imaging.AnalyticsLogger;
import imaging.ImageListener;

import ime.input.LayoutHandle;
import ime.input.TypedHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;

import lists.ListContainerFactory;

import navmaps.NavigableContainerFactory;

import nodes.InputNode;

import pointer.PointerChange;
import pointer.PointerIds;

import queues.DequeContainerFactory;

import reflection.ReflectionUtil;

import selection.CrossStatus;
import selection.SelectionController;
import selection.SelectionRecord;

import tasks.CompletionListener;
import tasks.PendingResult;

import textinput.HandleMode;

import textlayout.TextSpan;

import tokens.TypeRef;

/**
 * Holds one of several unrelated behaviours; {@code kind} selects which one the instance serves.
 */
public final class ImageReaderHolder implements AnalyticsLogger {
    public final int kind;
    /**
     * Their meaning depends on kind; see each constructor.
     */
    public Object target, state;
    public boolean enabled;
    
    /**
     * Kind 3: target is a private lock object and state starts null; enqueue creates the listener
     * queue lazily, and drain uses enabled as its in-progress flag.
     */
    public ImageReaderHolder() {
        this.kind = 3;
        this.target = new Object();
    }

    /**
     * Kind 1: target maps types to registered creators, state holds the access filters passed to
     * TypeUtils, and enabled decides whether getConstructor may fall back to SwitchFactory(17) for
     * classes with no usable constructor.
     */
    public ImageReaderHolder(Map map, boolean field, List list) {
        this.kind = 1;
        this.target = map;
        this.enabled = field;
        this.state = list;
    }

    /**
     * Kind 7: state is a fresh lock shared by every reader method; enabled is true while no image
     * listener is installed.
     */
    public ImageReaderHolder(ImageReader imageReader) {
        this.kind = 7;
        this.state = new Object();
        this.enabled = true;
        this.target = imageReader;
    }

    /**
     * Kind 4: enabled becomes true only if the capabilities array lists the value 18; a missing
     * array leaves it false.
     */
    public ImageReaderHolder(CameraProperties cameraProperties) {
        this.kind = 4;
        this.target = cameraProperties;
        this.state = TaggedDispatcher.ofCharacteristics(cameraProperties);

        boolean tenBitOutputSupport = false;
        int[] capabilities = (int[])cameraProperties.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            int length = capabilities.length;
            int i = 0;
            while (i < length) {
                int n = capabilities[i];
                if (n == 18) {
                    tenBitOutputSupport = true;
                    break;
                } else {
                    ++i;
                }
            }
        }
        this.enabled = tenBitOutputSupport;
    }

    /**
     * Kind 0: enabled carries the caller's flag; target is the event channel fed by
     * CaptureSession.onUpdate, and state is the handle of the BackFlowTask launched in cs, which
     * is given this holder.
     */
    public ImageReaderHolder(CoroutineScope cs, boolean flag, TwoArgFunction twoArgFunction, CaptureSession callback) {
        this.kind = 0;
        this.enabled = flag;
        this.target = ChannelFactory.create(-2, 4, OverflowPolicy.SUSPEND);
        this.state = CoroutineBuilders.launch(cs, null, null, new BackFlowTask(callback, twoArgFunction, this, null, 7), 3);
    }

    /**
     * Kind 2: state supplies the pointer change list that isPointerPressed searches.
     */
    public ImageReaderHolder(InputNode node, TypedHolder typedHolder) {
        this.kind = 2;
        this.target = node;
        this.state = typedHolder;
    }

    /**
     * Kind 5: enabled records whether this layout is for the start handle; state is the info that
     * crossStatus and toString read.
     */
    public ImageReaderHolder(boolean isStartHandle, SelectionRecord previous, y0_2 info) {
        this.kind = 5;
        this.enabled = isStartHandle;
        this.target = previous;
        this.state = info;
    }

    /**
     * Kind 6: target is not set here; updateSelection and reapplySelection read it as the previous
     * TextSpan once it has been assigned.
     */
    public ImageReaderHolder(SelectionController controller) {
        this.kind = 6;
        this.state = controller;
        this.enabled = true;
    }

    /**
     * Accepts a candidate when the encodings agree and the requested bit depth is 0 or equal.
     * Requested encoding 0 matches any candidate encoding, requested 2 matches any except 1, and
     * other values need equality; for example, requested (2, 10) against candidate (1, 10) fails,
     * while requested (0, 0) against candidate (3, 8) passes.
     */
    public static boolean isMatch(RangeProfile requested, RangeProfile candidate) {
        boolean fullySpecified = candidate.isFullySpecified();
        int candidateEncoding = candidate.encoding;
        // The candidate must be fully specified; this check runs before any comparison.
        Checks.require("Fully specified range is not actually fully specified.", fullySpecified);
        int requestedEncoding = requested.encoding;
        if ((requestedEncoding != 2 || candidateEncoding != 1)
                && (requestedEncoding == 2 || requestedEncoding == 0 || requestedEncoding == candidateEncoding)) {
            int requestedBitDepth = requested.bitDepth;
            if (requestedBitDepth == 0 || requestedBitDepth == candidate.bitDepth) {
                return true;
            }
        }
        return false;
    }

    /**
     * Membership in constraints is tested before isMatch, and a rejection is logged at debug level
     * with both ranges.
     */
    public static boolean isMatchWithinConstraints(RangeProfile requested, RangeProfile candidate, HashSet constraints) {
        if (!constraints.contains(candidate)) {
            Logger.debug("DynamicRangeResolver",
                    "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + requested
                    + "\nCandidate dynamic range:\n  " + candidate);
            return false;
        }
        return isMatch(requested, candidate);
    }

    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        // Interfaces are tested first because Modifier.isAbstract is also true for them; null
        // means the type passed both tests.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    .concat(type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    .concat(type.getName());
        }
        return null;
    }

    /**
     * Returns the first candidate, in the set's insertion order, that is not encoding 1 and passes
     * isMatchWithinConstraints; a request with encoding 1, or no match, yields null.
     */
    public static RangeProfile findCompatibleRange(RangeProfile requested, LinkedHashSet candidates, HashSet constraints) {
        if (requested.encoding != 1) {
            for (RangeProfile candidate : (LinkedHashSet<RangeProfile>) candidates) {
                // Each candidate reached is checked with Checks for being non-null and fully
                // specified before it is compared.
                Checks.requireNonNull(candidate, "Fully specified DynamicRange cannot be null.");
                int candidateEncoding = candidate.encoding;
                Checks.require("Fully specified DynamicRange must have fully defined encoding.", candidate.isFullySpecified());
                if (candidateEncoding == 1 || !isMatchWithinConstraints(requested, candidate, constraints)) {
                    continue;
                }
                return candidate;
            }
        }
        return null;
    }

    /**
     * Narrows constraints in place to those also allowed for range; a non-empty constraints set is
     * required on entry, and an empty set for range leaves constraints untouched.
     */
    public static void updateConstraints(HashSet constraints, RangeProfile range, TaggedDispatcher dispatcher) {
        Checks.require("Cannot update already-empty constraints.", !constraints.isEmpty());
        Set rangeConstraints = ((RangeConstraints) dispatcher.rangeProfiles).constraintsFor(range);
        if (!rangeConstraints.isEmpty()) {
            // The copy keeps the old contents for the message, because retainAll has already
            // emptied constraints when the exception is thrown: with {A, B} existing and {C}
            // allowed for range, the intersection is empty and the copy still shows A and B.
            HashSet existing = new HashSet<>(constraints);
            constraints.retainAll(rangeConstraints);
            if (constraints.isEmpty()) {
                String joined = TextUtils.join("\n  ", rangeConstraints);
                String existingJoined = TextUtils.join("\n  ", existing);
                String message = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  "
                        + range + "\nConstraints:\n  " + joined + "\nExisting constraints:\n  " + existingJoined;
                throw new IllegalArgumentException(message);
            }
        }
    }

    /**
     * Scans the change list for the first entry whose id equals pointerId under PointerIds.same
     * and returns its pressed flag; no match, including an empty list, gives false.
     */
    public boolean isPointerPressed(long pointerId) {
        List changes = (List) ((TypedHolder) this.state).changes;
        int size = changes.size();
        int i = 0;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            found = changes.get(i);
            if (PointerIds.same(((PointerChange) found).id, pointerId)) {
                break;
            }
            i++;
        }
        PointerChange change = (PointerChange) found;
        if (change != null) {
            return change.pressed;
        }
        return false;
    }

    /**
     * Every reader call holds the state lock, so listener changes and image acquisition are
     * serialised with these queries.
     */
    @Override
    public final int getMaxImages() {
        final Object lock = this.state;
        int n;
        synchronized (lock) {
            final Object target = this.target;
            n = ((ImageReader) target).getMaxImages();
        }
        return n;
    }

    @Override
    public final int getHeight() {
        synchronized (this.state) {
            return ((ImageReader) this.target).getHeight();
        }
    }

    @Override
    public final void close() {
        synchronized (this.state) {
            ((ImageReader)this.target).close();
        }
    }

    /**
     * Returns null both when the reader has no image and when it throws the RuntimeException whose
     * message is exactly "ImageReaderContext is not initialized"; any other RuntimeException
     * propagates, and a non-null image is wrapped in ReaderImageFrame.
     */
    @Override
    public final ImageFrame acquireNextImage2() {
        final Object lock = this.state;
        ReaderImageFrame frame = null;
        synchronized (lock) {
            Object image = null;
            try {
                image = ((ImageReader) this.target).acquireNextImage();
            }
            catch (RuntimeException ex) {
                if (!"ImageReaderContext is not initialized".equals(ex.getMessage())) {
                    throw ex;
                }
            }
            if (image != null) {
                frame = new ReaderImageFrame((Image)image);
            }
            return frame;
        }
    }

    @Override
    public final void setImageListener(ImageListener listener, Executor executor) {
        // enabled is cleared while a listener is installed and set again by clearListener; the
        // relay receives this holder, the executor and the listener, and reader callbacks are
        // delivered on the main handler.
        final Object lock = this.state;
        synchronized (lock) {
            this.enabled = false;
            ListenerRelay relay = new ListenerRelay(this, executor, listener);
            ((ImageReader) this.target).setOnImageAvailableListener(relay, Handlers.main());
        }
    }

    @Override
    public final void clearListener() {
        final Object lock = this.state;
        synchronized (lock) {
            this.enabled = true;
            ((ImageReader)this.target).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public final int getWidth() {
        synchronized (this.state) {
            return ((ImageReader) this.target).getWidth();
        }
    }

    /**
     * Same null and exception handling as acquireNextImage2, but asks the reader for the newest
     * image.
     */
    @Override
    public final ImageFrame acquireLatestImage2() {
        final Object lock = this.state;
        ReaderImageFrame frame = null;
        synchronized (lock) {
            Object image = null;
            try {
                image = ((ImageReader) this.target).acquireLatestImage();
            }
            catch (RuntimeException ex) {
                if (!"ImageReaderContext is not initialized".equals(ex.getMessage())) {
                    throw ex;
                }
            }
            if (image != null) {
                frame = new ReaderImageFrame((Image)image);
            }
            return frame;
        }
    }

    @Override
    public final int getImageFormat() {
        synchronized (this.state) {
            return ((ImageReader) this.target).getImageFormat();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (this.state) {
            return ((ImageReader) target).getSurface();
        }
    }

    /**
     * Kind 0 teardown: cancels the channel with an "onBack cancelled" CancellationException, then
     * cancels the launched task.
     */
    public void cancelOnBack() {
        ((EventChannel) this.target).cancelWith(new CancellationException("onBack cancelled"), true);
        ((TaskHandle) this.state).cancel(null);
    }

    /**
     * Resolves an InstanceFactory in a fixed order: registered creators, EnumSet or EnumMap, the
     * no-argument declared constructor of a non-abstract class, default collection and map
     * factories, an UninstantiableFactory for interfaces and abstract classes, and finally
     * SwitchFactory(17) when enabled is true or a FailingFactory when it is false.
     */
    public InstanceFactory getConstructor(TypeRef token) {
        Type type = token.type;
        Class rawType = token.rawType;
        Map creators = (Map) this.target;
        // A creator registered for the exact type or for its raw class ends the lookup here with
        // ClassCastException.
        if (creators.get(type) != null) {
            throw new ClassCastException();
        }
        if (creators.get(rawType) != null) {
            throw new ClassCastException();
        }
        boolean isEnumSet = EnumSet.class.isAssignableFrom(rawType);
        InstanceFactory containerFactory = null;
        InstanceFactory enumFactory;
        if (isEnumSet) {
            enumFactory = new EnumSetFactory(type);
        } else if (rawType == EnumMap.class) {
            enumFactory = new EnumMapFactory(0, type);
        } else {
            enumFactory = null;
        }
        if (enumFactory != null) {
            return enumFactory;
        }
        // Access filters are checked only after the enum cases have had their chance to return.
        TypeUtils.checkAccessFilters((List) this.state);
        InstanceFactory constructorFactory;
        constructorLookup: {
            noConstructor: {
                // An abstract class, or one lacking a no-argument constructor, falls through to
                // constructorFactory = null; a constructor that cannot be made accessible yields a
                // FailingFactory carrying the reason instead of throwing.
                if (!Modifier.isAbstract(rawType.getModifiers())) {
                    Constructor declaredConstructor;
                    try {
                        declaredConstructor = rawType.getDeclaredConstructor(null);
                    } catch (NoSuchMethodException e) {
                        break noConstructor;
                    }
                    RecordAccessor recordAccessor = ReflectionUtil.recordAccessor;
                    String failure;
                    try {
                        declaredConstructor.setAccessible(true);
                        failure = null;
                    } catch (Exception e) {
                        failure = "Failed making constructor '" + ReflectionUtil.describe(declaredConstructor)
                                + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                + e.getMessage();
                    }
                    if (failure != null) {
                        constructorFactory = new FailingFactory(failure, 1);
                        break constructorLookup;
                    }
                    constructorFactory = new SwitchFactory(18, declaredConstructor);
                    break constructorLookup;
                }
            }
            constructorFactory = null;
        }
        if (constructorFactory != null) {
            return constructorFactory;
        }
        // Reached for interfaces and for abstract or constructor-less classes. Collections are
        // chosen by SortedSet, Set, Queue, then list; maps by ConcurrentNavigableMap,
        // ConcurrentMap, SortedMap, then key type.
        containerLookup: {
            if (Collection.class.isAssignableFrom(rawType)) {
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    containerFactory = new SortedContainerFactory(9);
                } else if (Set.class.isAssignableFrom(rawType)) {
                    containerFactory = new HashContainerFactory(9);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    containerFactory = new DequeContainerFactory(9);
                } else {
                    containerFactory = new ListContainerFactory(9);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    containerFactory = new NavigableContainerFactory(9);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    containerFactory = new SortedContainerFactory(10);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    containerFactory = new HashContainerFactory(10);
                } else {
                    // For Map<Integer, V> the canonical key class Integer is not a String, which
                    // gives DequeContainerFactory(10); Map<String, V> or a raw Map gives
                    // ListContainerFactory(10).
                    if (type instanceof ParameterizedType) {
                        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                        Objects.requireNonNull(keyType);
                        Type canonicalKey = TypeUtils.canonicalize(keyType);
                        Class keyClass = TypeUtils.rawType(canonicalKey);
                        canonicalKey.hashCode();
                        if (!String.class.isAssignableFrom(keyClass)) {
                            containerFactory = new DequeContainerFactory(10);
                            break containerLookup;
                        }
                    }
                    containerFactory = new ListContainerFactory(10);
                }
            }
        }
        if (containerFactory != null) {
            return containerFactory;
        }
        // Only types that are neither collections nor maps get here; interfaces and abstract
        // classes stop with an UninstantiableFactory.
        String message = checkInstantiable(rawType);
        if (message != null) {
            return new UninstantiableFactory(message);
        }
        InstanceFactory unsafeFactory;
        if (this.enabled) {
            unsafeFactory = new SwitchFactory(17, rawType);
        } else {
            String failure = "Unable to create instance of " + rawType
                    + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.";
            unsafeFactory = new FailingFactory(failure, 0);
        }
        return unsafeFactory;
    }

    /**
     * Compares info.b with info.c: b below c gives NOT_CROSSED, above gives CROSSED, and equal
     * gives COLLAPSED; for example, b=7 and c=3 is CROSSED.
     */
    public CrossStatus crossStatus() {
        y0_2 info = (y0_2) this.state;
        int start = info.b;
        int end = info.c;
        if (start < end) {
            return CrossStatus.NOT_CROSSED;
        }
        if (start > end) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    /**
     * Reapplies the stored TextSpan through the controller only while enabled is true;
     * updateSelection clears that flag once a new range differs from the span.
     */
    public void reapplySelection() {
        if (this.enabled) {
            SelectionController.applyRange((SelectionController) this.state, (TextSpan) this.target);
        }
    }

    /**
     * Asks the controller for the new range, disables reapplySelection when it differs from the
     * stored span, and sets Cursor mode for a collapsed range or Selection mode otherwise before
     * returning it.
     */
    public long updateSelection(LayoutHandle layout, long position, boolean isStartHandle, AdjustmentMode adjustment) {
        SelectionController controller = (SelectionController) this.state;
        long range = SelectionController.update(controller, layout, position, isStartHandle, false, adjustment, false);
        if (!TextSpan.sameAs(range, (TextSpan) this.target)) {
            this.enabled = false;
        }
        controller.setHandleMode(TextSpan.isCollapsed(range) ? HandleMode.Cursor : HandleMode.Selection);
        return range;
    }

    /**
     * Adds the listener under the target lock, creating the queue on first use; listeners queued
     * while drain runs are picked up by its loop.
     */
    public void enqueue(CompletionListener listener) {
        synchronized (this.target) {
            if (this.state == null) {
                this.state = new ArrayDeque<>();
            }
            ((ArrayDeque) this.state).add(listener);
        }
    }

    /**
     * enabled marks a drain in progress, so a second or nested call returns at once and the
     * running loop delivers everything queued; with no queue yet it also returns. Each listener is
     * polled under the lock but called outside it, so listeners can enqueue more, and the flag
     * clears only when the queue is found empty inside the lock.
     */
    public void drain(PendingResult result) {
        synchronized (this.target) {
            if (this.state == null || this.enabled) {
                return;
            }
            this.enabled = true;
        }
        while (true) {
            CompletionListener listener;
            synchronized (this.target) {
                listener = (CompletionListener) ((ArrayDeque) this.state).poll();
                if (listener == null) {
                    this.enabled = false;
                    return;
                }
            }
            listener.onComplete(result);
        }
    }

    /**
     * Only kinds 1 and 5 have their own text; kind 5 includes the handle flag, the computed
     * crossStatus and the info.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return ((Map) this.target).toString();
            case 5:
                return "SingleSelectionLayout(isStartHandle=" + this.enabled + ", crossed=" + crossStatus() + ", info=\n\t" + (y0_2) this.state + ")";
            default:
                return super.toString();
        }
    }
}
