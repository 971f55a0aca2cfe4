/*
 * Provides FirebaseConfig to Dagger from AppNetworkConfigModule, with a null check. The module
 * builds a new FirebaseConfig(true) on every call, so each get() returns a fresh object rather
 * than a shared one.
 */
package co.brivedex.imis.di;

import co.brivedex.imis.core.notifications.FirebaseConfig;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppNetworkConfigModule_ProvideFirebaseConfigFactory implements Provider {
   public static AppNetworkConfigModule_ProvideFirebaseConfigFactory create() {
      return AppNetworkConfigModule_ProvideFirebaseConfigFactory.InstanceHolder.INSTANCE;
   }

   public static FirebaseConfig provideFirebaseConfig() {
      FirebaseConfig config = AppNetworkConfigModule.INSTANCE.provideFirebaseConfig();
      Preconditions.checkNotNullFromProvides(config);
      return config;
   }

   @Override
   public FirebaseConfig get() {
      return provideFirebaseConfig();
   }

   /**
    * Created once when the JVM initializes this holder class, so every create() call returns this
    * same instance.
    */
   public static final class InstanceHolder {
      static final AppNetworkConfigModule_ProvideFirebaseConfigFactory INSTANCE = new AppNetworkConfigModule_ProvideFirebaseConfigFactory();

      private InstanceHolder() {
      }
   }
}
