/*
 * Dagger provider for the address DAO. get pulls the database from the wrapped provider and hands
 * it to the static method, which asks the module singleton for the DAO. Callers that already hold
 * a database can call that static method directly.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.address.AddressDao;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideAddressDaoFactory implements Provider {
    private final Provider dbProvider;

    private DatabaseModule_ProvideAddressDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DatabaseModule_ProvideAddressDaoFactory create(Provider dbProvider) {
        return new DatabaseModule_ProvideAddressDaoFactory(dbProvider);
    }

    public static AddressDao provideAddressDao(ImisDatabase database) {
        AddressDao imis = DatabaseModule.INSTANCE.provideAddressDao(database);
        // Dagger rejects a null result from a provides method here, so a missing DAO fails at
        // injection time.
        Preconditions.checkNotNullFromProvides(imis);
        return imis;
    }

    @Override
    public AddressDao get() {
        return provideAddressDao((ImisDatabase) dbProvider.get());
    }
}
