/*
 * Supplies DeviceLocationProvider objects through the LocationModule singleton. get() resolves a
 * Context from the stored provider. The static provideDeviceLocationProvider then calls the module
 * and rejects a null result before returning it.
 */
package co.brivedex.imis.core.location.di;

import android.content.Context;

import co.brivedex.imis.core.location.DeviceLocationProvider;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class LocationModule_ProvideDeviceLocationProviderFactory implements Provider {
    private final Provider contextProvider;

    private LocationModule_ProvideDeviceLocationProviderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocationModule_ProvideDeviceLocationProviderFactory create(Provider contextProvider) {
        return new LocationModule_ProvideDeviceLocationProviderFactory(contextProvider);
    }

    public static DeviceLocationProvider provideDeviceLocationProvider(Context context) {
        DeviceLocationProvider deviceLocationProvider = LocationModule.INSTANCE.provideDeviceLocationProvider(context);
        // This throws NullPointerException when the module method returns null, so callers of
        // get() never receive null.
        Preconditions.checkNotNullFromProvides(deviceLocationProvider);
        return deviceLocationProvider;
    }

    @Override
    public DeviceLocationProvider get() {
        return provideDeviceLocationProvider((Context) this.contextProvider.get());
    }
}
