/*
 * Supplies the service API key string from AppNetworkConfigModule to Dagger. Both get() and the
 * static method run the module method and its null check on every call.
 */
package co.brivedex.imis.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory implements Provider {
   public static AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory create() {
      return AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory.InstanceHolder.INSTANCE;
   }

   public static String provideNeshanServiceApiKey() {
      String apiKey = AppNetworkConfigModule.INSTANCE.provideNeshanServiceApiKey();
      Preconditions.checkNotNullFromProvides(apiKey);
      return apiKey;
   }

   @Override
   public String get() {
      return provideNeshanServiceApiKey();
   }

   /**
    * The JVM initializes this holder class on first access, which gives one instance for all
    * create() calls.
    */
   public static final class InstanceHolder {
      static final AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory INSTANCE = new AppNetworkConfigModule_ProvideNeshanServiceApiKeyFactory();

      private InstanceHolder() {
      }
   }
}
