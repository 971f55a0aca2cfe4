/*
 * Exposes MarketDetailViewModel_HiltModules.KeyModule's true flag as a Provider. create returns
 * one shared factory held in a nested holder class that loads lazily.
 */
package co.brivedex.imis.feature.markets.presentation;

import dagger.internal.Provider;

public final class MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketDetailViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // Delegates to the static provide, and the boolean is autoboxed, so get always returns
    // Boolean.TRUE.
    return MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first access to InstanceHolder made by create. Class initialization
     * guarantees one instance even under concurrent calls.
     */
    static final MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
