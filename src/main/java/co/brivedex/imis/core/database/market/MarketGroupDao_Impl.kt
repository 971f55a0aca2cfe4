/*
 * Maps MarketGroupDao onto the cached_market_groups table using Room's suspending helpers on the
 * shared RoomDatabase. upsertAll hands the whole list to the insert adapter. getAll reads every
 * row into a MarketGroupEntity. deleteAll empties the table. replaceAll runs the interface's own
 * body inside one transaction. Every call passes the same __db, so all of them share that
 * database's connections and transaction handling.
 */
package co.brivedex.imis.core.database.market

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

import kotlin.reflect.KClass

class MarketGroupDao_Impl(
    __db: RoomDatabase,
) : MarketGroupDao {
    private val __db: RoomDatabase
    private val __insertAdapterOfMarketGroupEntity: EntityInsertAdapter<MarketGroupEntity>
    init {
        this.__db = __db
        // The adapter is built once per DAO instance and reused for every upsertAll call.
        this.__insertAdapterOfMarketGroupEntity = MarketGroupInsertionAdapter()
    }

    /**
     * The flags mark this as a write that runs in a transaction, so the list is inserted as one
     * unit and rolls back as one unit if any row fails.
     */
    public override suspend fun upsertAll(items: List<MarketGroupEntity>): Unit = performSuspending(__db, false, true, { _connection ->
        __insertAdapterOfMarketGroupEntity.insert(_connection, items)
    })

    /**
     * The default replaceAll body of MarketGroupDao runs inside performInTransactionSuspending, so
     * every call it makes commits together or rolls back together.
     */
    public override suspend fun replaceAll(items: List<MarketGroupEntity>): Unit = performInTransactionSuspending(__db) {
        super@MarketGroupDao_Impl.replaceAll(items)
    }

    public override suspend fun getAll(): List<MarketGroupEntity> {
        // Rows with equal sortOrder come back by ascending id, so rows with distinct ids always
        // return in the same order.
        val _sql: String = "SELECT * FROM cached_market_groups ORDER BY sortOrder ASC, id ASC"
        return performSuspending(__db, true, false, { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                val _result: MutableList<MarketGroupEntity> = ArrayList()
                while (_stmt.step()) {
                    // The column is read as a Long and narrowed with toInt, which keeps the low 32
                    // bits; a stored 4294967301 would come back as 5.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    // A NULL parentId becomes null; a present value is narrowed to Int the same
                    // way as the id.
                    val _tmpParentId: Int? = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getLong(_columnIndexOfParentId).toInt()
                    val _tmpSortOrder: Int = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                    _result.add(MarketGroupEntity(_tmpId, _tmpName, _tmpParentId, _tmpSortOrder))
                }
                // An empty table gives an empty list, never null.
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM cached_market_groups"
        performSuspending(__db, false, true, { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // One step executes the DELETE; it produces no rows, so its return value is not
                // used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        })
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
