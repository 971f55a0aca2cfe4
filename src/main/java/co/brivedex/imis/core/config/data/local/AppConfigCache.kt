/*
 * Holds one snapshot of application configuration as a kotlinx-serializable value, pairing typed
 * nested sections with raw JSON strings and the epoch-millisecond time it was loaded.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

/**
 * When decoding, properties with defaults may be missing and then take those values, so input
 * lacking the counters, lists or invoice cost still decodes; properties without defaults, nullable
 * ones included, must be present.
 */
@Serializable
data class AppConfigCache(
    val applicationTitle: String,
    val applicationLogoUrl: String?,
    val faviconUrl: String?,
    val splash: SplashCache? = null,
    val appModeId: Int?,
    val maintenance: MaintenanceCache,
    val nativeAppExpirationDate: String? = null,
    val updatePolicy: UpdatePolicyCache,
    val featureFlags: FeatureFlagsCache,
    val bottomTabs: List<BottomTabCache>,
    val paymentMethods: PaymentMethodsCache,
    val currencyUnit: String?,
    val supportPhone: String?,
    val deliveryIntervalsJson: String?,
    val sendingMethodsJson: String?,
    val rawConfigJson: String?,
    val loadedAtEpochMillis: Long,
    val contactUsSubjects: List<String> = emptyList(),
    val profileItems: List<ProfileMenuItemCache> = emptyList(),
    val sortOptions: List<SortOptionCache> = emptyList(),
    val unreadNotificationsCount: Int = 0,
    val orderCount: Int = 0,
    val totalCredit: Double = 0.0,
    val availableGiftsCount: Int = 0,
    val additionalInvoiceCost: AdditionalInvoiceCostCache = AdditionalInvoiceCostCache(),
)
