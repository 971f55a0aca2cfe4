/*
 * Pairs a boolean with an untyped target and, on the one-argument invoke, routes both plus the
 * argument either to the map picker's permission result handler or to the category catalog
 * navigation.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel;
import co.brivedex.imis.navigation.graph.HomeCatalogNavGraphKt;

import j6.b0_2;
import j6.f0_2;

public final class PickerNavLambda implements bf.c_2 {
    // selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final boolean enabled;
    /**
     * Typed Object because variant 0 needs an AddressMapPickerViewModel and other variants need a
     * b0_2; a mismatch fails at the cast.
     */
    public final Object target;

    public PickerNavLambda(boolean enabled, Object target, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                AddressMapPickerViewModel model = (AddressMapPickerViewModel) target;
                // A null value fails on unboxing with NullPointerException.
                boolean granted = (Boolean) value;
                return AddressMapPickerRouteKt.onLocationPermissionResult(enabled, model, granted);
            default:
                b0_2 navGraphBuilder = (b0_2) target;
                f0_2 backStackEntry = (f0_2) value;
                return HomeCatalogNavGraphKt.navigateToCategoryCatalogIfSelected(enabled, navGraphBuilder, backStackEntry);
        }
    }
}
