/*
 * Packs four lambda bodies into one class. kind picks the body, first and second hold the captured
 * objects, and number holds a captured integer. Kind 0 forwards a picked index to setSelectedYear,
 * and kind 1 prunes stale observations from a recompose scope. Kind 2 places a text field under
 * its vertical scroll offset, and any other kind places content under a clamped scroll offset.
 */
package co.brivedex.imis.feature.profile.ui

import app.dispatch.Orientation
import app.support.TaskHelper
import g2.DerivedState
import g2.MapLayerState
import g2.PendingTask
import g2.RecomposeScope
import g2.TaskState
import n1.ScrollLayoutModifier
import n1.TextFieldScroll
import n1.TextLayoutResultProxy
import p3.Placeable
import p3.PlacementScope
import t0.IdentityMap
import y0.ClientState

// One function object shared by several bodies; [kind] selects the body that runs.
class ProfileScreenLambda(
    @JvmField val number: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the kind-2 body, with the modifier as first and the placeable as second.
     */
    constructor(modifier: ScrollLayoutModifier, placeable: Placeable, number: Int) :
        this(number, 2, modifier, placeable)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = first as List<Int>
                val state = second as MapLayerState
                val index = arg as Int
                return setSelectedYear(list, number, state, index)
            }
            1 -> {
                val scope = first as RecomposeScope
                val instances = second as IdentityMap
                val state = arg as TaskState
                val token = number
                // Pruning runs only when three things hold: the scope still carries this token,
                // the map is still the scope's tracked one, and the task is pending. Otherwise
                // nothing changes.
                if (scope.currentToken == token && instances == scope.trackedInstances && state is PendingTask) {
                    // Walk the occupied slots of the hash table, eight control bytes per word
                    val metadata = instances.metadata
                    // lastIndex leaves out the final metadata word, so with fewer than two words
                    // nothing is scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for each word before lastIndex and 7 at lastIndex.
                                // There i - lastIndex is 0, its inverse is -1, and the unsigned
                                // shift gives 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // The low byte belongs to slot j, and a value below 128 marks
                                    // the slot as occupied. The shift at each step's end brings
                                    // the next slot's byte down.
                                    if ((word and 0xffL) < 128L) {
                                        val slot = (i shl 3) + j
                                        val key = instances.keys[slot]
                                        // Entries recorded under another token are stale
                                        val stale = instances.values[slot] != token
                                        if (stale) {
                                            // The scope stops observing the key. A DerivedState is
                                            // dropped from derivedStates only when no observation
                                            // of it remains, but it is always removed from the
                                            // scope's dependencies if that map exists.
                                            val observations = state.observations
                                            TaskHelper.remove(observations, key, scope)
                                            if (key is DerivedState) {
                                                if (!observations.containsKey(key)) {
                                                    TaskHelper.removeAll(state.derivedStates, key)
                                                }
                                                val dependencies = scope.trackedDependencies
                                                dependencies?.remove(key)
                                            }
                                            instances.removeValueAt(slot)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the word at lastIndex has count 7, so the scan ends after
                                // that word.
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
                }
                return Unit
            }
            2 -> {
                val modifier = first as ScrollLayoutModifier
                val placeable = second as Placeable
                val scope = arg as PlacementScope
                val cursorOffset = modifier.cursorOffset
                val position = modifier.scrollerPosition
                val transformedText = modifier.transformedText
                val layoutResult = modifier.textLayoutResultProvider.invoke() as TextLayoutResultProxy?
                val cursorRect = TextFieldScroll.cursorRectInScroller(
                    scope,
                    cursorOffset,
                    transformedText,
                    layoutResult?.value,
                    false,
                    placeable.width,
                )
                val orientation = Orientation.Vertical
                val height = placeable.height
                // number is passed along with the cursor rectangle and the placeable's height. The
                // placeable then moves up by the rounded scroll offset; for example, an offset of
                // 12.6 places it at y = -13.
                position.update(orientation, cursorRect, number, height)
                PlacementScope.place(scope, placeable, 0, Math.round(-position.offset.floatValue()))
                return Unit
            }
            else -> {
                val modifier = first as ClientState
                val placeable = second as Placeable
                val scope = arg as PlacementScope
                // The scroll is clamped to 0..number before it is negated. With number 200, a
                // position of 250 gives an offset of -200, and -5 gives 0.
                var scroll = modifier.scrollState.position.intValue()
                if (scroll < 0) {
                    scroll = 0
                }
                val max = number
                val offset = -(if (scroll > max) max else scroll)
                val vertical = modifier.isVertical
                val x = if (vertical) 0 else offset
                val y = if (!vertical) 0 else offset
                // The flag is set only around this placement and reset right after it.
                scope.isDirectPlacement = true
                PlacementScope.placeRelative(scope, placeable, x, y)
                scope.isDirectPlacement = false
                return Unit
            }
        }
    }
}
