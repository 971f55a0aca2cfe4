/*
 * Supplies FirebaseCrashlytics to Dagger. It reads a FirebaseConfig from one injected provider and
 * passes it to AppFirebaseModule.INSTANCE.provideFirebaseCrashlytics. Nothing is cached here, so
 * every get() repeats both steps.
 */
package co.brivedex.imis.di;

import co.brivedex.imis.core.notifications.FirebaseConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppFirebaseModule_ProvideFirebaseCrashlyticsFactory implements Provider {
   private final Provider firebaseConfigProvider;

   private AppFirebaseModule_ProvideFirebaseCrashlyticsFactory(Provider firebaseConfigProvider) {
      this.firebaseConfigProvider = firebaseConfigProvider;
   }

   public static AppFirebaseModule_ProvideFirebaseCrashlyticsFactory create(Provider firebaseConfigProvider) {
      return new AppFirebaseModule_ProvideFirebaseCrashlyticsFactory(firebaseConfigProvider);
   }

   public static FirebaseCrashlytics provideFirebaseCrashlytics(FirebaseConfig config) {
      FirebaseCrashlytics crashlytics = AppFirebaseModule.INSTANCE.provideFirebaseCrashlytics(config);
      Preconditions.checkNotNullFromProvides(crashlytics);
      return crashlytics;
   }

   @Override
   public FirebaseCrashlytics get() {
      // The provider is a raw type, so this cast is checked only at run time. It fails with a
      // ClassCastException if the provider yields some other type.
      return provideFirebaseCrashlytics((FirebaseConfig)this.firebaseConfigProvider.get());
   }
}
