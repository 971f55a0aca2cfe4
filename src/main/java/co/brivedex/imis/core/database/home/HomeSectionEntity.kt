/*
 * Describes one home_sections row keyed by id. Nullable properties map to nullable columns, and
 * the two color fields default to null.
 */
package co.brivedex.imis.core.database.home

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "home_sections")
data class HomeSectionEntity(
    @PrimaryKey val id: Int,
    val itemCategory: String,
    val itemType: String?,
    val title: String?,
    val dataJson: String,
    val queryJson: String?,
    val sortOrder: Int,
    val cachedAtEpochMillis: Long,
    val backgroundColor: String? = null,
    val titleColor: String? = null,
)
