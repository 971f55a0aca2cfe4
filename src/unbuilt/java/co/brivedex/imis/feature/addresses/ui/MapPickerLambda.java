/*
 * Captures map picker coordinates, the pick and dismiss callbacks, a view model and two ints, then
 * on invoke calls one of two AddressMapPickerRoute functions with identical argument lists. The
 * branches differ only in the function called: 0 selects the update function and any other variant
 * selects the recompose one.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel;

import g2.n_2;

public final class MapPickerLambda implements bf.e_2 {
    // selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final double latitude;
    public final double longitude;
    public final bf.e_2 onPick;
    public final bf.a_2 onDismiss;
    public final AddressMapPickerViewModel viewModel;
    public final int changed;
    public final int changedSecond;

    public MapPickerLambda(double latitude, double longitude, bf.e_2 onPick, bf.a_2 onDismiss, AddressMapPickerViewModel viewModel, int changed, int changedSecond, int variant) {
        this.variant = variant;
        this.latitude = latitude;
        this.longitude = longitude;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0: {
                n_2 composer = (n_2) first;
                // This local shadows the field, so the stored ints are read through this; for
                // example, invoke(composer, 5) with fields 1 and 0 passes 1, 0, composer, 5.
                int changed = (Integer) second;
                return AddressMapPickerRouteKt.updateAddressMapPickerRoute(latitude, longitude, onPick, onDismiss, viewModel, this.changed, this.changedSecond, composer, changed);
            }
            default: {
                n_2 composer = (n_2) first;
                int changed = (Integer) second;
                return AddressMapPickerRouteKt.recomposeAddressMapPickerRoute(latitude, longitude, onPick, onDismiss, viewModel, this.changed, this.changedSecond, composer, changed);
            }
        }
    }
}
