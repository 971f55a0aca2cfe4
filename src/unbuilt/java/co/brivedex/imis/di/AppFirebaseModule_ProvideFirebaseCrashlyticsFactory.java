package co.brivedex.imis.di;

import co.brivedex.imis.core.notifications.FirebaseConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fb.h_2;

import ke.c_2;

/**
 * Provider for the Crashlytics instance, which depends only on the Firebase config.
 */
public final class AppFirebaseModule_ProvideFirebaseCrashlyticsFactory implements c_2 {
   private final c_2 firebaseConfigProvider;

   private AppFirebaseModule_ProvideFirebaseCrashlyticsFactory(c_2 firebaseConfigProvider) {
      this.firebaseConfigProvider = firebaseConfigProvider;
   }

   public static AppFirebaseModule_ProvideFirebaseCrashlyticsFactory create(c_2 firebaseConfigProvider) {
      return new AppFirebaseModule_ProvideFirebaseCrashlyticsFactory(firebaseConfigProvider);
   }

   public static FirebaseCrashlytics provideFirebaseCrashlytics(FirebaseConfig config) {
      FirebaseCrashlytics crashlytics = AppFirebaseModule.INSTANCE.provideFirebaseCrashlytics(config);
      // Checks that the module result is not null before it is returned.
      h_2.b(crashlytics);
      return crashlytics;
   }

   @Override
   public FirebaseCrashlytics get() {
      // The config provider is resolved again on each get call.
      return provideFirebaseCrashlytics((FirebaseConfig)this.firebaseConfigProvider.get());
   }
}
