/*
 * Remembers a boolean state that starts at false for a back handler target. It runs a remembered
 * effect that receives the target and that state, then returns the state. The state survives
 * recompositions, while the effect object is rebuilt when the target changes.
 */
package app.support;

import app.dispatch.EnabledEffect;
import app.functions.TwoArgFunction;
import app.interaction.BackHandlerTarget;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerHelpers;
import app.runtime.ComposerImpl;
import app.runtime.ContextMenuState;

public abstract class BackStateHelpers {
    public static final ContextMenuState rememberEnabled(BackHandlerTarget backHandlerTarget, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        ComposerEmpty composerEmpty = ComposerCompanion.EMPTY;
        if (rememberedValue == composerEmpty) {
            rememberedValue = ComposerHelpers.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ContextMenuState contextMenuState = (ContextMenuState) rememberedValue;
        // restart the effect when the target changed or the caller marks it as changed
        boolean z = (((i & 14) ^ 6) > 4 && composerImpl.changed(backHandlerTarget)) || (i & 6) == 4;
        // z above decodes the target's bits in i. If (i & 14) is 0, the result is 6, which is
        // above 4, so changed() decides. A value of 2 gives 4 and no restart. A value of 4
        // restarts through the second test. A value of 6 gives 0 and no restart.
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (z || rememberedValue2 == composerEmpty) {
            rememberedValue2 = new EnabledEffect(backHandlerTarget, contextMenuState, null, 8);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        ComposerHelpers.runEffect((TwoArgFunction) rememberedValue2, composerImpl, backHandlerTarget);
        return contextMenuState;
    }
}
