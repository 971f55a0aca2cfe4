/*
 * Implements CartItemDao over a RoomDatabase using prepared SQLite statements on cart_items.
 * Writes go through a shared insert adapter or a one-off DELETE, each run by performSuspending
 * inside a write transaction. The observe methods wrap their query in createFlow keyed on
 * cart_items, so any change to that table re-runs the query and emits a fresh result. getAll runs
 * the same SELECT once on a read-only connection. Every statement is closed in a finally block,
 * and rows are mapped by resolving column indexes by name.
 */
package co.brivedex.imis.core.database.cart

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Holds only the database and the insert adapter; each query's statement is local to its call and
 * closed before the call finishes.
 */
class CartItemDao_Impl(
    __db: RoomDatabase,
) : CartItemDao {
    private val __db: RoomDatabase
    /**
     * Built once in init and reused by upsert; it holds the INSERT text and the field-to-position
     * binding for cart_items.
     */
    private val __insertAdapterOfCartItemEntity: EntityInsertAdapter<CartItemEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfCartItemEntity = object : EntityInsertAdapter<CartItemEntity>() {
            // With OR REPLACE, a row that clashes with an existing key or unique constraint
            // deletes the old row and writes the new one, so upsert both adds items and overwrites
            // existing ones, such as a changed count.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `cart_items` (`product_id`,`count`,`variety_attribute_id`,`variety_attribute_value`,`title`,`image_url`,`price`,`final_price`,`discount`,`discount_percent`,`market_title`,`unit`,`box_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // bindLong, bindText, bindDouble and bindNull take the 1-based position first
            override fun bind(statement: SQLiteStatement, entity: CartItemEntity) {
                statement.bindLong(1, entity.productId.toLong())
                statement.bindLong(2, entity.count.toLong())
                statement.bindLong(3, entity.varietyAttributeId.toLong())
                statement.bindText(4, entity.varietyAttributeValue)
                // title, imageUrl, marketTitle and unit are written as SQL NULL when absent; the
                // read paths check isNull on the same columns to turn NULL back into null.
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpTitle)
                }
                val _tmpImageUrl: String? = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpImageUrl)
                }
                // The price fields are bound as whole Long values with no fractional part.
                statement.bindLong(7, entity.price)
                statement.bindLong(8, entity.finalPrice)
                statement.bindLong(9, entity.discount)
                // discount_percent is stored as a double, and widening a Float is exact, so
                // toFloat on read returns the same value: 12.5f is stored as 12.5 and read back as
                // 12.5f.
                statement.bindDouble(10, entity.discountPercent.toDouble())
                val _tmpMarketTitle: String? = entity.marketTitle
                if (_tmpMarketTitle == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpMarketTitle)
                }
                val _tmpUnit: String? = entity.unit
                if (_tmpUnit == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpUnit)
                }
                statement.bindLong(13, entity.boxPrice)
            }
        }
    }

    /**
     * The false and true arguments ask for a writable connection inside a transaction; the adapter
     * prepares, binds and runs its INSERT on it.
     */
    public override suspend fun upsert(entity: CartItemEntity): Unit = performSuspending(__db, false, true, { _connection ->
        __insertAdapterOfCartItemEntity.insert(_connection, entity)
    })

    public override suspend fun delete(
        productId: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
    ) {
        // All three columns must match, so only that product and variety row is removed; if none
        // matches, nothing is deleted and no error is raised.
        val _sql: String = "DELETE FROM cart_items\n           WHERE product_id = ?\n           AND variety_attribute_id = ?\n           AND variety_attribute_value = ?"
        performSuspending(__db, false, true, { _connection ->
            val _stmt = _connection.prepare(_sql)
            // The try/finally closes the statement even when binding or stepping throws.
            try {
                _stmt.bindLong(1, productId.toLong())
                _stmt.bindLong(2, varietyAttributeId.toLong())
                _stmt.bindText(3, varietyAttributeValue)
                // A DELETE returns no rows, so one step runs it to completion and its result is
                // ignored.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // The lambda returns Unit explicitly so the result type of performSuspending is Unit.
            Unit
        })
    }

    /**
     * Empties cart_items in one write transaction; collectors of observeCount and observeAll then
     * receive 0 and an empty list.
     */
    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM cart_items"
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

    public override fun observeCount(): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM cart_items"
        // No transaction is used; listing cart_items makes writes by upsert, delete or deleteAll
        // re-run this query and emit the new count.
        return createFlow(__db, false, arrayOf<String>("cart_items")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // COUNT(*) always yields one row, so the 0 fallback is only taken if step returns
                // false; the Long count is narrowed to Int.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeAll(): Flow<List<CartItemEntity>> {
        // Sorting on the three key columns gives a fixed order: rows (2,1,"b"), (1,5,"a"),
        // (1,3,"z") come out as (1,3,"z"), (1,5,"a"), (2,1,"b"), so re-emitted lists keep a stable
        // order.
        val _sql: String = "\n        SELECT * FROM cart_items\n        ORDER BY product_id, variety_attribute_id, variety_attribute_value\n    "
        return createFlow(__db, false, arrayOf<String>("cart_items")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // getColumnIndexOrThrow resolves a column's index by name
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                // Indexes are looked up once before the loop, so mapping does not depend on the
                // column order of SELECT *; a missing column makes the lookup throw.
                val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                val _columnIndexOfVarietyAttributeId: Int = getColumnIndexOrThrow(_stmt, "variety_attribute_id")
                val _columnIndexOfVarietyAttributeValue: Int = getColumnIndexOrThrow(_stmt, "variety_attribute_value")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfFinalPrice: Int = getColumnIndexOrThrow(_stmt, "final_price")
                val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
                val _columnIndexOfDiscountPercent: Int = getColumnIndexOrThrow(_stmt, "discount_percent")
                val _columnIndexOfMarketTitle: Int = getColumnIndexOrThrow(_stmt, "market_title")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _columnIndexOfBoxPrice: Int = getColumnIndexOrThrow(_stmt, "box_price")
                // A new list is built on each run, so every emission is a separate list.
                val _result: MutableList<CartItemEntity> = ArrayList()
                // step moves to the next row, getText reads a text column
                while (_stmt.step()) {
                    val _tmpProductId: Int = _stmt.getLong(_columnIndexOfProductId).toInt()
                    // count, product_id and variety_attribute_id are stored as integers and
                    // narrowed from Long to Int.
                    val _tmpCount: Int = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpVarietyAttributeId: Int = _stmt.getLong(_columnIndexOfVarietyAttributeId).toInt()
                    val _tmpVarietyAttributeValue: String = _stmt.getText(_columnIndexOfVarietyAttributeValue)
                    // isNull is checked first so a NULL column becomes Kotlin null instead of
                    // being read as text.
                    val _tmpTitle: String? = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
                    val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpPrice: Long = _stmt.getLong(_columnIndexOfPrice)
                    val _tmpFinalPrice: Long = _stmt.getLong(_columnIndexOfFinalPrice)
                    val _tmpDiscount: Long = _stmt.getLong(_columnIndexOfDiscount)
                    val _tmpDiscountPercent: Float = _stmt.getDouble(_columnIndexOfDiscountPercent).toFloat()
                    val _tmpMarketTitle: String? = if (_stmt.isNull(_columnIndexOfMarketTitle)) null else _stmt.getText(_columnIndexOfMarketTitle)
                    val _tmpUnit: String? = if (_stmt.isNull(_columnIndexOfUnit)) null else _stmt.getText(_columnIndexOfUnit)
                    val _tmpBoxPrice: Long = _stmt.getLong(_columnIndexOfBoxPrice)
                    // Arguments are passed by position, so their order must match the
                    // CartItemEntity constructor parameters.
                    _result.add(CartItemEntity(_tmpProductId, _tmpCount, _tmpVarietyAttributeId, _tmpVarietyAttributeValue, _tmpTitle, _tmpImageUrl, _tmpPrice, _tmpFinalPrice, _tmpDiscount, _tmpDiscountPercent, _tmpMarketTitle, _tmpUnit, _tmpBoxPrice))
                }
                // An empty table yields an empty list, not null.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getAll(): List<CartItemEntity> {
        val _sql: String = "\n        SELECT * FROM cart_items\n        ORDER BY product_id, variety_attribute_id, variety_attribute_value\n    "
        // true and false request a read-only connection without a transaction; the result is a
        // one-time snapshot that later writes do not update.
        return performSuspending(__db, true, false, { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                val _columnIndexOfVarietyAttributeId: Int = getColumnIndexOrThrow(_stmt, "variety_attribute_id")
                val _columnIndexOfVarietyAttributeValue: Int = getColumnIndexOrThrow(_stmt, "variety_attribute_value")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfFinalPrice: Int = getColumnIndexOrThrow(_stmt, "final_price")
                val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
                val _columnIndexOfDiscountPercent: Int = getColumnIndexOrThrow(_stmt, "discount_percent")
                val _columnIndexOfMarketTitle: Int = getColumnIndexOrThrow(_stmt, "market_title")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _columnIndexOfBoxPrice: Int = getColumnIndexOrThrow(_stmt, "box_price")
                val _result: MutableList<CartItemEntity> = ArrayList()
                while (_stmt.step()) {
                    val _tmpProductId: Int = _stmt.getLong(_columnIndexOfProductId).toInt()
                    val _tmpCount: Int = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpVarietyAttributeId: Int = _stmt.getLong(_columnIndexOfVarietyAttributeId).toInt()
                    val _tmpVarietyAttributeValue: String = _stmt.getText(_columnIndexOfVarietyAttributeValue)
                    val _tmpTitle: String? = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
                    val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpPrice: Long = _stmt.getLong(_columnIndexOfPrice)
                    val _tmpFinalPrice: Long = _stmt.getLong(_columnIndexOfFinalPrice)
                    val _tmpDiscount: Long = _stmt.getLong(_columnIndexOfDiscount)
                    val _tmpDiscountPercent: Float = _stmt.getDouble(_columnIndexOfDiscountPercent).toFloat()
                    val _tmpMarketTitle: String? = if (_stmt.isNull(_columnIndexOfMarketTitle)) null else _stmt.getText(_columnIndexOfMarketTitle)
                    val _tmpUnit: String? = if (_stmt.isNull(_columnIndexOfUnit)) null else _stmt.getText(_columnIndexOfUnit)
                    val _tmpBoxPrice: Long = _stmt.getLong(_columnIndexOfBoxPrice)
                    _result.add(CartItemEntity(_tmpProductId, _tmpCount, _tmpVarietyAttributeId, _tmpVarietyAttributeValue, _tmpTitle, _tmpImageUrl, _tmpPrice, _tmpFinalPrice, _tmpDiscount, _tmpDiscountPercent, _tmpMarketTitle, _tmpUnit, _tmpBoxPrice))
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    public companion object {
        /**
         * No type converters are needed, so the list is empty.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
