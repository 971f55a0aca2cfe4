/*
 * Chooses one of two composable bodies by kind and reads its typed inputs by casting primary,
 * secondary, extra and label. Kind 0 remembers a select callback and two Animatable values, hands
 * each one with its spring spec to EffectComposable along with checked, and draws content in a box
 * whose graphics layer applies the current scale and alpha. Any other kind reads focus and blink
 * state and returns a modifier with a remembered draw block when the cursor can be shown, or the
 * plain Modifier otherwise. Remembered slots are read in a fixed order, so adding, removing or
 * reordering rememberedValue calls shifts every later slot.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.k0_2
import androidx.room.l0_2

/**
 * Composable with a scope argument, selected by [kind]:
 * 0 shows content whose scale and alpha animate with its selection state;
 * any other kind builds the modifier that draws a text field's cursor.
 */
class SwitchableComposable(
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
    val label: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val content = p1 as (Composer, Int) -> Unit
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            val body = label as String
            val controller = extra as ToggleController
            val toggleState = primary as ToggleState
            // If the caller left content's change bits unset, they are filled in by instance
            // comparison: 4 when content is a new instance, 2 when it is the same one.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changedInstance(content)) 4 else 2
            }
            // The masked bits equal 18 only when no tracked parameter changed; if bit 0 is also
            // clear, shouldExecute may skip the body and the previous output is kept.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // checked is true when the primary state equals the secondary one.
                val checked = toggleState == secondary as ToggleState
                val alphaSpec = Animations.spring(MotionSchemeKeyTokens.FastEffects, composer)
                val onSelectChanged = composer.changed(toggleState) or composer.changedInstance(controller)
                var opaque = composer.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty marks a slot that was never written; the callback is rebuilt on
                // first composition or when toggleState or the controller instance changes.
                if (onSelectChanged || opaque === empty) {
                    opaque = SheetLambda(1, toggleState, controller)
                    composer.updateRememberedValue(opaque)
                }
                val onSelect = opaque as () -> Unit
                var alphaSlot = composer.rememberedValue()
                if (alphaSlot === empty) {
                    // Remembered without keys, so the Animatable survives later changes of
                    // checked; it starts at 0 when checked is true on first composition and at 1
                    // otherwise.
                    alphaSlot = Animatable(if (!checked) 1.0f else 0.0f)
                    composer.updateRememberedValue(alphaSlot)
                }
                val alpha = alphaSlot as Animatable<Float, AnimationVector1D>
                val alphaChanged = composer.changedInstance(alpha) or composer.changed(checked) or
                    composer.changedInstance(alphaSpec) or composer.changed(onSelect)
                var alphaEffect = composer.rememberedValue()
                // The effect object is replaced whenever the animatable, checked, the spec or the
                // callback changes, so EffectComposable receives a new block whenever one of these
                // inputs changes.
                if (alphaChanged || alphaEffect === empty) {
                    alphaEffect = k0_2(alpha, checked, alphaSpec, onSelect, null)
                    composer.updateRememberedValue(alphaEffect)
                }
                EffectComposable(alphaEffect as Function2<*, *, *>, composer, checked)
                val scaleSpec = Animations.spring(MotionSchemeKeyTokens.FastSpatial, composer)
                var scaleSlot = composer.rememberedValue()
                if (scaleSlot === empty) {
                    // Starts at 0.8 when checked is true on first composition and at 1 otherwise;
                    // unlike the alpha effect, the scale effect does not depend on onSelect.
                    scaleSlot = Animatable(if (!checked) 1.0f else 0.8f)
                    composer.updateRememberedValue(scaleSlot)
                }
                val scale = scaleSlot as Animatable<Float, AnimationVector1D>
                val scaleChanged = composer.changedInstance(scale) or composer.changed(checked) or
                    composer.changedInstance(scaleSpec)
                var scaleEffect = composer.rememberedValue()
                if (scaleChanged || scaleEffect === empty) {
                    val effect = l0_2(scale, checked, scaleSpec, null, 2)
                    composer.updateRememberedValue(effect)
                    scaleEffect = effect
                }
                EffectComposable(scaleEffect as Function2<*, *, *>, composer, checked)
                // Reading value during composition subscribes to the Animatable's state, so each
                // animation frame recomposes this body; both axes use the same scale value.
                val scaleX = scale.value
                val scaleY = scale.value
                val displayedAlpha = alpha.value
                val scaleModifier = Modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = displayedAlpha)
                val semanticsChanged = composer.changed(checked) or composer.changed(toggleState) or composer.changed(body)
                var semanticsBlock = composer.rememberedValue()
                if (semanticsChanged || semanticsBlock === empty) {
                    semanticsBlock = ClickLambda(0, body, toggleState, checked)
                    composer.updateRememberedValue(semanticsBlock)
                }
                // The semantics do not merge descendants; the block is rebuilt when checked,
                // toggleState or body changes.
                val caption = scaleModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                val boxPolicy = BoxLayout.measure(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(caption)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Only content's own change bits, mask 0xe, are forwarded to it.
                content(composer, changed and 0xe)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val backdropUri = secondary as LegacyTextFieldState
            val backdropColorMatrix = primary as SolidColor
            val state = extra as TextFieldValue
            // flag holds the selection range; collapsed means no characters are selected.
            val flag = state.selection
            composer.startReplaceGroup(-84507373)
            // The blink setting keys the remembered ToggleLambda, so changing the setting replaces
            // the object that the restart and draw blocks both receive.
            val pointerEnabled = composer.consume(LocalCursorBlinkEnabled) as Boolean
            val pointerChanged = composer.changed(pointerEnabled)
            var gestureSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (pointerChanged || gestureSlot === empty) {
                gestureSlot = ToggleLambda(pointerEnabled)
                composer.updateRememberedValue(gestureSlot)
            }
            val gestureTarget = gestureSlot as ToggleLambda
            // A brush whose color is Color.Unspecified yields 0 and disables the cursor branch
            // below.
            val backdropEligible = if (backdropColorMatrix.value == Color.Unspecified) 0 else 1
            val chainedModifier: Modifier
            // The cursor is only drawn while the window and field are focused, nothing is selected and the brush has a color.
            if ((composer.consume(LocalWindowInfo) as WindowInfo).isWindowFocused && backdropUri.hasFocus &&
                flag.collapsed && backdropEligible != 0
            ) {
                // Distinct group keys for the two branches keep the remembered slots of the
                // drawing branch apart from those of the empty branch.
                composer.startReplaceGroup(-707487962)
                val spec = state.annotatedString
                val gestureChanged = composer.changedInstance(gestureTarget)
                var restartSlot = composer.rememberedValue()
                if (gestureChanged || restartSlot === empty) {
                    restartSlot = GestureLambda(gestureTarget, null, 12)
                    composer.updateRememberedValue(restartSlot)
                }
                ComposerHelpers.key(spec, flag, restartSlot as Function2<*, *, *>, composer)
                val drawChanged = composer.changedInstance(gestureTarget) or composer.changedInstance(label as OffsetMapping) or
                    composer.changed(state) or composer.changedInstance(backdropUri) or composer.changed(backdropColorMatrix)
                val offsetMapping = label as OffsetMapping
                var guard = composer.rememberedValue()
                // The draw block is rebuilt when the shared target, the offset mapping, the text
                // value, the field state or the brush changes.
                if (drawChanged || guard === empty) {
                    guard = DrawLambda(gestureTarget, offsetMapping, state, backdropUri, backdropColorMatrix, 4)
                    composer.updateRememberedValue(guard)
                }
                chainedModifier = modifier.drawWithContent(guard as ContentDrawScope.() -> Unit)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-705473241)
                composer.endReplaceGroup()
                // In this branch the incoming modifier is not chained, and the bare Modifier is
                // returned.
                chainedModifier = Modifier
            }
            // Closes the outer group opened before the branch; each inner branch has already
            // closed its own group.
            composer.endReplaceGroup()
            chainedModifier
        }
    }
}
