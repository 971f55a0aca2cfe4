/*
 * Acts as a one-argument callback with two behaviours picked by mode. Mode 0 sets a graphics
 * layer's alpha from the enabled flag. Any other mode forwards the flag, the provider and the
 * action scope to the chat screen's keyboard-send handler and returns its result.
 */
package app.ui.compose;

import co.brivedex.imis.feature.support.ui.ChatScreenKt;

public final class DualActionLambda implements bf.OneArgFunction {
    public final boolean enabled;
    public final bf.Function0 alphaProvider;
    public final int mode;

    public DualActionLambda(boolean enabled, bf.Function0 alphaProvider, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.alphaProvider = alphaProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // The provider is only invoked when disabled, so an enabled layer never calls it.
            case 0: {
                z2.LayerScope layerScope = (z2.LayerScope) obj;
                // Fully opaque when enabled, otherwise the provided alpha.
                float alpha = this.enabled ? 1.0f : ((Number) this.alphaProvider.invoke()).floatValue();
                ((z2.LayerScopeImpl) layerScope).setAlpha(alpha);
                return me.Unit.INSTANCE;
            }
            default: {
                bf.Function0 provider = this.alphaProvider;
                n1.ActionScope actionScope = (n1.ActionScope) obj;
                return ChatScreenKt.onKeyboardSend(this.enabled, provider, actionScope);
            }
        }
    }
}
