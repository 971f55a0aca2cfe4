/*
 * Builds the AnalyticsHelper dependency for Dagger. It pulls a FirebaseConfig and a Context from
 * two injected providers and hands them to AppFirebaseModule.INSTANCE.provideAnalyticsHelper. The
 * factory keeps no result, so each get() fetches both inputs again and calls the module again.
 */
package co.brivedex.imis.di;

import android.content.Context;

import co.brivedex.imis.core.analytics.AnalyticsHelper;
import co.brivedex.imis.core.notifications.FirebaseConfig;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppFirebaseModule_ProvideAnalyticsHelperFactory implements Provider {
   private final Provider firebaseConfigProvider;
   private final Provider contextProvider;

   private AppFirebaseModule_ProvideAnalyticsHelperFactory(
      Provider firebaseConfigProvider, Provider contextProvider
   ) {
      this.firebaseConfigProvider = firebaseConfigProvider;
      this.contextProvider = contextProvider;
   }

   public static AppFirebaseModule_ProvideAnalyticsHelperFactory create(Provider firebaseConfigProvider, Provider contextProvider) {
      return new AppFirebaseModule_ProvideAnalyticsHelperFactory(firebaseConfigProvider, contextProvider);
   }

   /**
    * Static entry point that needs no provider objects. The Dagger null check throws a
    * NullPointerException if the module returns null, because a provided binding may not be null.
    */
   public static AnalyticsHelper provideAnalyticsHelper(FirebaseConfig config, Context context) {
      AnalyticsHelper helper = AppFirebaseModule.INSTANCE.provideAnalyticsHelper(config, context);
      Preconditions.checkNotNullFromProvides(helper);
      return helper;
   }

   @Override
   public AnalyticsHelper get() {
      return provideAnalyticsHelper((FirebaseConfig)this.firebaseConfigProvider.get(), (Context)this.contextProvider.get());
   }
}
