/*
 * Passes the map API key string from AppNetworkConfigModule.provideNeshanMapApiKey to Dagger. A
 * null result is rejected with a NullPointerException from the Dagger precondition check.
 */
package co.brivedex.imis.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppNetworkConfigModule_ProvideNeshanMapApiKeyFactory implements Provider {
   /**
    * Returns the single instance kept in InstanceHolder. The factory has no fields, so sharing it
    * carries no state between callers.
    */
   public static AppNetworkConfigModule_ProvideNeshanMapApiKeyFactory create() {
      return AppNetworkConfigModule_ProvideNeshanMapApiKeyFactory.InstanceHolder.INSTANCE;
   }

   public static String provideNeshanMapApiKey() {
      String apiKey = AppNetworkConfigModule.INSTANCE.provideNeshanMapApiKey();
      Preconditions.checkNotNullFromProvides(apiKey);
      return apiKey;
   }

   @Override
   public String get() {
      return provideNeshanMapApiKey();
   }

   public static final class InstanceHolder {
      static final AppNetworkConfigModule_ProvideNeshanMapApiKeyFactory INSTANCE = new AppNetworkConfigModule_ProvideNeshanMapApiKeyFactory();

      private InstanceHolder() {
      }
   }
}
