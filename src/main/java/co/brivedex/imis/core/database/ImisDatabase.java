/*
 * Declares the Room database type with one abstract accessor per DAO: market groups, cart items,
 * home sections, addresses and favorite markets. The bodies come from the subclass
 * ImisDatabase_Impl, whose static create methods build each DAO.
 */
package co.brivedex.imis.core.database;

import androidx.room.RoomDatabase;

import co.brivedex.imis.core.database.address.AddressDao;
import co.brivedex.imis.core.database.cart.CartItemDao;
import co.brivedex.imis.core.database.home.HomeSectionDao;
import co.brivedex.imis.core.database.market.FavoriteMarketDao;
import co.brivedex.imis.core.database.market.MarketGroupDao;

public abstract class ImisDatabase extends RoomDatabase {
    public abstract MarketGroupDao marketGroupDao();

    public abstract CartItemDao cartItemDao();

    public abstract HomeSectionDao homeSectionDao();

    public abstract AddressDao addressDao();

    public abstract FavoriteMarketDao favoriteMarketDao();
}
