/*
 * Supplies, through Hilt, one app-wide Room database and the data access objects taken from it.
 * Each DAO provider receives that singleton database, so every DAO works on the same database
 * instance.
 */
package co.brivedex.imis.core.database.di

import android.content.Context

import androidx.room.Room

import co.brivedex.imis.core.database.ImisDatabase
import co.brivedex.imis.core.database.address.AddressDao
import co.brivedex.imis.core.database.cart.CartItemDao
import co.brivedex.imis.core.database.home.HomeSectionDao
import co.brivedex.imis.core.database.market.FavoriteMarketDao
import co.brivedex.imis.core.database.market.MarketGroupDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Scoped to the singleton component, so Room builds the database once per application; taking
     * the application context keeps it from holding on to an activity.
     */
    @Provides
    @Singleton
    fun provideImisDatabase(@ApplicationContext context: Context): ImisDatabase {
        return Room.databaseBuilder(
            context,
            ImisDatabase::class.java,
            "imis.db"
        ).build()
    }

    /**
     * DAO providers are unscoped, so each injection calls the accessor again, yet all of them read
     * from the one database instance.
     */
    @Provides
    fun provideMarketGroupDao(
        db: ImisDatabase
    ): MarketGroupDao {
        return db.marketGroupDao()
    }

    @Provides
    fun provideHomeSectionDao(
        db: ImisDatabase
    ): HomeSectionDao {
        return db.homeSectionDao()
    }

    @Provides
    fun provideFavoriteMarketDao(
        db: ImisDatabase
    ): FavoriteMarketDao {
        return db.favoriteMarketDao()
    }

    @Provides
    fun provideAddressDao(
        db: ImisDatabase
    ): AddressDao {
        return db.addressDao()
    }

    @Provides
    fun provideCartItemDao(
        db: ImisDatabase
    ): CartItemDao {
        return db.cartItemDao()
    }
}
