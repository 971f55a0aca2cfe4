/*
 * Defines one Room row of the cart table: a product's count plus the display and price fields kept
 * with it.
 */
package co.brivedex.imis.core.database.cart

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The three-column key gives each product-and-variety pair its own row, and the defaults fill the
 * variety key columns when no variety is given.
 */
@Entity(
    tableName = "cart_items",
    primaryKeys = ["product_id", "variety_attribute_id", "variety_attribute_value"]
)
data class CartItemEntity(
    @ColumnInfo(name = "product_id") val productId: Int,
    val count: Int,
    @ColumnInfo(name = "variety_attribute_id") val varietyAttributeId: Int = 0,
    @ColumnInfo(name = "variety_attribute_value") val varietyAttributeValue: String = "",
    val title: String? = null,
    @ColumnInfo(name = "image_url") val imageUrl: String? = null,
    val price: Long = 0,
    @ColumnInfo(name = "final_price") val finalPrice: Long = 0,
    val discount: Long = 0,
    @ColumnInfo(name = "discount_percent") val discountPercent: Float = 0f,
    @ColumnInfo(name = "market_title") val marketTitle: String? = null,
    val unit: String? = null,
    @ColumnInfo(name = "box_price") val boxPrice: Long = 0
)
