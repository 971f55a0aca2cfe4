/*
 * Room DAO for the cached_addresses table; both reads list default addresses first, then higher
 * ids before lower ones, and replaceAll swaps the whole cache at once.
 */
package co.brivedex.imis.core.database.address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {

    @Query("SELECT * FROM cached_addresses ORDER BY isDefault DESC, id DESC")
    fun observeAll(): Flow<List<AddressEntity>>

    @Query("SELECT * FROM cached_addresses ORDER BY isDefault DESC, id DESC")
    suspend fun getAll(): List<AddressEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<AddressEntity>)

    @Query("DELETE FROM cached_addresses WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM cached_addresses")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(items: List<AddressEntity>) {
        deleteAll()
        // An empty list skips the insert and leaves the table empty; since both steps share one
        // transaction, a failing insert also undoes the delete.
        if (items.isNotEmpty()) upsertAll(items)
    }
}
