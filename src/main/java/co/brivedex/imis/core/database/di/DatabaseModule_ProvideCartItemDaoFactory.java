/*
 * Dagger provider for the cart item DAO: each get fetches the database from the upstream provider
 * and resolves the DAO through the module singleton. The static method is the same path without a
 * provider, for code that already holds the database.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.cart.CartItemDao;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideCartItemDaoFactory implements Provider {
    private final Provider dbProvider;

    private DatabaseModule_ProvideCartItemDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DatabaseModule_ProvideCartItemDaoFactory create(Provider dbProvider) {
        return new DatabaseModule_ProvideCartItemDaoFactory(dbProvider);
    }

    public static CartItemDao provideCartItemDao(ImisDatabase database) {
        CartItemDao imis = DatabaseModule.INSTANCE.provideCartItemDao(database);
        Preconditions.checkNotNullFromProvides(imis);
        return imis;
    }

    @Override
    public CartItemDao get() {
        // The upstream provider is untyped, so a wrongly bound object fails here with
        // ClassCastException.
        return provideCartItemDao((ImisDatabase) dbProvider.get());
    }
}
