/*
 * Adapts one zero-argument callback to several result shapes, chosen by the int mode fixed at
 * construction. Modes 0 and 1 run the callback and report true, and mode 2 clamps its numeric
 * result. Mode 3 hands the callback to the checkout callback runner, mode 4 wraps it in a page
 * state, and mode 5 returns its list result. Any other mode runs it and returns Unit.
 */
package app.ui.compose;

import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ActionAdapter implements bf.Function0 {
    public final int mode;
    public final bf.Function0 action;

    public ActionAdapter(int mode, bf.Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Boolean.TRUE;
            case 1:
                this.action.invoke();
                return Boolean.TRUE;
            case 2: {
                // Clamp the provided value into [0, 1].
                float value = ((Number) this.action.invoke()).floatValue();
                // Example: 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.5 passes through unchanged; NaN
                // fails both comparisons and is returned as is.
                if (value < 0.0f) {
                    value = 0.0f;
                }
                return value > 1.0f ? 1.0f : value;
            }
            case 3:
                return CheckoutScreenKt.runCallback(this.action);
            case 4:
                // The page state gets fixed first arguments of 0 and 0.0f, with the callback
                // passed as its third argument.
                return new j1.PageState(0, 0.0f, this.action);
            case 5: {
                bf.Function0 provider = this.action;
                List list;
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is an unchecked cast to List, so a provider returning another
                    // type throws ClassCastException here, and the catch does not handle it.
                    list = (List) provider.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // An unverified peer yields an empty list.
                    list = ne.EmptyList.INSTANCE;
                }
                return list;
            }
            default:
                this.action.invoke();
                return me.Unit.INSTANCE;
        }
    }
}
