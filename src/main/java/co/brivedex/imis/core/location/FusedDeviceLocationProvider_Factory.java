/*
 * Builds FusedDeviceLocationProvider objects for Dagger: get() takes a Context from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() returns a new
 * object.
 */
package co.brivedex.imis.core.location;

import android.content.Context;

import dagger.internal.Provider;

public final class FusedDeviceLocationProvider_Factory implements Provider {
    private final Provider contextProvider;

    private FusedDeviceLocationProvider_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FusedDeviceLocationProvider_Factory create(Provider contextProvider) {
        return new FusedDeviceLocationProvider_Factory(contextProvider);
    }

    public static FusedDeviceLocationProvider newInstance(Context context) {
        return new FusedDeviceLocationProvider(context);
    }

    @Override
    public FusedDeviceLocationProvider get() {
        // The raw Provider returns Object, so this cast throws ClassCastException if it yields
        // anything other than a Context.
        return newInstance((Context) this.contextProvider.get());
    }
}
