/*
 * Dagger provider for the home section DAO. It keeps only the database provider, so each get
 * resolves the database again and asks the module singleton for a DAO. Whether that DAO is shared
 * depends on the module and the scope of the binding.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.home.HomeSectionDao;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideHomeSectionDaoFactory implements Provider {
    private final Provider dbProvider;

    private DatabaseModule_ProvideHomeSectionDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DatabaseModule_ProvideHomeSectionDaoFactory create(Provider dbProvider) {
        return new DatabaseModule_ProvideHomeSectionDaoFactory(dbProvider);
    }

    public static HomeSectionDao provideHomeSectionDao(ImisDatabase database) {
        HomeSectionDao imis = DatabaseModule.INSTANCE.provideHomeSectionDao(database);
        // A null DAO from the module is reported here rather than at first use.
        Preconditions.checkNotNullFromProvides(imis);
        return imis;
    }

    @Override
    public HomeSectionDao get() {
        return provideHomeSectionDao((ImisDatabase) dbProvider.get());
    }
}
