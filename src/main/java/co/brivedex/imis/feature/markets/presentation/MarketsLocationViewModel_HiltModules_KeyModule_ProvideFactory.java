/*
 * Supplies MarketsLocationViewModel_HiltModules.KeyModule's true flag as a Provider. create
 * returns one shared factory, created lazily through a nested holder class.
 */
package co.brivedex.imis.feature.markets.presentation;

import dagger.internal.Provider;

public final class MarketsLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static MarketsLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MarketsLocationViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Delegates to the static provide. Autoboxing the true result means every call returns
        // Boolean.TRUE.
        return MarketsLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    public static final class InstanceHolder {
        /**
         * Created when create first touches InstanceHolder. JVM class initialization makes the
         * creation happen once and be thread-safe.
         */
        static final MarketsLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketsLocationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
