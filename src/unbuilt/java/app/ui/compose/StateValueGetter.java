/*
 * One no-arg function class covers nineteen behaviours over a shared ValueHolder, selected by the
 * kind fixed at construction. Kinds 0 and 1 write to the holder and return unit. Kinds 2 and 15–18
 * return the stored value cast to a type, 3–11 pass the holder to per-screen read helpers, and
 * 12–14 wrap or call a function stored in the holder.
 */
package app.ui.compose;

import base.UnitValue;
import callbacks.CallbackHolder;
import checks.Checks;
import co.brivedex.imis.MainActivityKt;
import co.brivedex.imis.feature.addresses.ui.AddressFormScreenKt;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import composition.ValueHolder;
import functions.NoArgFunction;
import functions.OneArgFunction;
import handlers.HandlerHolder;
import providers.ProvidedValue;
import textlayout.LayoutResult;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class StateValueGetter implements NoArgFunction {
    public final int kind;
    public final ValueHolder $state;

    /**
     * The parameter order is the reverse of the field order: the holder comes first and the kind
     * second.
     */
    public StateValueGetter(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.$state = valueHolder;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        ValueHolder state = this.$state;
        switch (this.kind) {
            case 0:
                state.setValue(unit);
                return unit;
            case 1: {
                ((PrimaryNotEditable) state.getValue()).getClass();
                float offset = AnchorMetrics.OFFSET;
                state.setValue(new PrimaryNotEditable());
                return unit;
            }
            case 2:
                return (LayoutResult) state.getValue();
            case 3:
                return MainActivityKt.currentStateValue(state);
            case 4:
                return MainActivityKt.storedStateValue(state);
            case 5:
                return AddressFormScreenKt.currentStateValue(state);
            case 6:
                return AddressFormScreenKt.storedStateValue(state);
            case 7:
                return CartScreenKt.currentStateValue(state);
            case 8:
                return CartScreenKt.storedStateValue(state);
            case 9:
                return NotificationsScreenKt.currentStateValue(state);
            case 10:
                return NotificationsScreenKt.storedStateValue(state);
            case 11:
                return ContactUsRouteKt.currentStateValue(state);
            case 12:
                // Kinds 12 and 13 create a new wrapper around the stored one-argument function on
                // every call.
                return new CallbackHolder((OneArgFunction) state.getValue());
            case 13:
                return new HandlerHolder((OneArgFunction) state.getValue());
            case 14:
                // Kind 14 calls the stored no-arg function and casts its result to ProvidedValue.
                return (ProvidedValue) ((NoArgFunction) state.getValue()).invoke();
            case 15:
                // Kind 15 is the only branch here that checks the holder itself, returning null
                // when there is none.
                if (state != null) {
                    return (List) state.getValue();
                }
                return null;
            case 16: {
                Boolean value = (Boolean) state.getValue();
                // Unboxing throws if the stored Boolean is null, so the boxed value is returned
                // only when one is present.
                value.booleanValue();
                return value;
            }
            case 17:
            case 18:
            default: {
                // Kinds 17, 18 and any unknown kind require a non-null LayoutResult and otherwise
                // fail with an illegal-state error; kind 2 performs the same cast without this
                // check.
                LayoutResult value = (LayoutResult) state.getValue();
                if (value == null) {
                    Checks.throwIllegalState("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
        }
    }
}
