/*
 * Stores and reads HomeSectionEntity rows in the home_sections table for HomeSectionDao, using a
 * RoomDatabase that supplies each SQLiteConnection through performSuspending or createFlow. Writes
 * go through one insert adapter whose INSERT OR REPLACE overwrites any row with the same id. Reads
 * run a SELECT ordered by sortOrder and rebuild each row into an entity. getAll returns a one-time
 * list, while observeAll wraps the same query in a Flow that re-queries when home_sections is
 * invalidated. The public methods only pick read/write and transaction flags, and the companion's
 * private blocks do the SQL work on the connection they are handed.
 */
package co.brivedex.imis.core.database.home

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "KotlinRedundantDiagnosticSuppress",
)
public class HomeSectionDao_Impl(
    private val __db: RoomDatabase,
) : HomeSectionDao {
    /**
     * Built once in init and reused by every upsertAll, so the insert SQL and binding rules live
     * in one place.
     */
    private val __insertAdapterOfHomeSectionEntity: EntityInsertAdapter<HomeSectionEntity>

    init {
        this.__insertAdapterOfHomeSectionEntity = object : EntityInsertAdapter<HomeSectionEntity>() {
            // The ten placeholders match the column list in order, and bind must fill them in that
            // same order. OR REPLACE means upserting id 3 with a new title replaces the whole old
            // row, including cachedAtEpochMillis and the colors.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `home_sections` (`id`,`itemCategory`,`itemType`,`title`,`dataJson`,`queryJson`,`sortOrder`,`cachedAtEpochMillis`,`backgroundColor`,`titleColor`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Parameter indexes are 1-based. Nullable fields bind SQL NULL explicitly when null,
            // and non-null fields bind directly.
            override fun bind(statement: SQLiteStatement, entity: HomeSectionEntity) {
                // The Int id is widened to a 64-bit integer here and narrowed back with toInt when
                // read, so values written from an Int round-trip unchanged.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.itemCategory)
                val _tmpItemType: String? = entity.itemType
                if (_tmpItemType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpItemType)
                }
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpTitle)
                }
                statement.bindText(5, entity.dataJson)
                val _tmpQueryJson: String? = entity.queryJson
                if (_tmpQueryJson == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpQueryJson)
                }
                statement.bindLong(7, entity.sortOrder.toLong())
                statement.bindLong(8, entity.cachedAtEpochMillis)
                val _tmpBackgroundColor: String? = entity.backgroundColor
                if (_tmpBackgroundColor == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpBackgroundColor)
                }
                val _tmpTitleColor: String? = entity.titleColor
                if (_tmpTitleColor == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpTitleColor)
                }
            }
        }
    }

    /**
     * The flags mark this as a write run inside a transaction, so the whole list lands together or
     * not at all if an insert throws. An empty list writes no rows.
     */
    public override suspend fun upsertAll(sections: List<HomeSectionEntity>): Unit = performSuspending(__db, false, true, { _connection -> upsertAllBlock(this, sections, _connection) })

    /**
     * The flags mark this as a read-only single SELECT with no transaction, returning the rows as
     * they are at call time.
     */
    public override suspend fun getAll(): List<HomeSectionEntity> = performSuspending(__db, true, false, { _connection -> selectAllSorted(_connection) })

    /**
     * A write in a transaction that empties the table. A running observeAll flow then re-queries
     * and emits an empty list.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true, { _connection -> deleteAllBlock(_connection) })

    /**
     * Passing home_sections as the watched table makes the flow emit the current rows first and
     * then a fresh sorted list after each write to that table, such as upsertAll or deleteAll.
     */
    public override fun observeAll(): Flow<List<HomeSectionEntity>> = createFlow(
        __db,
        false,
        arrayOf("home_sections"),
        { _connection -> observeAllSorted(_connection) },
    )

    public companion object {
        // Returns an empty list because every column maps directly to Int, Long or String.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        // Takes the DAO instance because this companion function cannot otherwise reach the
        // instance's insert adapter.
        private fun upsertAllBlock(
            _call: HomeSectionDao_Impl,
            sections: List<HomeSectionEntity>,
            connection: SQLiteConnection,
        ) {
            _call.__insertAdapterOfHomeSectionEntity.insert(connection, sections)
        }

        private fun deleteAllBlock(connection: SQLiteConnection) {
            // With no WHERE clause, every row is removed.
            val _sql: String = "DELETE FROM home_sections"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // A single step runs the DELETE. The finally block closes the statement even if
                // step throws.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        // Serves observeAll with the same query and row mapping as selectAllSorted. Rows with
        // equal sortOrder come back in no order the SQL guarantees.
        private fun observeAllSorted(connection: SQLiteConnection): List<HomeSectionEntity> {
            val _sql: String = "SELECT * FROM home_sections ORDER BY sortOrder ASC"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // Column positions are looked up by name once before the loop rather than assumed
                // from SELECT *. A missing column throws here before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfItemCategory: Int = getColumnIndexOrThrow(_stmt, "itemCategory")
                val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDataJson: Int = getColumnIndexOrThrow(_stmt, "dataJson")
                val _columnIndexOfQueryJson: Int = getColumnIndexOrThrow(_stmt, "queryJson")
                val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                val _columnIndexOfCachedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "cachedAtEpochMillis")
                val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
                val _columnIndexOfTitleColor: Int = getColumnIndexOrThrow(_stmt, "titleColor")
                val _result: MutableList<HomeSectionEntity> = mutableListOf()
                // step returns true for each row and false when none remain, so an empty table
                // yields an empty list.
                while (_stmt.step()) {
                    val _item: HomeSectionEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpItemCategory: String
                    // itemCategory and dataJson are read without a null check because the entity
                    // declares them non-null.
                    _tmpItemCategory = _stmt.getText(_columnIndexOfItemCategory)
                    // Each nullable column is tested with isNull first, so SQL NULL becomes Kotlin
                    // null instead of being read as text.
                    val _tmpItemType: String?
                    if (_stmt.isNull(_columnIndexOfItemType)) {
                        _tmpItemType = null
                    } else {
                        _tmpItemType = _stmt.getText(_columnIndexOfItemType)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDataJson: String
                    _tmpDataJson = _stmt.getText(_columnIndexOfDataJson)
                    val _tmpQueryJson: String?
                    if (_stmt.isNull(_columnIndexOfQueryJson)) {
                        _tmpQueryJson = null
                    } else {
                        _tmpQueryJson = _stmt.getText(_columnIndexOfQueryJson)
                    }
                    val _tmpSortOrder: Int
                    // sortOrder is written from an Int, so narrowing with toInt restores the same
                    // value.
                    _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                    val _tmpCachedAtEpochMillis: Long
                    _tmpCachedAtEpochMillis = _stmt.getLong(_columnIndexOfCachedAtEpochMillis)
                    val _tmpBackgroundColor: String?
                    if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                        _tmpBackgroundColor = null
                    } else {
                        _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
                    }
                    val _tmpTitleColor: String?
                    if (_stmt.isNull(_columnIndexOfTitleColor)) {
                        _tmpTitleColor = null
                    } else {
                        _tmpTitleColor = _stmt.getText(_columnIndexOfTitleColor)
                    }
                    // Arguments are positional and must follow the entity's parameter order: id,
                    // itemCategory, itemType, title, dataJson, queryJson, sortOrder,
                    // cachedAtEpochMillis, backgroundColor, titleColor.
                    _item =
                        HomeSectionEntity(_tmpId,_tmpItemCategory,_tmpItemType,_tmpTitle,_tmpDataJson,_tmpQueryJson,_tmpSortOrder,_tmpCachedAtEpochMillis,_tmpBackgroundColor,_tmpTitleColor)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Serves getAll through performSuspending. Its SQL and mapping must stay in step with
        // observeAllSorted so both paths return identical lists.
        private fun selectAllSorted(connection: SQLiteConnection): List<HomeSectionEntity> {
            val _sql: String = "SELECT * FROM home_sections ORDER BY sortOrder ASC"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // Same name-based lookup as the observed path, and it throws on a missing column
                // before any row is mapped.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfItemCategory: Int = getColumnIndexOrThrow(_stmt, "itemCategory")
                val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDataJson: Int = getColumnIndexOrThrow(_stmt, "dataJson")
                val _columnIndexOfQueryJson: Int = getColumnIndexOrThrow(_stmt, "queryJson")
                val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                val _columnIndexOfCachedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "cachedAtEpochMillis")
                val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
                val _columnIndexOfTitleColor: Int = getColumnIndexOrThrow(_stmt, "titleColor")
                val _result: MutableList<HomeSectionEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: HomeSectionEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpItemCategory: String
                    _tmpItemCategory = _stmt.getText(_columnIndexOfItemCategory)
                    val _tmpItemType: String?
                    if (_stmt.isNull(_columnIndexOfItemType)) {
                        _tmpItemType = null
                    } else {
                        _tmpItemType = _stmt.getText(_columnIndexOfItemType)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDataJson: String
                    _tmpDataJson = _stmt.getText(_columnIndexOfDataJson)
                    val _tmpQueryJson: String?
                    if (_stmt.isNull(_columnIndexOfQueryJson)) {
                        _tmpQueryJson = null
                    } else {
                        _tmpQueryJson = _stmt.getText(_columnIndexOfQueryJson)
                    }
                    val _tmpSortOrder: Int
                    _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                    val _tmpCachedAtEpochMillis: Long
                    _tmpCachedAtEpochMillis = _stmt.getLong(_columnIndexOfCachedAtEpochMillis)
                    val _tmpBackgroundColor: String?
                    if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                        _tmpBackgroundColor = null
                    } else {
                        _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
                    }
                    val _tmpTitleColor: String?
                    if (_stmt.isNull(_columnIndexOfTitleColor)) {
                        _tmpTitleColor = null
                    } else {
                        _tmpTitleColor = _stmt.getText(_columnIndexOfTitleColor)
                    }
                    _item =
                        HomeSectionEntity(_tmpId,_tmpItemCategory,_tmpItemType,_tmpTitle,_tmpDataJson,_tmpQueryJson,_tmpSortOrder,_tmpCachedAtEpochMillis,_tmpBackgroundColor,_tmpTitleColor)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
