/*
 * Room row for one cached market group, keyed by id.
 */
package co.brivedex.imis.core.database.market

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_market_groups")
data class MarketGroupEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val parentId: Int?,
    val sortOrder: Int,
)
