/*
 * Immutable application settings: branding, mode, maintenance, update policy, feature flags, tabs,
 * payment methods and per-user counters, with some settings held as raw JSON strings.
 */
package co.brivedex.imis.core.config.domain

/**
 * Parameters without defaults must be passed on construction. Data-class equality covers every
 * field, loadedAtEpochMillis included, so two instances with the same settings but different load
 * times compare unequal.
 */
data class AppConfig(
    val applicationTitle: String,
    val applicationLogoUrl: String?,
    val faviconUrl: String?,
    val splash: SplashConfig? = null,

    val appMode: AppMode,
    val maintenance: MaintenanceConfig,
    val nativeAppExpirationDate: String? = null,
    val updatePolicy: UpdatePolicy,
    val featureFlags: FeatureFlags,
    val bottomTabs: List<BottomTab>,
    val paymentMethods: PaymentMethods,
    val currencyUnit: String?,
    val supportPhone: String?,
    val deliveryIntervalsJson: String?,
    val sendingMethodsJson: String?,
    val rawConfigJson: String?,
    val loadedAtEpochMillis: Long,
    val contactUsSubjects: List<String> = emptyList(),
    val profileItems: List<ProfileMenuItem> = emptyList(),
    val sortOptions: List<SortOption> = emptyList(),
    val unreadNotificationsCount: Int = 0,

    val orderCount: Int = 0,
    val totalCredit: Double = 0.0,
    val availableGiftsCount: Int = 0,
    val additionalInvoiceCost: AdditionalInvoiceCost = AdditionalInvoiceCost(),
)
