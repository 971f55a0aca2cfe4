/*
 * One Function0 class that serves as several zero-argument suppliers, chosen by id. Id 0 builds
 * the image loader, 1 defers to ContextServices, 2 returns the preferences file, and 3 or any
 * other id returns a Firebase sessions DataStore file after passing it to FileChecks.ensureExists.
 */
package co.brivedex.imis;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import checks.FileChecks;

import co.brivedex.imis.core.datastore.di.DataStoreModule;

import java.io.File;

import kotlin.jvm.functions.Function0;

import app.support.ContextServices;

public final class ApplicationProvider implements Function0 {
    public final int id;
    public final Context context;


    public ApplicationProvider(Context context, int i) {
        this.id = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 3 falls to default, so an unknown id yields the session data file
        // rather than an error.
        switch (id) {
            case 0:
                return ImisApplication.buildImageLoader(context);
                case 1:
                return ContextServices.provide(context);
                case 2:
                return DataStoreModule.getPreferencesFile(context);
                case 3:
                File file = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                FileChecks.ensureExists(file);
                return file;
            default:
                File file2 = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                FileChecks.ensureExists(file2);
                return file2;
        }
    }
}
