/*
 * Composable back handler that keeps a remembered session up to date with the latest enabled flag,
 * callback and coroutine scope, then wires that session to the back dispatcher. Every composition
 * reads remembered slots in a fixed order: scope holder, session, a change marker, the session
 * effect and then the dispatcher effect. The session effect takes the enabled flag as its key. The
 * dispatcher effect takes the lifecycle owner and the dispatcher as its keys. When the group ends,
 * a restart updater captures the same three arguments, so the runtime can run this function again
 * with them.
 */
package app.support;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import app.activity.OnBackPressedDispatcher;
import app.activity.OnBackPressedDispatcherOwner;
import app.capture.BackHandlerUpdate;
import app.capture.CaptureEffect;
import app.capture.CaptureSession;
import app.capture.DispatcherEffect;
import app.capture.OnBackPressedDispatcherOwnerLocal;
import app.coroutines.CoroutineScope;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerHelpers;
import app.runtime.ComposerImpl;
import app.runtime.CoroutineScopeHolder;
import app.runtime.RecomposeScope;
import app.runtime.State;
import app.stdlib.Unit;

public abstract class BackHandlerHost {
    /**
     * Parameter i packs change bits for each argument. For z, 2 means unchanged and 4 means
     * changed; for onBack, 16 and 32 mean the same. A zero field means the bits are computed
     * below. The skip test masks i2 with 19, which covers the value 1 and the low bits of both
     * fields, and it needs the result 18. For example, i2 = 2 | 16 skips when the composer allows
     * it.
     */
    public static final void BackHandler(final boolean z, final TwoArgFunction onBack, Composer composer, final int i) {
        int i2;
        CaptureSession captureSession;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The integer key identifies this group in the slot table, so it must stay the same from
        // one composition to the next.
        composerImpl.startRestartGroup(-642000585);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(z) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        // nothing changed and the composer allows skipping: reuse the previous group
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Because onBack is wrapped in updated state, a new callback reaches the session
            // without recreating the session or the session effect.
            State rememberUpdatedState = ComposerHelpers.rememberUpdatedState(onBack, composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerCompanion.EMPTY;
            // EMPTY marks a slot that has never been written, so the scope holder is created on
            // the first composition only and reused after that.
            if (rememberedValue == obj) {
                rememberedValue = new CoroutineScopeHolder(ComposerHelpers.rememberCoroutineScope(composerImpl));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) rememberedValue).scope;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj) {
                // The session is built once with the initial z. Later values of z reach it only
                // through the effect object created below.
                captureSession = new CaptureSession(z);
                TwoArgFunction twoArgFunction = (TwoArgFunction) rememberUpdatedState.getValue();
                captureSession.scope = coroutineScope;
                captureSession.block = twoArgFunction;
                composerImpl.updateRememberedValue(captureSession);
            } else {
                captureSession = (CaptureSession) rememberedValue2;
            }
            // A single | keeps both changed() calls running, since each call uses a slot in order.
            // A short-circuit || would skip the second call.
            boolean z2 = composerImpl.changed((TwoArgFunction) rememberUpdatedState.getValue()) | composerImpl.changed(coroutineScope);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z2 || rememberedValue3 == obj) {
                captureSession.block = (TwoArgFunction) rememberUpdatedState.getValue();
                captureSession.scope = coroutineScope;
                // Writing Unit fills this slot, so later compositions refresh the session only
                // when the callback or the scope has changed.
                composerImpl.updateRememberedValue(Unit.INSTANCE);
            }
            // (i2 & 14) == 4 holds only when z was reported as changed. For example, i = 0 with
            // changed(z) true gives i2 = 4, and a new effect object is built.
            boolean changed = composerImpl.changedInstance(captureSession) | ((i2 & 14) == 4);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed || rememberedValue4 == obj) {
                rememberedValue4 = new CaptureEffect(captureSession, z, null);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // z is passed as the key of the remembered effect.
            ComposerHelpers.runEffect((TwoArgFunction) rememberedValue4, composerImpl, Boolean.valueOf(z));
            OnBackPressedDispatcherOwner current = OnBackPressedDispatcherOwnerLocal.current(composerImpl);
            // Composing this without a provided owner throws here instead of running without a
            // dispatcher.
            if (current == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            final OnBackPressedDispatcher onBackPressedDispatcher = current.getOnBackPressedDispatcher();
            final LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // A new dispatcher, lifecycle owner or session instance forces a fresh effect object.
            // The | operator again makes sure all three checks run.
            boolean changed2 = composerImpl.changedInstance(onBackPressedDispatcher) | composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(captureSession);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue5 == obj) {
                rememberedValue5 = new DispatcherEffect(onBackPressedDispatcher, lifecycleOwner, captureSession, 1);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            ComposerHelpers.disposableEffect(lifecycleOwner, onBackPressedDispatcher, (OneArgFunction) rememberedValue5, composerImpl);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        // A null result means there is no restart scope. Otherwise the updater keeps z, onBack and
        // i for later reruns.
        if (endRestartGroup != null) {
            endRestartGroup.updater = new BackHandlerUpdate(z, onBack, i);
        }
    }
}
