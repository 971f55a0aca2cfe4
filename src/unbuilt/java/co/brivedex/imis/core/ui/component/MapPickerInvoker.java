/*
 * Takes two captured values and two call-time values and routes them by branch. For branches 0 and
 * 1 the call-time values are two Doubles passed to a picked-location setter along with two map
 * picker states; otherwise they are a composer and changed flags for a gift card image built from
 * two Strings.
 */
package co.brivedex.imis.core.ui.component;

import bf.TwoArgFunction;

import g2.Composer;
import g2.MapPickerState;

// Two-argument callback whose body is chosen by branch.
public final class MapPickerInvoker implements TwoArgFunction {
    public final Object first, second;
    public final int branch;

    public MapPickerInvoker(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg,Object secondArg) {
        switch (this.branch) {
            // Branches 0 and 1 pass identical arguments and differ only in which setter they call.
            case 0: return NeshanMapPickerScreenKt.setPickedLocation((MapPickerState) this.first, (MapPickerState) this.second, (Double) firstArg, (Double) secondArg);
            case 1: return  NeshanMapPickerScreenKt.setPickedLocationFromHost( (MapPickerState)this.first, (MapPickerState) this.second,(Double) firstArg, (Double) secondArg);
            default: return ImisGiftCardKt.giftCardImage((String)this.first, (String)this.second, (Composer) firstArg, (Integer) secondArg);
        }
    }
}
