/*
 * Declares the favorite-market table's queries for Room, including a replaceAll that swaps in the
 * whole list in one transaction.
 */
package co.brivedex.imis.core.database.market

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FavoriteMarketDao {
    /**
     * Rows come back in the display position kept in sortOrder.
     */
    @Query("SELECT * FROM favorite_markets ORDER BY sortOrder ASC")
    suspend fun getAll(): List<FavoriteMarketEntity>

    /**
     * REPLACE means a row whose id already exists is overwritten instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<FavoriteMarketEntity>)

    @Query("DELETE FROM favorite_markets WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM favorite_markets")
    suspend fun deleteAll()

    /**
     * Runs as one transaction, so readers never see the table emptied without the new rows; an
     * empty list just clears the table.
     */
    @Transaction
    suspend fun replaceAll(items: List<FavoriteMarketEntity>) {
        // Deleting first means markets that are not in the new list do not survive.
        deleteAll()
        if (items.isNotEmpty()) upsertAll(items)
    }
}
