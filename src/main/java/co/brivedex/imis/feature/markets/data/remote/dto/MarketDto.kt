package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Raw market payload returned by the server.
 *
 * Every field is optional; missing values fall back to `0` for the id and `null` otherwise.
 */
@Serializable
data class MarketDto(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,

    @SerialName("brief_description")
    val briefDescription: String? = null,
    val logo: String? = null,
    val icon: String? = null,
    val cover: String? = null,
    val images: List<MarketImageDto>? = null,

    val address: String? = null,
    val lat: String? = null,
    val lng: String? = null,

    @SerialName("is_open")
    val isOpen: Boolean? = null,

    val score: String? = null,

    @SerialName("is_favorite")
    val isFavorite: JsonElement? = null,

    val timeline: MarketTimelineDto? = null,

    @SerialName("hours_work")
    val hoursWork: List<MarketHoursDto>? = null,

    @SerialName("products_count")
    val productsCount: Int? = null,

    @SerialName("comments_count")
    val commentsCount: Int? = null,

    @SerialName("enable_comments")
    val enableComments: Int? = null,

    val phone: String? = null,
    val whatsapp: String? = null,
    val telegram: String? = null,
    val instagram: String? = null,
    val website: String? = null,
    val email: String? = null,

    val category: MarketCategoryDto? = null,

    @SerialName("followers_count")
    val followersCount: Int? = null,

    @SerialName("views_count")
    val viewsCount: Int? = null,

    @SerialName("pay_type_string")
    val payTypeString: String? = null,

    @SerialName("online_pay")
    val onlinePay: String? = null,

    @SerialName("local_pay")
    val localPay: String? = null,

    @SerialName("wallet_pay")
    val walletPay: String? = null,

    @SerialName("map_pic")
    val mapPic: String? = null
)
