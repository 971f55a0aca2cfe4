/*
 * Holds one map entry: title, optional logo, image, address, coordinates and rating, plus product
 * count and favourite flag.
 */
package co.brivedex.imis.feature.markets.domain.model

data class MarketMapItem(
    val id: Int,
    val title: String,
    val logoUrl: String?,
    val imageUrl: String?,
    val address: String?,
    val lat: Double?,
    val lng: Double?,
    val productsCount: Int,
    val rating: Float?,
    val isFavorite: Boolean,
)
