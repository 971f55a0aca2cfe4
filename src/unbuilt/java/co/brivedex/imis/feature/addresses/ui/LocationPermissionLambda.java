/*
 * Stores an enabled flag, a target and two ints, and on invoke forwards them with a composer and
 * an Integer to either the address or the markets location permission effect. target is typed
 * me.e_2 and is cast to bf.c_2 for variant 0 and to bf.a_2 otherwise. The caller must therefore
 * pass an object that matches the chosen variant, or invoke throws ClassCastException.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.markets.ui.MarketsLocationPermissionEffectKt;

import g2.n_2;

public final class LocationPermissionLambda implements bf.e_2 {
    // selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final boolean enabled;
    public final me.e_2 target;
    public final int firstFlag;
    public final int secondFlag;

    public LocationPermissionLambda(boolean enabled, me.e_2 target, int firstFlag, int secondFlag, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0: {
                bf.c_2 callback = (bf.c_2) target;
                n_2 composer = (n_2) first;
                int changed = (Integer) second;
                return AddressLocationPermissionEffectKt.updateAddressLocationPermissionEffect(enabled, callback, firstFlag, secondFlag, composer, changed);
            }
            default: {
                bf.a_2 callback = (bf.a_2) target;
                n_2 composer = (n_2) first;
                int changed = (Integer) second;
                return MarketsLocationPermissionEffectKt.invokeMarketsLocationPermissionEffect(enabled, callback, firstFlag, secondFlag, composer, changed);
            }
        }
    }
}
