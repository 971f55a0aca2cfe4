package co.brivedex.imis.di

import android.content.Context
import co.brivedex.imis.core.analytics.AnalyticsHelper
import co.brivedex.imis.core.notifications.FirebaseConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Firebase services, switched by [FirebaseConfig.enabled]. */
object AppFirebaseModule {

    fun provideAnalyticsHelper(config: FirebaseConfig, context: Context): AnalyticsHelper =
        AnalyticsHelper(if (config.enabled) FirebaseAnalytics.getInstance(context) else null)

    fun provideFirebaseCrashlytics(config: FirebaseConfig): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance().apply { setCrashlyticsCollectionEnabled(config.enabled) }
}
