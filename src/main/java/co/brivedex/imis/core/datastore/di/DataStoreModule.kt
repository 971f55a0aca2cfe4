package co.brivedex.imis.core.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object DataStoreModule {
    /**
     * Creates the app's preferences DataStore, backed by the "imis_preferences" file
     * and running on an IO scope.
     */
    fun providePreferencesDataStore(context: Context): DataStore<Preferences> {
        // DataStore allows only one active instance per file, so callers should create this once
        // and share it. SupervisorJob keeps one failed write from cancelling the store's scope.
        return PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile("imis_preferences") },
        )
    }
}
