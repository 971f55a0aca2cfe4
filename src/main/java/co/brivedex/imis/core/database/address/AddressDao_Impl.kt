/*
 * Runs the cached-address queries through Room. Writes use performSuspending with a writable
 * connection inside a transaction. One-shot reads run read-only without a transaction, and
 * observeAll wraps the same query in a Flow that runs again whenever cached_addresses changes.
 * Both reads share readAll, which turns each row into an AddressEntity.
 */
package co.brivedex.imis.core.database.address

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Holds only the database and one insert adapter, both set once in init and never reassigned.
 */
class AddressDao_Impl(
    __db: RoomDatabase,
) : AddressDao {
    private val __db: RoomDatabase
    private val __insertAdapterOfAddressEntity: EntityInsertAdapter<AddressEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfAddressEntity = AddressDaoInsertAdapter()
    }

    /**
     * The false, true flags ask for a writable connection inside a transaction, so a failure
     * partway through leaves none of the list written.
     */
    public override suspend fun upsertAll(items: List<AddressEntity>): Unit = performSuspending(__db, false, true, { _connection ->
        __insertAdapterOfAddressEntity.insert(_connection, items)
    })

    /**
     * Runs the interface's default replaceAll body inside one transaction, so all of its steps
     * commit together.
     */
    public override suspend fun replaceAll(items: List<AddressEntity>): Unit = performInTransactionSuspending(__db) {
        super@AddressDao_Impl.replaceAll(items)
    }

    public override fun observeAll(): Flow<List<AddressEntity>> {
        // Default addresses come first, then higher ids: rows with ids 2 (default), 3 and 5 come
        // back as 2, 5, 3.
        val _sql: String = "SELECT * FROM cached_addresses ORDER BY isDefault DESC, id DESC"
        // Runs outside a transaction; the query runs again and emits a new list whenever Room
        // reports a write to cached_addresses.
        return createFlow(__db, false, arrayOf<String>("cached_addresses")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getAll(): List<AddressEntity> {
        val _sql: String = "SELECT * FROM cached_addresses ORDER BY isDefault DESC, id DESC"
        // true, false asks for a read-only connection with no transaction.
        return performSuspending(__db, true, false, { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        })
    }

    public override suspend fun deleteById(id: Int) {
        val _sql: String = "DELETE FROM cached_addresses WHERE id = ?"
        performSuspending(__db, false, true, { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // SQLite parameters are 1-based; deleting an id that has no row changes nothing
                // and raises no error.
                _stmt.bindLong(1, id.toLong())
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when step throws.
                _stmt.close()
            }
            Unit
        })
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM cached_addresses"
        performSuspending(__db, false, true, { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        })
    }

    private fun readAll(_stmt: SQLiteStatement): List<AddressEntity> {
        // Indices are looked up by name once, before the loop, so the column order of SELECT *
        // does not matter; a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfReceiverName: Int = getColumnIndexOrThrow(_stmt, "receiverName")
        val _columnIndexOfReceiverMobile: Int = getColumnIndexOrThrow(_stmt, "receiverMobile")
        val _columnIndexOfProvince: Int = getColumnIndexOrThrow(_stmt, "province")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfFullAddress: Int = getColumnIndexOrThrow(_stmt, "fullAddress")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _result: MutableList<AddressEntity> = ArrayList()
        while (_stmt.step()) {
            // The INTEGER id is read as a Long and narrowed to Int.
            val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
            val _tmpReceiverName: String = _stmt.getText(_columnIndexOfReceiverName)
            val _tmpReceiverMobile: String = _stmt.getText(_columnIndexOfReceiverMobile)
            // Nullable columns are checked with isNull first, so SQL NULL becomes Kotlin null.
            val _tmpProvince: String? = if (_stmt.isNull(_columnIndexOfProvince)) null else _stmt.getText(_columnIndexOfProvince)
            val _tmpCity: String? = if (_stmt.isNull(_columnIndexOfCity)) null else _stmt.getText(_columnIndexOfCity)
            val _tmpFullAddress: String = _stmt.getText(_columnIndexOfFullAddress)
            val _tmpPostalCode: String? = if (_stmt.isNull(_columnIndexOfPostalCode)) null else _stmt.getText(_columnIndexOfPostalCode)
            // Coordinates stay null when they are absent, so a missing value is distinct from 0.0.
            val _tmpLat: Double? = if (_stmt.isNull(_columnIndexOfLat)) null else _stmt.getDouble(_columnIndexOfLat)
            val _tmpLng: Double? = if (_stmt.isNull(_columnIndexOfLng)) null else _stmt.getDouble(_columnIndexOfLng)
            // Any nonzero stored value reads as true, so 1 and 2 both mark a default address, and
            // 0 gives false.
            val _tmpIsDefault: Boolean = _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
            _result.add(AddressEntity(_tmpId, _tmpTitle, _tmpReceiverName, _tmpReceiverMobile, _tmpProvince, _tmpCity, _tmpFullAddress, _tmpPostalCode, _tmpLat, _tmpLng, _tmpIsDefault))
        }
        return _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
