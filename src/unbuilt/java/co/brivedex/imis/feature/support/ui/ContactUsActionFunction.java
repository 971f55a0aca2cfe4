/*
 * Runs one subject selection on the contact screen when invoked with no arguments. It passes the
 * onSelect callback, label and state object captured at construction to a ContactUsRouteKt handler
 * and returns that handler's result.
 */
package co.brivedex.imis.feature.support.ui;

import g2.d1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Subject selection action on the contact screen; variant selects the handler.
public final class ContactUsActionFunction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final String label;
    public final d1_2 actionState;

    public ContactUsActionFunction(Function1 onSelect, String label, d1_2 actionState, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.label = label;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls onDefaultSubjectSelected; any other value calls onCustomSubjectSelected
        // with the same three values.
        switch (variant) {
            case 0:
                {
                    String text = label;
                    d1_2 state = actionState;
                    return ContactUsRouteKt.onDefaultSubjectSelected(onSelect, text, state);
                }
            default:
                {
                    String text = label;
                    d1_2 state = actionState;
                    return ContactUsRouteKt.onCustomSubjectSelected(onSelect, text, state);
                }
        }
    }
}
