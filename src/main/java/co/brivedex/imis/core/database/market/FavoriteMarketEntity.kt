/*
 * Defines the Room table favorite_markets, one row per market keyed by id, holding display,
 * contact, location, rating and count fields.
 */
package co.brivedex.imis.core.database.market

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Nullable columns may hold NULL, while Int, Boolean and non-null String columns always need a
 * value.
 */
@Entity(tableName = "favorite_markets")
data class FavoriteMarketEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val logoUrl: String?,
    val address: String?,
    val lat: Double?,
    val lng: Double?,
    val isOpen: Boolean,
    val rating: Float?,
    val categoryTitle: String?,
    val isFavorite: Boolean,
    val phone: String?,
    val whatsapp: String?,
    val telegram: String?,
    val instagram: String?,
    val website: String?,
    val productsCount: Int,
    val commentsCount: Int,
    val enableComments: Boolean,
    val sortOrder: Int,
)
