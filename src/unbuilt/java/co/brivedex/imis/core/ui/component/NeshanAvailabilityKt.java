package co.brivedex.imis.core.ui.component;

import g2.w1_2;

/**
 * Holds the composition local that gates Neshan map UI; localNeshanDefaultValue is false, so the
 * map is off by default.
 */
public final class NeshanAvailabilityKt {
    private static final w1_2 LocalNeshanEnabled = new g2.c0_2(new ScreenAvailabilityProvider(12));

    private static final boolean localNeshanDefaultValue() {
        return false;
    }

    public static final w1_2 getLocalNeshanEnabled() {
        return LocalNeshanEnabled;
    }

    public static boolean defaultNeshanEnabled() {
        return localNeshanDefaultValue();
    }
}
