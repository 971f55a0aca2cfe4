/*
 * Connects the app's SQLite file to Room. The open delegate creates the five cache tables at
 * schema version 1, records the identity hash, and checks the live schema against
 * EXPECTED_COLUMNS. TABLES is the one list of names used for dropping, clearing and change
 * tracking, so every table must appear there as well as in CREATE_TABLES and EXPECTED_COLUMNS.
 * Each DAO accessor returns one lazily built instance for the life of this database object.
 */
package co.brivedex.imis.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import co.brivedex.imis.core.database.address.AddressDao
import co.brivedex.imis.core.database.address.AddressDao_Impl
import co.brivedex.imis.core.database.cart.CartItemDao
import co.brivedex.imis.core.database.cart.CartItemDao_Impl
import co.brivedex.imis.core.database.home.HomeSectionDao
import co.brivedex.imis.core.database.home.HomeSectionDao_Impl
import co.brivedex.imis.core.database.market.FavoriteMarketDao
import co.brivedex.imis.core.database.market.FavoriteMarketDao_Impl
import co.brivedex.imis.core.database.market.MarketGroupDao
import co.brivedex.imis.core.database.market.MarketGroupDao_Impl
import kotlin.reflect.KClass

/**
 * Room implementation of [ImisDatabase]: schema version 1 with the five cache tables; each DAO is
 * built lazily through [DatabaseInitializer] on first use.
 */
class ImisDatabase_Impl : ImisDatabase() {
    /**
     * lazy is synchronized by default, so concurrent first callers share one instance; the cast
     * throws ClassCastException on that first access if DatabaseInitializer returns another type
     * for this index.
     */
    private val _marketGroupDao: Lazy<MarketGroupDao> = lazy { DatabaseInitializer(this, 0).invoke() as MarketGroupDao }

    private val _cartItemDao: Lazy<CartItemDao> = lazy { DatabaseInitializer(this, 1).invoke() as CartItemDao }

    private val _homeSectionDao: Lazy<HomeSectionDao> = lazy { DatabaseInitializer(this, 2).invoke() as HomeSectionDao }

    private val _addressDao: Lazy<AddressDao> = lazy { DatabaseInitializer(this, 3).invoke() as AddressDao }

    private val _favoriteMarketDao: Lazy<FavoriteMarketDao> = lazy { DatabaseInitializer(this, 4).invoke() as FavoriteMarketDao }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1, with the same hash constant passed twice; Room compares it with the hash
        // stored in room_master_table when it opens the file.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                // Every statement uses IF NOT EXISTS, so tables that already exist are skipped
                // instead of causing an error.
                CREATE_TABLES.forEach { connection.execSQL(it) }
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed key keeps room_master_table at a single row, so
                // creating the tables again overwrites the stored hash rather than adding a second
                // row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Drops only the names in TABLES; room_master_table is left in place, and any
                // table missing from TABLES would survive.
                TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open to attach change tracking to the connection; without it the
                // createFlow queries would not run again after writes.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before migrations; this schema creates no FTS tables or triggers, so there
                // is nothing for it to remove.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Checks the tables one at a time and stops at the first mismatch, so a failure
                // names only that table.
                for ((table, columns) in EXPECTED_COLUMNS) {
                    // The expected table has no foreign keys, no indices and no column defaults,
                    // which matches CREATE_TABLES; adding any of these to a CREATE statement means
                    // adding the same here. ColumnSpec is destructured into name, type, notNull
                    // and key position.
                    val expected = TableInfo(
                        table,
                        columns.associate { (name, type, notNull, pk) ->
                            name to TableInfo.Column(name, type, notNull, pk, null, TableInfo.CREATED_FROM_ENTITY)
                        },
                        emptySet(),
                        emptySet(),
                    )
                    // Reads the table as it actually exists on this connection. Equality then
                    // compares each column's name, type, nullability and key position, so a
                    // renamed or retyped column fails here.
                    val existing = TableInfo.read(connection, table)
                    if (expected != existing) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "$table(${ImisDatabase::class.qualifiedName}).\n Expected:\n$expected\n Found:\n$existing",
                        )
                    }
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Tracks every table in TABLES, with no shadow or view tables. A query Flow is refreshed
        // only for tables named here, for example cached_addresses in AddressDao_Impl.observeAll.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLES)
    }

    override fun clearAllTables() {
        // The false flag says no table has foreign keys, which is true of every statement in
        // CREATE_TABLES; rows are deleted from all five tables.
        super.performClear(false, *TABLES)
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Each DAO lists the converter classes its queries need; the address and favorite-market
        // DAOs return empty lists.
        _typeConvertersMap[MarketGroupDao::class] = MarketGroupDao_Impl.getRequiredConverters()
        _typeConvertersMap[CartItemDao::class] = CartItemDao_Impl.getRequiredConverters()
        _typeConvertersMap[HomeSectionDao::class] = HomeSectionDao_Impl.getRequiredConverters()
        _typeConvertersMap[AddressDao::class] = AddressDao_Impl.getRequiredConverters()
        _typeConvertersMap[FavoriteMarketDao::class] = FavoriteMarketDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    /**
     * No automatic migrations exist at version 1, so this set and the migration list below are
     * both empty.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = mutableListOf()

    override fun marketGroupDao(): MarketGroupDao = _marketGroupDao.value

    override fun cartItemDao(): CartItemDao = _cartItemDao.value

    override fun homeSectionDao(): HomeSectionDao = _homeSectionDao.value

    override fun addressDao(): AddressDao = _addressDao.value

    override fun favoriteMarketDao(): FavoriteMarketDao = _favoriteMarketDao.value

    companion object {
        /**
         * The open delegate and the room_master_table insert both use this one constant, so the
         * two values cannot differ.
         */
        private const val IDENTITY_HASH = "dc983f8b34e65b9d0f89fa5bb5d69ca0"

        /**
         * Each name is placed unchanged inside DROP statements and passed to change tracking and
         * clearing, so it must match its CREATE statement exactly.
         */
        private val TABLES = arrayOf("cached_market_groups", "cart_items", "home_sections", "cached_addresses", "favorite_markets")

        /**
         * cart_items uses a composite key of product_id, variety_attribute_id and
         * variety_attribute_value, so one product can have several rows that differ by variety;
         * every other table is keyed on id alone.
         */
        private val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `cached_market_groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentId` INTEGER, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `cart_items` (`product_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `variety_attribute_id` INTEGER NOT NULL, `variety_attribute_value` TEXT NOT NULL, `title` TEXT, `image_url` TEXT, `price` INTEGER NOT NULL, `final_price` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `discount_percent` REAL NOT NULL, `market_title` TEXT, `unit` TEXT, `box_price` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `variety_attribute_id`, `variety_attribute_value`))",
            "CREATE TABLE IF NOT EXISTS `home_sections` (`id` INTEGER NOT NULL, `itemCategory` TEXT NOT NULL, `itemType` TEXT, `title` TEXT, `dataJson` TEXT NOT NULL, `queryJson` TEXT, `sortOrder` INTEGER NOT NULL, `cachedAtEpochMillis` INTEGER NOT NULL, `backgroundColor` TEXT, `titleColor` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `cached_addresses` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `receiverMobile` TEXT NOT NULL, `province` TEXT, `city` TEXT, `fullAddress` TEXT NOT NULL, `postalCode` TEXT, `lat` REAL, `lng` REAL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `favorite_markets` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `logoUrl` TEXT, `address` TEXT, `lat` REAL, `lng` REAL, `isOpen` INTEGER NOT NULL, `rating` REAL, `categoryTitle` TEXT, `isFavorite` INTEGER NOT NULL, `phone` TEXT, `whatsapp` TEXT, `telegram` TEXT, `instagram` TEXT, `website` TEXT, `productsCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `enableComments` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )

        /** Columns of each table as the entities declare them: name, type, not null, primary key position. */
        private data class ColumnSpec(val name: String, val type: String, val notNull: Boolean, val primaryKeyPosition: Int = 0)

        /**
         * pk defaults to 0, meaning not part of the key; otherwise it is the 1-based position in
         * the key. For example, in cart_items product_id is 1, variety_attribute_id is 2 and
         * variety_attribute_value is 3, the same order as their PRIMARY KEY clause.
         */
        private fun col(name: String, type: String, notNull: Boolean, pk: Int = 0) = ColumnSpec(name, type, notNull, pk)

        /**
         * Must match CREATE_TABLES column for column: a column that appears in only one of them,
         * or that differs in type, NOT NULL or key position, makes onValidateSchema fail. The
         * order inside each list does not matter, because associate keys the columns by name.
         */
        private val EXPECTED_COLUMNS: Map<String, List<ColumnSpec>> = mapOf(
            "cached_market_groups" to listOf(
                col("id", "INTEGER", true, 1), col("name", "TEXT", true), col("parentId", "INTEGER", false),
                col("sortOrder", "INTEGER", true),
            ),
            "cart_items" to listOf(
                col("product_id", "INTEGER", true, 1), col("count", "INTEGER", true),
                col("variety_attribute_id", "INTEGER", true, 2), col("variety_attribute_value", "TEXT", true, 3),
                col("title", "TEXT", false), col("image_url", "TEXT", false), col("price", "INTEGER", true),
                col("final_price", "INTEGER", true), col("discount", "INTEGER", true), col("discount_percent", "REAL", true),
                col("market_title", "TEXT", false), col("unit", "TEXT", false), col("box_price", "INTEGER", true),
            ),
            "home_sections" to listOf(
                col("id", "INTEGER", true, 1), col("itemCategory", "TEXT", true), col("itemType", "TEXT", false),
                col("title", "TEXT", false), col("dataJson", "TEXT", true), col("queryJson", "TEXT", false),
                col("sortOrder", "INTEGER", true), col("cachedAtEpochMillis", "INTEGER", true),
                col("backgroundColor", "TEXT", false), col("titleColor", "TEXT", false),
            ),
            "cached_addresses" to listOf(
                col("id", "INTEGER", true, 1), col("title", "TEXT", true), col("receiverName", "TEXT", true),
                col("receiverMobile", "TEXT", true), col("province", "TEXT", false), col("city", "TEXT", false),
                col("fullAddress", "TEXT", true), col("postalCode", "TEXT", false), col("lat", "REAL", false),
                col("lng", "REAL", false), col("isDefault", "INTEGER", true),
            ),
            "favorite_markets" to listOf(
                col("id", "INTEGER", true, 1), col("title", "TEXT", true), col("description", "TEXT", false),
                col("imageUrl", "TEXT", false), col("logoUrl", "TEXT", false), col("address", "TEXT", false),
                col("lat", "REAL", false), col("lng", "REAL", false), col("isOpen", "INTEGER", true),
                col("rating", "REAL", false), col("categoryTitle", "TEXT", false), col("isFavorite", "INTEGER", true),
                col("phone", "TEXT", false), col("whatsapp", "TEXT", false), col("telegram", "TEXT", false),
                col("instagram", "TEXT", false), col("website", "TEXT", false), col("productsCount", "INTEGER", true),
                col("commentsCount", "INTEGER", true), col("enableComments", "INTEGER", true),
                col("sortOrder", "INTEGER", true),
            ),
        )

        /**
         * Each call builds a new DAO bound to the given database, unlike the cached accessors
         * above.
         */
        @JvmStatic
        fun createMarketGroupDao(database: ImisDatabase_Impl): MarketGroupDao = MarketGroupDao_Impl(database)

        @JvmStatic
        fun createCartItemDao(database: ImisDatabase_Impl): CartItemDao = CartItemDao_Impl(database)

        @JvmStatic
        fun createHomeSectionDao(database: ImisDatabase_Impl): HomeSectionDao = HomeSectionDao_Impl(database)

        @JvmStatic
        fun createAddressDao(database: ImisDatabase_Impl): AddressDao = AddressDao_Impl(database)

        @JvmStatic
        fun createFavoriteMarketDao(database: ImisDatabase_Impl): FavoriteMarketDao = FavoriteMarketDao_Impl(database)
    }
}
