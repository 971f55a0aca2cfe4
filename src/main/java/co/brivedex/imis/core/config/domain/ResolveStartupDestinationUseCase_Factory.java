/*
 * Creates ResolveStartupDestinationUseCase objects. Unlike the other use-case factories here, its
 * only input is a NetworkConfig rather than the repository; get reads that NetworkConfig and
 * constructs a new use case on every call.
 */
package co.brivedex.imis.core.config.domain;

import co.brivedex.imis.core.network.config.NetworkConfig;

import dagger.internal.Provider;

public final class ResolveStartupDestinationUseCase_Factory implements Provider {
    private final Provider networkConfigProvider;

    private ResolveStartupDestinationUseCase_Factory(Provider networkConfigProvider) {
        this.networkConfigProvider = networkConfigProvider;
    }

    public static ResolveStartupDestinationUseCase newInstance(
            NetworkConfig networkConfig) {
        return new ResolveStartupDestinationUseCase(networkConfig);
    }

    @Override
    public ResolveStartupDestinationUseCase get() {
        // A provider that returns an object which is not a NetworkConfig fails at this cast with
        // ClassCastException.
        return newInstance((NetworkConfig)networkConfigProvider.get());
    }

    public static ResolveStartupDestinationUseCase_Factory create(
            Provider networkConfigProvider) {
        return new ResolveStartupDestinationUseCase_Factory(networkConfigProvider);
    }
}
