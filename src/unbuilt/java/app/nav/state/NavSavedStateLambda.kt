/*
 * Implements many small two-argument callbacks in one class, where caseIndex picks which body runs
 * on each invoke. Several cases turn scroll, pager or screen state into lists of plain values. One
 * case writes a controller's navigators and back stacks into a Bundle, and two collect saved state
 * into maps, returning null when nothing is left. The remaining cases are fold steps over
 * coroutine context elements: joining their text, merging contexts with the ContextKey element
 * kept outermost, counting or finding ThreadLocalElement entries, and installing each one's thread
 * value. Callers must pass arguments of the types their case casts to, or the cast throws.
 */
package app.nav.state

import android.os.Bundle
import animation.FloatRangeSource
import app.coroutines2.ListUtils
import app.dispatch.Orientation
import app.support.BundleFactory
import app.support.BundleUtils
import app.support.IdGenerator
import app.support.MathUtils
import coroutinecontext.CombinedContext
import coroutinecontext.ContextKey
import coroutinecontext.CoroutineContext
import coroutinecontext.CoroutineElement
import coroutinecontext.EmptyCoroutineContext
import functions.TwoArgFunction
import grid.NavSnapshot
import grid.ScopedValue
import layout.StateMapSource
import navigation.NavBackStackState
import navigation.NavigatorState
import pager.ScrollStateSnapshot
import saveable.StateMapEntry
import saveable.StateSnapshotMap
import scroll.ValueHolder
import text.ScreenState
import threadcontext.ThreadLocalElement
import threadcontext.ThreadLocalState
import util.collections.NavRegistry

class NavSavedStateLambda(val caseIndex: Int) : TwoArgFunction {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Saves the scroll position as a two-item list, index first and offset second,
                // both read as ints at save time.
                val viewModel = arg2 as NavViewModel
                return ListUtils.listOf(
                    viewModel.scrollPosition.index.intValue(),
                    viewModel.scrollPosition.scrollOffset.intValue()
                )
            }

            1 -> {
                // Ignores both arguments and wraps the value from IdGenerator.create(1) in a new
                // ScopedValue on every call.
                val boundScope = IdGenerator.create(1)
                return ScopedValue(boundScope)
            }

            2 -> {
                val snapshot = arg2 as NavSnapshot
                return ListUtils.listOf(
                    snapshot.scrollPosition.index.intValue(),
                    snapshot.scrollPosition.scrollOffset.intValue()
                )
            }

            3 -> {
                val savedState = (arg2 as StateMapSource).performSave()

                // An empty result becomes null, so no empty entry is kept for this source.
                if (savedState.isEmpty()) {
                    return null
                }

                return savedState
            }

            4 -> {
                val scrollState = arg2 as ScrollStateSnapshot
                // The offset fraction is clamped to the range -0.5 to 0.5, so a fraction of 0.7 is
                // saved as 0.5; the page count goes last, giving three items.
                return ListUtils.listOf(
                    scrollState.currentPage(),
                    MathUtils.coerceIn(
                        (scrollState.scrollPosition.offsetFraction as FloatRangeSource).floatValue(),
                        -0.5f,
                        0.5f,
                    ),
                    scrollState.pageCount()
                )
            }

            5 -> {
                // Stays null until some section has data, so a controller with no navigator state,
                // no back stack, no saved stacks and no handled deep link yields null instead of
                // an empty Bundle.
                var savedInstanceState: Bundle? = null

                val backStackState = arg2 as NavBackStackState

                val controller = backStackState.impl

                val backStackMap = controller.backStackMap
                val backStack = controller.backQueue
                val backStackStates = controller.backStackStates

                val navigatorNames = ArrayList<String>()
                val navigatorState = BundleFactory.bundleOf()
                for (entry in NavRegistry.toMap(controller.navigatorProvider.navigators).entries) {
                    val name = entry.key as String
                    val savedState = (entry.value as NavigatorState).onSaveState()
                    // Only navigators that return non-null state are named and stored, and the
                    // names list records which keys in navigatorState hold a bundle.
                    if (savedState != null) {
                        navigatorNames.add(name)
                        BundleUtils.putBundle(navigatorState, name, savedState)
                    }
                }

                // The names list goes into navigatorState, and that bundle is nested under its own
                // key, only when at least one navigator saved something.
                if (navigatorNames.isNotEmpty()) {
                    savedInstanceState = BundleFactory.bundleOf()
                    BundleUtils.putStringList(
                        navigatorState,
                        "android-support-nav:controller:navigatorState:names",
                        navigatorNames,
                    )
                    BundleUtils.putBundle(
                        savedInstanceState,
                        "android-support-nav:controller:navigatorState",
                        navigatorState,
                    )
                }

                if (backStack.isNotEmpty()) {
                    if (savedInstanceState == null) {
                        savedInstanceState = BundleFactory.bundleOf()
                    }

                    val backStackList = ArrayList<Bundle>()
                    // Each entry is saved in back-stack order as a bundle of its id, destination
                    // id, arguments and the output of its saved-state controller.
                    for (entry in backStack) {
                        val id = entry.state.destination.id
                        val entryId = entry.id
                        val savedState = entry.saveableState

                        var state = savedState.arguments()
                        val savedStateBundle = BundleFactory.bundleOf()
                        savedState.savedStateController.performSave(savedStateBundle)

                        val entryState = BundleFactory.bundleOf()
                        BundleUtils.putString("nav-entry-state:id", entryId, entryState)
                        entryState.putInt("nav-entry-state:destination-id", id)
                        // Missing arguments are stored as an empty Bundle, so the args key is
                        // present in every entry bundle.
                        if (state == null) {
                            state = BundleFactory.bundleOf()
                        }
                        BundleUtils.putBundle(entryState, "nav-entry-state:args", state)
                        BundleUtils.putBundle(entryState, "nav-entry-state:saved-state", savedStateBundle)

                        backStackList += entryState
                    }
                    savedInstanceState.putParcelableArrayList(
                        "android-support-nav:controller:backStack",
                        backStackList,
                    )
                }

                if (backStackStates.isNotEmpty()) {
                    if (savedInstanceState == null) {
                        savedInstanceState = BundleFactory.bundleOf()
                    }
                    // Writes two parallel lists in the map's iteration order: position i of the
                    // int array holds a destination id and position i of the string list its
                    // matching value, so both have the same length.
                    val keyIndex = IntArray(backStackStates.size)
                    val ownerIdList = ArrayList<String>()
                    backStackStates.entries
                        .forEachIndexed { i, (k, v) ->
                            keyIndex[i] = (k as Number).toInt()
                            // A null value is stored as the empty string because the list is typed
                            // for non-null strings.
                            ownerIdList += (v as String?) ?: ""
                        }

                    savedInstanceState.putIntArray(
                        "android-support-nav:controller:backStackDestIds",
                        keyIndex,
                    )
                    BundleUtils.putStringList(
                        savedInstanceState,
                        "android-support-nav:controller:backStackIds",
                        ownerIdList,
                    )
                }

                if (backStackMap.isNotEmpty()) {
                    if (savedInstanceState == null) {
                        savedInstanceState = BundleFactory.bundleOf()
                    }
                    val ownerIdList = ArrayList<String>()
                    // Each key is added to the key list and its saved entries go under a key
                    // ending in that key's text, so the list names every per-key entry list.
                    for ((k, v) in backStackMap) {
                        ownerIdList += k

                        val outBundles = ArrayList<Bundle>()
                        for (savedEntry in v) {
                            val id = savedEntry.state

                            val entryState = BundleFactory.bundleOf()
                            BundleUtils.putString("nav-entry-state:id", id.id as String?, entryState)
                            entryState.putInt(
                                "nav-entry-state:destination-id",
                                id.destinationId,
                            )
                            // As with the live back stack, null args become an empty Bundle, while
                            // the saved state is stored as is and may be null.
                            var state = id.args as Bundle?
                            if (state == null) {
                                state = BundleFactory.bundleOf()
                            }
                            BundleUtils.putBundle(entryState, "nav-entry-state:args", state)
                            BundleUtils.putBundle(
                                entryState,
                                "nav-entry-state:saved-state",
                                id.savedState as Bundle?,
                            )

                            outBundles += entryState
                        }

                        savedInstanceState.putParcelableArrayList(
                            "android-support-nav:controller:backStackStates:${k}",
                            outBundles,
                        )
                    }

                    BundleUtils.putStringList(
                        savedInstanceState,
                        "android-support-nav:controller:backStackStates",
                        ownerIdList,
                    )
                }

                // The flag is written only when true, so a false flag adds nothing to the bundle.
                if (backStackState.deepLinkHandled) {
                    if (savedInstanceState == null) {
                        savedInstanceState = BundleFactory.bundleOf()
                    }
                    savedInstanceState.putBoolean(
                        "android-support-nav:controller:deepLinkHandled",
                        backStackState.deepLinkHandled,
                    )
                }

                return savedInstanceState
            }

            6 -> {
                // Saves the offset and a Boolean that is true only for vertical orientation.
                val result = arg2 as ScreenState
                return ListUtils.listOf(
                    result.offsetState.floatValue(),
                    result.orientationState.value == Orientation.Vertical,
                )
            }

            7 -> {
                val mapStates = arg2 as StateSnapshotMap

                // Results are written into restoredValues itself, so a provider that saves
                // something replaces any older entry under the same key.
                val map = mapStates.restoredValues
                val providers = mapStates.valueProviders
                val keys = providers.keys
                val values = providers.values
                val metadata = providers.metadata
                // Each metadata word covers a group of eight slots, and lastIndex is the last word
                // scanned; with three words it is 1, so two groups are visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Groups of eight slots without any full slot are skipped.
                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                            // For groups before the last, i - lastIndex is negative, its inverse
                            // has the sign bit clear and count is 8; on the last group i equals
                            // lastIndex, the inverse is -1 and count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A slot byte below 0x80 marks a stored entry.
                                if ((slot and 0xffL) < 128L) {
                                    // The slot position is the group number times eight plus the
                                    // byte position, so group 2, byte 3 gives index 19.
                                    val index = (i shl 3) + j
                                    val k = keys[index]
                                    val newSavedState = (values[index] as StateMapEntry).performSave()

                                    // A provider that now saves nothing drops its key, so no stale
                                    // value for it stays in the map.
                                    if (newSavedState.isEmpty()) {
                                        map.remove(k)
                                    } else {
                                        map[k] = newSavedState
                                    }
                                }
                                // Shifting by eight brings the next slot byte into the lowest bits
                                // for the check above.
                                slot = slot shr 8
                            }
                            // A group that scanned fewer than eight slots is the last one, so the
                            // loop ends here.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }

                // As in case 3, an empty map is reported as null.
                if (map.isEmpty()) {
                    return null
                }

                return map
            }

            8 -> {
                // Returns the second argument unchanged.
                return arg2
            }

            9 -> {
                val acc = arg1 as String
                val element = arg2 as CoroutineElement

                // Fold step for text: the first element gets no separator, so folding A and then B
                // from an empty string gives "A, B".
                if (acc.isEmpty()) {
                    return element.toString()
                } else {
                    return "$acc, $element"
                }
            }

            10 -> {
                val acc = arg1 as CoroutineContext
                val element = arg2 as CoroutineElement

                var result: CoroutineContext = element
                // The element's key is removed first, so an older element with the same key is
                // replaced rather than kept.
                val left = acc.minusKey(element.key)

                if (left !== EmptyCoroutineContext) {
                    val contextKey = left.get(ContextKey)
                    // Without a ContextKey element, the new element is simply combined with what
                    // remains.
                    if (contextKey == null) {
                        result = CombinedContext(
                            element,
                            left,
                        )
                    } else {
                        // A ContextKey element is lifted out and placed outermost: with K and X
                        // present and Y added, K wraps a combination of Y and X, or wraps Y alone
                        // when nothing else remains.
                        val newLeft = left.minusKey(ContextKey)
                        if (newLeft === EmptyCoroutineContext) {
                            result = CombinedContext(
                                contextKey,
                                result,
                            )
                        } else {
                            result = CombinedContext(
                                contextKey,
                                CombinedContext(
                                    element,
                                    newLeft,
                                ),
                            )
                        }
                    }
                }

                return result
            }

            11 -> {
                // Returns the accumulated Boolean and ignores the element.
                val result = arg1 as Boolean

                return result
            }

            12 -> {
                val context = arg1 as CoroutineContext
                val receiver = arg2 as CoroutineElement

                // Fold step that adds each element to the accumulated context with plus.
                return context.plus(receiver)
            }

            13 -> {
                val it = arg1 as CoroutineContext
                val receiver = arg2 as CoroutineElement

                return it.plus(receiver)
            }

            14 -> {
                // Counts elements, adding one per call whatever the element is.
                val acc = arg1 as Int

                return acc + 1
            }

            15 -> {
                val scope = arg2 as ValueHolder
                return scope.state.intValue()
            }

            16 -> {
                var state: Any? = arg1
                val element = arg2 as CoroutineElement

                // Elements that are not thread-local leave the accumulated state unchanged.
                val isThreadLocal = element is ThreadLocalElement<*>

                if (isThreadLocal) {
                    // A non-Int state, such as a stored element, counts as 1; a start of 0 stores
                    // the first thread-local element itself, so a second one makes the state 2 and
                    // a third makes it 3.
                    var count = arg1 as? Int
                    if (count == null) {
                        count = 1
                    }
                    if (count == 0) {
                        state = element
                    } else {
                        state = count + 1
                    }
                }

                return state
            }

            17 -> {
                var state = arg1 as ThreadLocalElement<*>?
                val element = arg2 as CoroutineElement

                // Keeps the first ThreadLocalElement seen and ignores later ones once state is
                // set.
                if (state == null) {
                    if (element is ThreadLocalElement<*>) {
                        state = element
                    }
                }

                return state
            }

            else -> {
                val ktState = arg1 as ThreadLocalState
                val element = arg2 as CoroutineElement

                if (element is ThreadLocalElement<*>) {
                    // Sets the element's thread value for ktState.context and keeps the value the
                    // call returns.
                    val oldState = element.updateThreadContext(ktState.context)

                    // The old value and the element share one index, written before index
                    // advances, so values and elements stay paired position by position.
                    ktState.values[ktState.index] = oldState
                    ktState.elements[ktState.index++] = element
                }

                return ktState
            }
        }
    }
}
