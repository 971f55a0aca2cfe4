package co.brivedex.imis.core.location;

import android.content.Context;

import ke.c_2;

/**
 * Dependency-injection factory: each get() builds a new FusedDeviceLocationProvider, so scoping
 * must come from the binding, not here.
 */
public final class FusedDeviceLocationProvider_Factory implements c_2 {
    private final c_2 contextProvider;

    private FusedDeviceLocationProvider_Factory(c_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FusedDeviceLocationProvider_Factory create(c_2 contextProvider) {
        return new FusedDeviceLocationProvider_Factory(contextProvider);
    }

    public static FusedDeviceLocationProvider newInstance(Context context) {
        return new FusedDeviceLocationProvider(context);
    }

    @Override
    public FusedDeviceLocationProvider get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
