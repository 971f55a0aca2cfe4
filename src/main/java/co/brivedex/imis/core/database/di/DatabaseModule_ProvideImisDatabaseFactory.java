/*
 * Dagger provider for the Room database itself, the root that every DAO provider here reads from.
 * get takes a Context from its provider and lets the module singleton build the database, and the
 * result is checked for null before it is returned.
 */
package co.brivedex.imis.core.database.di;

import android.content.Context;

import co.brivedex.imis.core.database.ImisDatabase;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideImisDatabaseFactory implements Provider {
    private final Provider contextProvider;

    private DatabaseModule_ProvideImisDatabaseFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseModule_ProvideImisDatabaseFactory create(Provider contextProvider) {
        return new DatabaseModule_ProvideImisDatabaseFactory(contextProvider);
    }

    public static ImisDatabase provideImisDatabase(Context context) {
        ImisDatabase imis = DatabaseModule.INSTANCE.provideImisDatabase(context);
        Preconditions.checkNotNullFromProvides(imis);
        return imis;
    }

    @Override
    public ImisDatabase get() {
        // The Context is only cast and passed on; which Context is supplied depends on how the
        // graph binds it.
        return provideImisDatabase((Context) contextProvider.get());
    }
}
