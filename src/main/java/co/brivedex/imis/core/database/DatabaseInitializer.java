/*
 * Wraps one DAO constructor of the generated database as a no-argument Kotlin function, so the DAO
 * is built only when invoke is called. The id given at construction fixes the DAO, and each invoke
 * passes the held database to the matching static create method.
 */
package co.brivedex.imis.core.database;

import kotlin.jvm.functions.Function0;

public final class DatabaseInitializer implements Function0<Object> {
    public final int functionId;
    public final ImisDatabase_Impl database;

    public DatabaseInitializer(ImisDatabase_Impl imisDatabase_Impl, int id) {
        functionId = id;
        database = imisDatabase_Impl;
    }

    // functionId selects which DAO of the database this function creates.
    @Override // Function0
    public final Object invoke() {
        switch (functionId) {
            case 0:
                return ImisDatabase_Impl.createMarketGroupDao(database);
            case 1:
                return ImisDatabase_Impl.createCartItemDao(database);
            case 2:
                return ImisDatabase_Impl.createHomeSectionDao(database);
            case 3:
                return ImisDatabase_Impl.createAddressDao(database);
            // Any id other than 0 to 3, including negative ones, falls through to the
            // favorite-market DAO.
            default:
                return ImisDatabase_Impl.createFavoriteMarketDao(database);
        }
    }
}
