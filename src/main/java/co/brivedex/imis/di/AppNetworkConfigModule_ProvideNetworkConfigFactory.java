/*
 * Provides NetworkConfig to Dagger from AppNetworkConfigModule after a null check. The module
 * builds a new NetworkConfig on every call and reads the imis.api.baseUrl system property at that
 * moment. A property set after an earlier get() therefore changes the base URL in later results.
 */
package co.brivedex.imis.di;

import co.brivedex.imis.core.network.config.NetworkConfig;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppNetworkConfigModule_ProvideNetworkConfigFactory implements Provider {
   public static AppNetworkConfigModule_ProvideNetworkConfigFactory create() {
      return AppNetworkConfigModule_ProvideNetworkConfigFactory.InstanceHolder.INSTANCE;
   }

   public static NetworkConfig provideNetworkConfig() {
      NetworkConfig config = AppNetworkConfigModule.INSTANCE.provideNetworkConfig();
      Preconditions.checkNotNullFromProvides(config);
      return config;
   }

   @Override
   public NetworkConfig get() {
      return provideNetworkConfig();
   }

   public static final class InstanceHolder {
      static final AppNetworkConfigModule_ProvideNetworkConfigFactory INSTANCE = new AppNetworkConfigModule_ProvideNetworkConfigFactory();

      private InstanceHolder() {
      }
   }
}
