/*
 * Wraps seven captured values in a two-argument function. invoke casts its arguments to a
 * ComposerHandle and an int, then forwards the captured values plus these two to one of two
 * rendering functions, chosen by kind.
 */
package co.brivedex.imis.feature.gifts.ui;

import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;

import composition.ComposerHandle;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import java.util.List;

import layout.ElementModifier;

public final class GiftsScreenLambda implements TwoArgFunction {
    public final int kind;
    public final List items;
    public final Integer selectedId;
    public final OneArgFunction callback;
    public final ElementModifier state;
    public final int index;
    public final int count;

    /**
     * The argument order differs from the field order: kind comes last here. Both branches receive
     * the other six values in this same order.
     */
    public GiftsScreenLambda(List items, Integer selectedId, OneArgFunction callback, ElementModifier state, int index, int count, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedId = selectedId;
        this.callback = callback;
        this.state = state;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind 0 renders the gift screen part; any other kind the payment screen part
        switch (this.kind) {
            case 0: {
                // The arguments must be a ComposerHandle and an Integer. A wrong type throws
                // ClassCastException, and a null second argument throws when it is unboxed, before
                // any rendering runs.
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return GiftsScreenKt.renderGiftGroupChipsLambda(this.items, this.selectedId, this.callback, this.state, this.index, this.count, composer, changed);
            }
            default: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return PaymentScreenKt.paymentTypesSection(this.items, this.selectedId, this.callback, this.state, this.index, this.count, composer, changed);
            }
        }
    }
}
