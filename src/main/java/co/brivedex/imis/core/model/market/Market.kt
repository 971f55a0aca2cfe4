package co.brivedex.imis.core.model.market

/**
 * Full market / merchant store.
 */
data class Market(
    val id: Int,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val logoUrl: String?,
    val images: List<String> = emptyList(),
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
    val instagram: String? = null,
    val website: String? = null,
    val hoursWork: List<MarketWorkHour> = emptyList(),
    val productsCount: Int = 0,
    val commentsCount: Int = 0,
    val enableComments: Boolean = false,
    /** How many users keep this market as a favourite; the catalog adjusts it as the user toggles. */
    val favoriteCount: Int = 0,
)
