/*
 * Carries out the favorite-market queries on Room's SQLite connection. All writes go through one
 * insert adapter whose statement binds 21 columns by position. getAll reads the rows back ordered
 * by sortOrder, and replaceAll wraps the interface's delete-then-insert body in a transaction. The
 * adapter's column list, its bind indices, the getAll constructor arguments and the table
 * definition in ImisDatabase_Impl all follow the same column order and must change together.
 */
package co.brivedex.imis.core.database.market

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

class FavoriteMarketDao_Impl(
    __db: RoomDatabase,
) : FavoriteMarketDao {
    private val __db: RoomDatabase
    private val __insertAdapterOfFavoriteMarketEntity: EntityInsertAdapter<FavoriteMarketEntity>
    init {
        this.__db = __db
        // Built once per DAO and reused for every upsertAll call.
        this.__insertAdapterOfFavoriteMarketEntity = object : EntityInsertAdapter<FavoriteMarketEntity>() {
            // INSERT OR REPLACE makes a row with an existing id replace the old one, which is what
            // gives upsertAll its upsert behavior; the order of the column list fixes which column
            // each positional ? fills.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `favorite_markets` (`id`,`title`,`description`,`imageUrl`,`logoUrl`,`address`,`lat`,`lng`,`isOpen`,`rating`,`categoryTitle`,`isFavorite`,`phone`,`whatsapp`,`telegram`,`instagram`,`website`,`productsCount`,`commentsCount`,`enableComments`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: FavoriteMarketEntity) {
                // Indices are 1-based and follow the column list above: id is 1, title is 2, and
                // so on up to sortOrder at 21.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.title)
                bindNullableText(statement, 3, entity.description)
                bindNullableText(statement, 4, entity.imageUrl)
                bindNullableText(statement, 5, entity.logoUrl)
                bindNullableText(statement, 6, entity.address)
                // lat, lng and rating store NULL when absent, so a missing value stays distinct
                // from 0.
                val _tmpLat: Double? = entity.lat
                if (_tmpLat == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, _tmpLat)
                }
                val _tmpLng: Double? = entity.lng
                if (_tmpLng == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpLng)
                }
                // Booleans are stored as 1 or 0 in INTEGER columns.
                statement.bindLong(9, if (entity.isOpen) 1L else 0L)
                val _tmpRating: Float? = entity.rating
                if (_tmpRating == null) {
                    statement.bindNull(10)
                } else {
                    // The Float rating is widened to Double for the REAL column, and getAll
                    // narrows it back; a Float that goes to Double and back to Float keeps exactly
                    // the same value.
                    statement.bindDouble(10, _tmpRating.toDouble())
                }
                bindNullableText(statement, 11, entity.categoryTitle)
                statement.bindLong(12, if (entity.isFavorite) 1L else 0L)
                bindNullableText(statement, 13, entity.phone)
                bindNullableText(statement, 14, entity.whatsapp)
                bindNullableText(statement, 15, entity.telegram)
                bindNullableText(statement, 16, entity.instagram)
                bindNullableText(statement, 17, entity.website)
                statement.bindLong(18, entity.productsCount.toLong())
                statement.bindLong(19, entity.commentsCount.toLong())
                statement.bindLong(20, if (entity.enableComments) 1L else 0L)
                statement.bindLong(21, entity.sortOrder.toLong())
            }

            // Used by every optional text column, so each one binds either NULL or its text.
            private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
                if (value == null) {
                    statement.bindNull(index)
                } else {
                    statement.bindText(index, value)
                }
            }
        }
    }

    /**
     * Runs on a writable connection inside a transaction, so the list is written all or nothing;
     * an empty list writes nothing.
     */
    public override suspend fun upsertAll(items: List<FavoriteMarketEntity>): Unit = performSuspending(__db, false, true, { _connection ->
        __insertAdapterOfFavoriteMarketEntity.insert(_connection, items)
    })

    /**
     * The default body's deleteAll and upsertAll calls run inside this single transaction, so
     * readers see either the old list or the new one.
     */
    public override suspend fun replaceAll(items: List<FavoriteMarketEntity>): Unit = performInTransactionSuspending(__db) {
        super@FavoriteMarketDao_Impl.replaceAll(items)
    }

    public override suspend fun getAll(): List<FavoriteMarketEntity> {
        // SQLite gives no fixed order to rows that have the same sortOrder.
        val _sql: String = "SELECT * FROM favorite_markets ORDER BY sortOrder ASC"
        // true, false asks for a read-only connection with no transaction.
        return performSuspending(__db, true, false, { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Indices are found by column name once per query, so a different column order in
                // the table does not break reading; a missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
                val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
                val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
                val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
                val _columnIndexOfIsOpen: Int = getColumnIndexOrThrow(_stmt, "isOpen")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfCategoryTitle: Int = getColumnIndexOrThrow(_stmt, "categoryTitle")
                val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfWhatsapp: Int = getColumnIndexOrThrow(_stmt, "whatsapp")
                val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
                val _columnIndexOfInstagram: Int = getColumnIndexOrThrow(_stmt, "instagram")
                val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
                val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "productsCount")
                val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "commentsCount")
                val _columnIndexOfEnableComments: Int = getColumnIndexOrThrow(_stmt, "enableComments")
                val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                val _result: MutableList<FavoriteMarketEntity> = ArrayList()
                // step returns false after the last row, so an empty table gives an empty list.
                while (_stmt.step()) {
                    // Arguments are positional, so their order must match the FavoriteMarketEntity
                    // constructor; swapping two columns of the same type, such as phone and
                    // website, would still compile but mix up their values.
                    _result.add(
                        FavoriteMarketEntity(
                            _stmt.getLong(_columnIndexOfId).toInt(),
                            _stmt.getText(_columnIndexOfTitle),
                            if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription),
                            if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl),
                            if (_stmt.isNull(_columnIndexOfLogoUrl)) null else _stmt.getText(_columnIndexOfLogoUrl),
                            if (_stmt.isNull(_columnIndexOfAddress)) null else _stmt.getText(_columnIndexOfAddress),
                            if (_stmt.isNull(_columnIndexOfLat)) null else _stmt.getDouble(_columnIndexOfLat),
                            if (_stmt.isNull(_columnIndexOfLng)) null else _stmt.getDouble(_columnIndexOfLng),
                            _stmt.getLong(_columnIndexOfIsOpen).toInt() != 0,
                            if (_stmt.isNull(_columnIndexOfRating)) null else _stmt.getDouble(_columnIndexOfRating).toFloat(),
                            if (_stmt.isNull(_columnIndexOfCategoryTitle)) null else _stmt.getText(_columnIndexOfCategoryTitle),
                            _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0,
                            if (_stmt.isNull(_columnIndexOfPhone)) null else _stmt.getText(_columnIndexOfPhone),
                            if (_stmt.isNull(_columnIndexOfWhatsapp)) null else _stmt.getText(_columnIndexOfWhatsapp),
                            if (_stmt.isNull(_columnIndexOfTelegram)) null else _stmt.getText(_columnIndexOfTelegram),
                            if (_stmt.isNull(_columnIndexOfInstagram)) null else _stmt.getText(_columnIndexOfInstagram),
                            if (_stmt.isNull(_columnIndexOfWebsite)) null else _stmt.getText(_columnIndexOfWebsite),
                            _stmt.getLong(_columnIndexOfProductsCount).toInt(),
                            _stmt.getLong(_columnIndexOfCommentsCount).toInt(),
                            _stmt.getLong(_columnIndexOfEnableComments).toInt() != 0,
                            _stmt.getLong(_columnIndexOfSortOrder).toInt(),
                        ),
                    )
                }
                _result
            } finally {
                // Closed in finally, so the statement is released even if reading a row throws.
                _stmt.close()
            }
        })
    }

    public override suspend fun deleteById(id: Int) {
        val _sql: String = "DELETE FROM favorite_markets WHERE id = ?"
        performSuspending(__db, false, true, { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Binds the id to the single 1-based parameter; an id with no row deletes nothing
                // and raises no error.
                _stmt.bindLong(1, id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        })
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM favorite_markets"
        // Empties the table but keeps it. Called on its own, it runs in its own transaction;
        // inside replaceAll it is part of that outer transaction.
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

    public companion object {
        /**
         * No column of this entity needs a type converter, so the list is empty.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
