package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Network payload of the app configuration. Every field is optional and defaults to `null`
 * when the key is missing.
 *
 * `profile_items` and `contact_us_subjects` are read from the top level of the payload
 * (hence the `Root` suffix).
 */
@Serializable
data class AppConfigDto(
    @SerialName("application_title") val applicationTitle: String? = null,
    @SerialName("application_logo") val applicationLogo: String? = null,
    val favicon: String? = null,
    val splash: SplashDto? = null,
    val config: JsonObject? = null,
    @SerialName("bottom_navigation") val bottomNavigation: List<BottomNavigationDto>? = null,
    @SerialName("payment_methods") val paymentMethods: PaymentMethodsDto? = null,
    @SerialName("delivery_intervals") val deliveryIntervals: JsonElement? = null,
    @SerialName("sending_method") val sendingMethod: JsonElement? = null,
    @SerialName("guests_are_allowed") val guestsAreAllowed: JsonElement? = null,
    @SerialName("user_login") val userLogin: JsonElement? = null,
    @SerialName("is_registered") val isRegistered: JsonElement? = null,
    @SerialName("show_date_time") val showDateTime: JsonElement? = null,
    @SerialName("show_product_link_instead_basket") val showProductLinkInsteadBasket: JsonElement? = null,
    @SerialName("support_phone") val supportPhone: String? = null,
    val maintenance: JsonElement? = null,
    @SerialName("maintenance_mode") val maintenanceMode: JsonElement? = null,
    @SerialName("maintenance_message") val maintenanceMessage: String? = null,
    @SerialName("native_app_expiration_date") val nativeAppExpirationDate: String? = null,
    @SerialName("feature_flags") val featureFlags: JsonObject? = null,
    val update: UpdateDto? = null,
    @SerialName("profile_items") val profileItemsRoot: List<ProfileItemDto>? = null,
    @SerialName("contact_us_subjects") val contactUsSubjectsRoot: List<String>? = null,
    @SerialName("notification_is_enabled") val notificationIsEnabled: JsonElement? = null,
    @SerialName("unread_notifications_count") val unreadNotificationsCount: JsonElement? = null,
    @SerialName("order_count") val orderCount: JsonElement? = null,
    @SerialName("total_credit") val totalCredit: JsonElement? = null,
    @SerialName("available_gifts_count") val availableGiftsCount: JsonElement? = null,
    @SerialName("additional_invoice_cost") val additionalInvoiceCost: AdditionalInvoiceCostDto? = null,
)
