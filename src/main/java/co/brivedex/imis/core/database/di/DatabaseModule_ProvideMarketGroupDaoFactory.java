package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.market.MarketGroupDao;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Dagger factory for the market group DAO; the database is resolved from dbProvider on each get
 * call, so scoping depends on that provider.
 */
public final class DatabaseModule_ProvideMarketGroupDaoFactory implements Provider {
    private final Provider dbProvider;

    private DatabaseModule_ProvideMarketGroupDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DatabaseModule_ProvideMarketGroupDaoFactory create(Provider dbProvider) {
        return new DatabaseModule_ProvideMarketGroupDaoFactory(dbProvider);
    }

    public static MarketGroupDao provideMarketGroupDao(ImisDatabase database) {
        MarketGroupDao imis = DatabaseModule.INSTANCE.provideMarketGroupDao(database);
        // Fails fast if the module method returns null instead of handing null to consumers.
        Preconditions.checkNotNullFromProvides(imis);
        return imis;
    }

    @Override
    public MarketGroupDao get() {
        return provideMarketGroupDao((ImisDatabase) dbProvider.get());
    }
}
