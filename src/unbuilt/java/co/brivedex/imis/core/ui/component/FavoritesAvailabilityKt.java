package co.brivedex.imis.core.ui.component;

import c8.a_2;

import g2.w1_2;

/**
 * Holds the composition local that tells favorite-related UI whether favorites are enabled; the
 * default value is true.
 */
public final class FavoritesAvailabilityKt {
    private static final w1_2 LocalFavoritesEnabled = new g2.c0_2(new a_2(16));

    private static final boolean localFavoritesDefaultValue() {
        return true;
    }

    public static final w1_2 getLocalFavoritesEnabled() {
        return LocalFavoritesEnabled;
    }

    public static boolean defaultFavoritesEnabled() {
        return localFavoritesDefaultValue();
    }
}
