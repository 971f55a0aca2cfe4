/*
 * Dagger provider for the favorite-market DAO. Calls run in a fixed order: get first asks the
 * database provider for the database, then the static method asks the module singleton for the DAO
 * and checks the result for null before returning it.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.market.FavoriteMarketDao;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideFavoriteMarketDaoFactory implements Provider {
    private final Provider dbProvider;

    private DatabaseModule_ProvideFavoriteMarketDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DatabaseModule_ProvideFavoriteMarketDaoFactory create(Provider dbProvider) {
        return new DatabaseModule_ProvideFavoriteMarketDaoFactory(dbProvider);
    }

    public static FavoriteMarketDao provideFavoriteMarketDao(ImisDatabase database) {
        FavoriteMarketDao imis = DatabaseModule.INSTANCE.provideFavoriteMarketDao(database);
        // Throws instead of returning null, because a provides method must never yield null.
        Preconditions.checkNotNullFromProvides(imis);
        return imis;
    }

    @Override
    public FavoriteMarketDao get() {
        return provideFavoriteMarketDao((ImisDatabase) dbProvider.get());
    }
}
