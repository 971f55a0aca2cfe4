package co.brivedex.imis.di;

import fb.h_2;

import ke.c_2;

/**
 * Single shared instance; get returns the service key string, which is separate from the map key.
 */
public final class AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory implements c_2 {
   public static AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory create() {
      return AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory.InstanceHolder.INSTANCE;
   }

   public static String provideNeshanServiceApiKey() {
      String apiKey = AppNetworkConfigModule.INSTANCE.provideNeshanServiceApiKey();
      // Checks that the service key is not null before it is returned to callers.
      h_2.b(apiKey);
      return apiKey;
   }

   @Override
   public String get() {
      // The module returns the same literal on every call.
      return provideNeshanServiceApiKey();
   }

   public static final class InstanceHolder {
      static final AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory INSTANCE = new AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory();

      private InstanceHolder() {
      }
   }
}
