/*
 * Composes a vertically scrolling lazy list from a ListState, measurement settings, padding,
 * arrangements, fling and overscroll behaviour and an item content lambda. It first folds
 * per-argument change bits into dirty and dirty1 and skips the body when nothing changed;
 * otherwise it remembers an item provider, semantics state, coroutine scope and measure policy,
 * each rebuilt only when its own inputs change, and hands them with a chained modifier to
 * LazyLayouts.lazyLayout. On exit it registers a restart lambda that calls back with the same
 * arguments.
 */
package app.support;

import co.brivedex.imis.feature.home.ui.HomeProductCardLambda;
import bridges.PropertyReferenceLambda;
import bridges.StateReaderLambda;
import coroutines.CoroutineScope;
import functions.OneArgFunction;
import gestures.FlingBehavior;
import app.dispatch.Orientation;
import graphics.GraphicsContext;
import layout.FixedPaddingValues;
import layout.HorizontalArrangement;
import layout.VerticalArrangement;
import lazylayout.LazyLayouts;
import lazylayout.MeasurePolicy;
import lazylayout.StickyItemsPlacement;
import lazylayout.StickyPlacements;
import lazylist.BeyondBoundsState;
import lazylist.ListMeasureConfig;
import lazylist.ListMeasurePolicy;
import lazylist.ListState;
import lazylist.SemanticState;
import overscroll.OverscrollEffect;
import platform.CompositionLocals;
import properties.ValueHolder;
import providers.ItemProviderFactoryLambda;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.DerivedState;
import runtime.MutableValueState;
import runtime.RestartScope;
import runtime.RuntimeFunctions;
import runtime.RuntimeToken;
import runtime.StateValue;
import ui.EmptyModifier;
import ui.Modifier;

public abstract class ListContent {
    public static final void ItemContent(Modifier modifier, ListState state, ListMeasureConfig measureConfig, FixedPaddingValues contentPadding, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, OneArgFunction content, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(708740370);
        // Each argument takes a bit group that records whether it changed since the last composition.
        int dirty;
        // Slots are three bits wide, shifted by three per argument; non-zero caller bits are kept,
        // otherwise the composer is asked and 4 (changed) or 2 (same) is stored in the slot, e.g.
        // state's slot becomes 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // measureConfig is compared by instance rather than equality when the caller set bit
            // 0x200.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(measureConfig) : composerImpl.changedInstance(measureConfig)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedBoolean(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(flingBehavior) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedBoolean(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(overscrollEffect) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(verticalArrangement) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 holds the slots for horizontalArrangement and content, which no longer fit in the
        // first word.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(horizontalArrangement) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // The body is skipped only when bit 0 of dirty is clear and every slot tested in both
        // words reads as unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid the defaults group is skipped; no defaults
            // are computed between start and end.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int shifted = dirty >> 3;
            // stateFlags moves state's slot down to the first position, and providerFlags adds
            // content's slot from dirty1.
            int stateFlags = shifted & 0xe;
            int providerFlags = stateFlags | dirty1 & 0x70;
            // Holding content in updated state lets the derived provider read the newest lambda;
            // providerChanged below tests only state, so a new lambda alone does not rebuild the
            // provider.
            MutableValueState latestContent = RuntimeFunctions.rememberUpdatedState(content, composerImpl);
            // A slot of 4 means changed, 2 means unchanged, and 0 defers to
            // composerImpl.changed(state): (0^6)=6 is above 4, while (2^6)=4 is not.
            int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composerImpl.rememberedValue();
            RuntimeToken empty = ComposerCompanion.EMPTY;
            // The provider chain is built when the slot reads EMPTY or when state changed.
            if (providerChanged != 0 || providerValue == empty) {
                Class<StateValue> stateClass = StateValue.class;
                RuntimeToken policy = RuntimeToken.REFERENTIAL_EQUALITY;
                DerivedState intervalContent = RuntimeFunctions.derivedStateOf(new StateReaderLambda(latestContent, 13), policy);
                DerivedState itemProviderState = RuntimeFunctions.derivedStateOf(new ItemProviderFactoryLambda(3, intervalContent, state), policy);
                // The remembered value is a property reference to itemProviderState's value, so
                // every read goes through the derived state.
                providerValue = new PropertyReferenceLambda(0, 5, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;");
                composerImpl.updateRememberedValue(providerValue);
            }
            ValueHolder itemProvider = (ValueHolder) providerValue;
            int semanticFlags = stateFlags | dirty >> 9 & 0x70;
            int semanticChanged = ((semanticFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (semanticFlags & 6) == 4 ? 1 : 0)
                    | ((semanticFlags & 0x70 ^ 0x30) > 32 && composerImpl.changedBoolean(false) || (semanticFlags & 0x30) == 32 ? 1 : 0);
            Object semanticValue = composerImpl.rememberedValue();
            if (semanticChanged != 0 || semanticValue == empty) {
                semanticValue = new SemanticState(state);
                composerImpl.updateRememberedValue(semanticValue);
            }
            SemanticState semanticState = (SemanticState) semanticValue;
            Object scopeValue = composerImpl.rememberedValue();
            // The coroutine scope has no keys, so it is created only when the slot is EMPTY and
            // then reused.
            if (scopeValue == empty) {
                scopeValue = RuntimeFunctions.createCompositionScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            GraphicsContext graphicsContext = (GraphicsContext) composerImpl.consume(CompositionLocals.graphicsContext);
            // Items stick to the top except while scroll capture is in progress, when no sticky
            // placement is passed.
            StickyItemsPlacement stickyItemsPlacement = !((Boolean) composerImpl.consume(CompositionLocals.scrollCaptureInProgress)).booleanValue() ? StickyPlacements.STICK_TO_TOP : null;
            // policyFlags keeps dirty's slots from state through the second boolean, moves
            // horizontalArrangement's slot in from dirty1 and verticalArrangement's slot down,
            // giving each input a fixed position for the checks below.
            int policyFlags = dirty & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
            boolean stateChanged = (policyFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(state) || (policyFlags & 0x30) == 32;
            boolean configChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composerImpl.changed(measureConfig) || (policyFlags & 0x180) == 256) | stateChanged
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(contentPadding) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composerImpl.changedBoolean(false) || (policyFlags & 0x6000) == 16384)
                    | ((0x70000 & policyFlags ^ 0x30000) > 131072 && composerImpl.changedBoolean(true) || (policyFlags & 0x30000) == 131072)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(horizontalArrangement) || (policyFlags & 0x180000) == 1048576);
            // The measure policy is rebuilt when state, measureConfig, contentPadding, either
            // boolean slot, either arrangement or the graphics context changed.
            boolean policyChanged = ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(verticalArrangement) || (policyFlags & 0xc00000) == 8388608) | configChanged
                    | composerImpl.changed(graphicsContext);
            Object rememberedPolicy = composerImpl.rememberedValue();
            Object policyValue;
            if (!policyChanged && rememberedPolicy != empty) {
                policyValue = rememberedPolicy;
            } else {
                policyValue = new ListMeasurePolicy(state, contentPadding, itemProvider, measureConfig, verticalArrangement, horizontalArrangement, coroutineScope, graphicsContext, stickyItemsPlacement);
                composerImpl.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Orientation orientation = Orientation.Vertical;
            Modifier beyondBoundsModifier;
            if (userScrollEnabled) {
                // Each branch runs in its own replace group with a distinct key, and only this
                // enabled branch remembers a BeyondBoundsState.
                composerImpl.startReplaceGroup(27343139);
                int beyondBoundsChanged = (stateFlags ^ 6) > 4 && composerImpl.changed(state) || (shifted & 6) == 4 ? 1 : 0;
                Object beyondBoundsValue = composerImpl.rememberedValue();
                if (beyondBoundsChanged != 0 || beyondBoundsValue == empty) {
                    beyondBoundsValue = new BeyondBoundsState(state);
                    composerImpl.updateRememberedValue(beyondBoundsValue);
                }
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a((BeyondBoundsState) beyondBoundsValue, state.beyondBoundsInfo, orientation);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(27639344);
                composerImpl.end(false);
                beyondBoundsModifier = EmptyModifier.INSTANCE;
            }
            // Modifier order follows the then calls: caller modifier, the state's remeasurement
            // and await-layout modifiers, the a_2.b result, beyond-bounds, then the item animator,
            // all passed to a_2.j with the scroll inputs; reordering changes which modifier wraps
            // which.
            LazyLayouts.lazyLayout(itemProvider,
                    androidx.compose.foundation.a_2.j(androidx.compose.foundation.lazy.layout.a_2.b(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                    itemProvider, semanticState, orientation, userScrollEnabled).then(beyondBoundsModifier).then(state.itemAnimator.modifier), state, orientation, userScrollEnabled, flingBehavior, state.interactionSource, false, overscrollEffect, null), state.prefetchState, measurePolicy, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures every argument and both original change words so this
            // function can be called again with the same inputs.
            restartScope.updateBlock = new HomeProductCardLambda(modifier, state, measureConfig, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement, horizontalArrangement, content, changed, changed1);
        }
    }
}
