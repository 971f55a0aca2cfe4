package co.brivedex.imis.core.database.cart

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

import app.support.na_2
import app.support.qa_2
import app.support.y0_2

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import ne.r_2

class CartItemDao_Impl(
    __db: RoomDatabase,
) : CartItemDao {
    private val __db: RoomDatabase
    private val __insertAdapterOfCartItemEntity: EntityInsertAdapter<CartItemEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfCartItemEntity = object : EntityInsertAdapter<CartItemEntity>() {
            // Column order must match the thirteen bind positions below; a row with the same
            // primary key is replaced rather than rejected.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `cart_items` (`productId`,`count`,`varietyAttributeId`,`varietyAttributeValue`,`title`,`imageUrl`,`price`,`finalPrice`,`discount`,`discountPercent`,`marketTitle`,`unit`,`boxPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // h binds a long, F a text, f a double and l a null at the given position
            override fun bind(statement: d7.c_2, entity: CartItemEntity) {
                statement.h(entity.productId.toLong(), 1)
                // Int fields are widened to Long for binding; the readers below narrow them back
                // with toInt.
                statement.h(entity.count.toLong(), 2)
                statement.h(entity.varietyAttributeId.toLong(), 3)
                statement.F(4, entity.varietyAttributeValue)
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.l(5)
                } else {
                    statement.F(5, _tmpTitle)
                }
                val _tmpImageUrl: String? = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.l(6)
                } else {
                    statement.F(6, _tmpImageUrl)
                }
                statement.h(entity.price, 7)
                statement.h(entity.finalPrice, 8)
                statement.h(entity.discount, 9)
                // discountPercent is a Float stored as a double; reading it back converts it to
                // Float again, for example 12.5f round-trips unchanged.
                statement.f(10, entity.discountPercent.toDouble())
                val _tmpMarketTitle: String? = entity.marketTitle
                if (_tmpMarketTitle == null) {
                    statement.l(11)
                } else {
                    statement.F(11, _tmpMarketTitle)
                }
                val _tmpUnit: String? = entity.unit
                if (_tmpUnit == null) {
                    statement.l(12)
                } else {
                    statement.F(12, _tmpUnit)
                }
                statement.h(entity.boxPrice, 13)
            }
        }
    }

    /**
     * Inserts or replaces one row through the shared adapter; the two flags mark a write call, the
     * inverse of the pair getAll passes.
     */
    public override suspend fun upsert(entity: CartItemEntity): Unit = na_2.e(__db, { _connection ->
        __insertAdapterOfCartItemEntity.insert(_connection, entity)
    }, false, true)

    public override suspend fun delete(
        productId: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
    ) {
        // All three key parts must match, so one product with different varieties keeps separate
        // rows.
        val _sql: String = "DELETE FROM cart_items\n           WHERE productId = ?\n           AND varietyAttributeId = ?\n           AND varietyAttributeValue = ?"
        na_2.e(__db, { _connection ->
            val _stmt = _connection.u0(_sql)
            // The statement is closed in finally, so a failed bind or step does not leak it.
            try {
                _stmt.h(productId.toLong(), 1)
                _stmt.h(varietyAttributeId.toLong(), 2)
                _stmt.F(3, varietyAttributeValue)
                // A single step runs the delete; its result is ignored.
                _stmt.q0()
            } finally {
                _stmt.close()
            }
            Unit
        }, false, true)
    }

    /**
     * Removes every cart row; on an empty table it does nothing.
     */
    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM cart_items"
        na_2.e(__db, { _connection ->
            val _stmt = _connection.u0(_sql)
            try {
                _stmt.q0()
            } finally {
                _stmt.close()
            }
            Unit
        }, false, true)
    }

    /**
     * Re-queried whenever cart_items changes; yields 0 if no row comes back.
     */
    public override fun observeCount(): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM cart_items"
        return y0_2.a(__db, arrayOf<String>("cart_items")) { _connection ->
            val _stmt = _connection.u0(_sql)
            try {
                // COUNT(*) always gives one row, so the 0 branch only guards against a missing
                // row.
                if (_stmt.q0()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeAll(): Flow<List<CartItemEntity>> {
        // Ordering by all three key parts gives a stable list, so identical data emits in
        // identical order.
        val _sql: String = "\n        SELECT * FROM cart_items\n        ORDER BY productId, varietyAttributeId, varietyAttributeValue\n    "
        // The flow re-runs this query each time the cart_items table is invalidated.
        return y0_2.a(__db, arrayOf<String>("cart_items")) { _connection ->
            val _stmt = _connection.u0(_sql)
            try {
                // d resolves a column's index by name
                val _columnIndexOfProductId: Int = qa_2.d(_stmt, "productId")
                val _columnIndexOfCount: Int = qa_2.d(_stmt, "count")
                val _columnIndexOfVarietyAttributeId: Int = qa_2.d(_stmt, "varietyAttributeId")
                val _columnIndexOfVarietyAttributeValue: Int = qa_2.d(_stmt, "varietyAttributeValue")
                val _columnIndexOfTitle: Int = qa_2.d(_stmt, "title")
                val _columnIndexOfImageUrl: Int = qa_2.d(_stmt, "imageUrl")
                val _columnIndexOfPrice: Int = qa_2.d(_stmt, "price")
                val _columnIndexOfFinalPrice: Int = qa_2.d(_stmt, "finalPrice")
                val _columnIndexOfDiscount: Int = qa_2.d(_stmt, "discount")
                val _columnIndexOfDiscountPercent: Int = qa_2.d(_stmt, "discountPercent")
                val _columnIndexOfMarketTitle: Int = qa_2.d(_stmt, "marketTitle")
                val _columnIndexOfUnit: Int = qa_2.d(_stmt, "unit")
                val _columnIndexOfBoxPrice: Int = qa_2.d(_stmt, "boxPrice")
                val _result: MutableList<CartItemEntity> = ArrayList()
                // q0 steps to the next row, X reads a text column
                while (_stmt.q0()) {
                    // Integer columns are read as Long and narrowed with toInt; values outside the
                    // Int range would wrap.
                    val _tmpProductId: Int = _stmt.getLong(_columnIndexOfProductId).toInt()
                    val _tmpCount: Int = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpVarietyAttributeId: Int = _stmt.getLong(_columnIndexOfVarietyAttributeId).toInt()
                    // Read without a null check because this field is non-null in CartItemEntity.
                    val _tmpVarietyAttributeValue: String = _stmt.X(_columnIndexOfVarietyAttributeValue)
                    // Nullable text columns are checked with isNull first, so SQL NULL maps to
                    // Kotlin null.
                    val _tmpTitle: String? = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.X(_columnIndexOfTitle)
                    val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.X(_columnIndexOfImageUrl)
                    val _tmpPrice: Long = _stmt.getLong(_columnIndexOfPrice)
                    val _tmpFinalPrice: Long = _stmt.getLong(_columnIndexOfFinalPrice)
                    val _tmpDiscount: Long = _stmt.getLong(_columnIndexOfDiscount)
                    val _tmpDiscountPercent: Float = _stmt.getDouble(_columnIndexOfDiscountPercent).toFloat()
                    val _tmpMarketTitle: String? = if (_stmt.isNull(_columnIndexOfMarketTitle)) null else _stmt.X(_columnIndexOfMarketTitle)
                    val _tmpUnit: String? = if (_stmt.isNull(_columnIndexOfUnit)) null else _stmt.X(_columnIndexOfUnit)
                    val _tmpBoxPrice: Long = _stmt.getLong(_columnIndexOfBoxPrice)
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
        // Same query and order as observeAll, but read once.
        val _sql: String = "\n        SELECT * FROM cart_items\n        ORDER BY productId, varietyAttributeId, varietyAttributeValue\n    "
        // The flags differ from the write calls, which marks this as a read.
        return na_2.e(__db, { _connection ->
            val _stmt = _connection.u0(_sql)
            try {
                val _columnIndexOfProductId: Int = qa_2.d(_stmt, "productId")
                val _columnIndexOfCount: Int = qa_2.d(_stmt, "count")
                val _columnIndexOfVarietyAttributeId: Int = qa_2.d(_stmt, "varietyAttributeId")
                val _columnIndexOfVarietyAttributeValue: Int = qa_2.d(_stmt, "varietyAttributeValue")
                val _columnIndexOfTitle: Int = qa_2.d(_stmt, "title")
                val _columnIndexOfImageUrl: Int = qa_2.d(_stmt, "imageUrl")
                val _columnIndexOfPrice: Int = qa_2.d(_stmt, "price")
                val _columnIndexOfFinalPrice: Int = qa_2.d(_stmt, "finalPrice")
                val _columnIndexOfDiscount: Int = qa_2.d(_stmt, "discount")
                val _columnIndexOfDiscountPercent: Int = qa_2.d(_stmt, "discountPercent")
                val _columnIndexOfMarketTitle: Int = qa_2.d(_stmt, "marketTitle")
                val _columnIndexOfUnit: Int = qa_2.d(_stmt, "unit")
                val _columnIndexOfBoxPrice: Int = qa_2.d(_stmt, "boxPrice")
                val _result: MutableList<CartItemEntity> = ArrayList()
                while (_stmt.q0()) {
                    val _tmpProductId: Int = _stmt.getLong(_columnIndexOfProductId).toInt()
                    val _tmpCount: Int = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpVarietyAttributeId: Int = _stmt.getLong(_columnIndexOfVarietyAttributeId).toInt()
                    val _tmpVarietyAttributeValue: String = _stmt.X(_columnIndexOfVarietyAttributeValue)
                    val _tmpTitle: String? = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.X(_columnIndexOfTitle)
                    val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.X(_columnIndexOfImageUrl)
                    val _tmpPrice: Long = _stmt.getLong(_columnIndexOfPrice)
                    val _tmpFinalPrice: Long = _stmt.getLong(_columnIndexOfFinalPrice)
                    val _tmpDiscount: Long = _stmt.getLong(_columnIndexOfDiscount)
                    val _tmpDiscountPercent: Float = _stmt.getDouble(_columnIndexOfDiscountPercent).toFloat()
                    val _tmpMarketTitle: String? = if (_stmt.isNull(_columnIndexOfMarketTitle)) null else _stmt.X(_columnIndexOfMarketTitle)
                    val _tmpUnit: String? = if (_stmt.isNull(_columnIndexOfUnit)) null else _stmt.X(_columnIndexOfUnit)
                    val _tmpBoxPrice: Long = _stmt.getLong(_columnIndexOfBoxPrice)
                    _result.add(CartItemEntity(_tmpProductId, _tmpCount, _tmpVarietyAttributeId, _tmpVarietyAttributeValue, _tmpTitle, _tmpImageUrl, _tmpPrice, _tmpFinalPrice, _tmpDiscount, _tmpDiscountPercent, _tmpMarketTitle, _tmpUnit, _tmpBoxPrice))
                }
                _result
            } finally {
                _stmt.close()
            }
        }, true, false)
    }

    public companion object {
        /**
         * Returns whatever list r_2.S holds.
         */
        public fun getRequiredConverters(): List<KClass<*>> = r_2.S
    }
}
