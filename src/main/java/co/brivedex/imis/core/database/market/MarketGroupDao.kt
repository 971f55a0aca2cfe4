/*
 * Reads and rewrites cached_market_groups as a whole: replaceAll swaps the table's contents, and
 * getAll returns rows ordered by sortOrder.
 */
package co.brivedex.imis.core.database.market

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MarketGroupDao {
    /**
     * Ties fall back to id, so sortOrder 1 rows with ids 5 and 2 return 2 first.
     */
    @Query("SELECT * FROM cached_market_groups ORDER BY sortOrder ASC, id ASC")
    suspend fun getAll(): List<MarketGroupEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<MarketGroupEntity>)

    @Query("DELETE FROM cached_market_groups")
    suspend fun deleteAll()

    /**
     * Delete and insert run in one transaction; an empty list just clears the table.
     */
    @Transaction
    suspend fun replaceAll(items: List<MarketGroupEntity>) {
        deleteAll()
        if (items.isNotEmpty()) upsertAll(items)
    }
}
