package co.brivedex.imis.di;

import android.content.Context;

import co.brivedex.imis.core.analytics.AnalyticsHelper;
import co.brivedex.imis.core.notifications.FirebaseConfig;

import fb.h_2;

import ke.c_2;

/**
 * Provider that builds the analytics helper from the config and context providers on every get
 * call.
 */
public final class AppFirebaseModule_ProvideAnalyticsHelperFactory implements c_2 {
   private final c_2 firebaseConfigProvider;
   private final c_2 contextProvider;

   private AppFirebaseModule_ProvideAnalyticsHelperFactory(
      c_2 firebaseConfigProvider, c_2 contextProvider
   ) {
      this.firebaseConfigProvider = firebaseConfigProvider;
      this.contextProvider = contextProvider;
   }

   public static AppFirebaseModule_ProvideAnalyticsHelperFactory create(c_2 firebaseConfigProvider, c_2 contextProvider) {
      return new AppFirebaseModule_ProvideAnalyticsHelperFactory(firebaseConfigProvider, contextProvider);
   }

   public static AnalyticsHelper provideAnalyticsHelper(FirebaseConfig config, Context context) {
      AnalyticsHelper helper = AppFirebaseModule.INSTANCE.provideAnalyticsHelper(config, context);
      // Checks that the module did not return null before the helper is handed to dependents.
      h_2.b(helper);
      return helper;
   }

   @Override
   public AnalyticsHelper get() {
      // Both providers are resolved again on each call, so any caching depends on the scope those
      // providers use.
      return provideAnalyticsHelper((FirebaseConfig)this.firebaseConfigProvider.get(), (Context)this.contextProvider.get());
   }
}
