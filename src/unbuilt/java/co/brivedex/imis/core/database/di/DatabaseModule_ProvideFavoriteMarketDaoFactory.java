package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.market.FavoriteMarketDao;

import fb.Preconditions;

import ke.DaggerProvider;

/**
 * Dagger factory for the favorite market DAO; the database is resolved from dbProvider on each get
 * call, so scoping depends on that provider.
 */
public final class DatabaseModule_ProvideFavoriteMarketDaoFactory implements DaggerProvider {
    private final DaggerProvider dbProvider;

    private DatabaseModule_ProvideFavoriteMarketDaoFactory(DaggerProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DatabaseModule_ProvideFavoriteMarketDaoFactory create(DaggerProvider dbProvider) {
        return new DatabaseModule_ProvideFavoriteMarketDaoFactory(dbProvider);
    }

    public static FavoriteMarketDao provideFavoriteMarketDao(ImisDatabase database) {
        FavoriteMarketDao imis = DatabaseModule.INSTANCE.provideFavoriteMarketDao(database);
        // Fails fast if the module method returns null, so no consumer ever receives a null DAO.
        Preconditions.checkNotNullFromProvides(imis);
        return imis;
    }

    @Override
    public FavoriteMarketDao get() {
        return provideFavoriteMarketDao((ImisDatabase) dbProvider.get());
    }
}
