package co.brivedex.imis.di;

import co.brivedex.imis.core.network.config.NetworkConfig;

import fb.h_2;

import ke.c_2;

/**
 * Single shared instance; every get call builds a new NetworkConfig from the literal values.
 */
public final class AppNetworkConfigModule_ProvideNetworkConfigFactory implements c_2 {
   public static AppNetworkConfigModule_ProvideNetworkConfigFactory create() {
      return AppNetworkConfigModule_ProvideNetworkConfigFactory.InstanceHolder.INSTANCE;
   }

   public static NetworkConfig provideNetworkConfig() {
      NetworkConfig config = AppNetworkConfigModule.INSTANCE.provideNetworkConfig();
      // Checks that the config is not null before it is handed to dependents.
      h_2.b(config);
      return config;
   }

   @Override
   public NetworkConfig get() {
      // Each call returns a new NetworkConfig object holding the same values.
      return provideNetworkConfig();
   }

   public static final class InstanceHolder {
      static final AppNetworkConfigModule_ProvideNetworkConfigFactory INSTANCE = new AppNetworkConfigModule_ProvideNetworkConfigFactory();

      private InstanceHolder() {
      }
   }
}
