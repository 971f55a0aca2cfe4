/*
 * Hands Dagger the deep-link scheme string from AppNetworkConfigModule, which returns the same
 * constant on every call, after a null check.
 */
package co.brivedex.imis.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppNetworkConfigModule_ProvideDeepLinkSchemeFactory implements Provider {
   public static AppNetworkConfigModule_ProvideDeepLinkSchemeFactory create() {
      return AppNetworkConfigModule_ProvideDeepLinkSchemeFactory.InstanceHolder.INSTANCE;
   }

   public static String provideDeepLinkScheme() {
      String scheme = AppNetworkConfigModule.INSTANCE.provideDeepLinkScheme();
      Preconditions.checkNotNullFromProvides(scheme);
      return scheme;
   }

   @Override
   public String get() {
      return provideDeepLinkScheme();
   }

   /**
    * The JVM initializes this holder class once, on the first create() call. Every caller
    * therefore shares one factory instance, and that instance has no fields.
    */
   public static final class InstanceHolder {
      static final AppNetworkConfigModule_ProvideDeepLinkSchemeFactory INSTANCE = new AppNetworkConfigModule_ProvideDeepLinkSchemeFactory();

      private InstanceHolder() {
      }
   }
}
