package co.brivedex.imis.core.config.data.mapper

import co.brivedex.imis.core.config.data.local.AdditionalInvoiceCostCache
import co.brivedex.imis.core.config.data.local.AppConfigCache
import co.brivedex.imis.core.config.data.local.AppMarketLinkCache
import co.brivedex.imis.core.config.data.local.BottomTabCache
import co.brivedex.imis.core.config.data.local.FeatureFlagsCache
import co.brivedex.imis.core.config.data.local.MaintenanceCache
import co.brivedex.imis.core.config.data.local.PaymentMethodsCache
import co.brivedex.imis.core.config.data.local.ProfileMenuItemCache
import co.brivedex.imis.core.config.data.local.SortOptionCache
import co.brivedex.imis.core.config.data.local.SplashCache
import co.brivedex.imis.core.config.data.local.UpdatePolicyCache
import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost
import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.AppMarketLink
import co.brivedex.imis.core.config.domain.AppMode
import co.brivedex.imis.core.config.domain.BottomTab
import co.brivedex.imis.core.config.domain.FeatureFlags
import co.brivedex.imis.core.config.domain.MaintenanceConfig
import co.brivedex.imis.core.config.domain.PaymentMethods
import co.brivedex.imis.core.config.domain.ProfileMenuItem
import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.config.domain.SplashConfig
import co.brivedex.imis.core.config.domain.UpdatePolicy

/**
 * Splash is nullable and mapped inline, so a config without a splash is cached with a null splash.
 * App mode is stored as its backend id rather than as the enum. Each list is mapped element by
 * element, which keeps its order.
 */
fun AppConfig.toCache(): AppConfigCache =
    AppConfigCache(
        applicationTitle = applicationTitle,
        applicationLogoUrl = applicationLogoUrl,
        faviconUrl = faviconUrl,
        splash = splash?.let { SplashCache(it.enabled, it.type, it.coverUrl) },
        appModeId = appMode.backendId,
        maintenance = maintenance.toCache(),
        nativeAppExpirationDate = nativeAppExpirationDate,
        updatePolicy = updatePolicy.toCache(),
        featureFlags = featureFlags.toCache(),
        bottomTabs = bottomTabs.map { it.toCache() },
        paymentMethods = paymentMethods.toCache(),
        currencyUnit = currencyUnit,
        supportPhone = supportPhone,
        deliveryIntervalsJson = deliveryIntervalsJson,
        sendingMethodsJson = sendingMethodsJson,
        rawConfigJson = rawConfigJson,
        loadedAtEpochMillis = loadedAtEpochMillis,
        contactUsSubjects = contactUsSubjects,
        profileItems = profileItems.map { ProfileMenuItemCache(it.type, it.title) },
        sortOptions = sortOptions.map { SortOptionCache(it.label, it.field, it.order) },
        unreadNotificationsCount = unreadNotificationsCount,
        orderCount = orderCount,
        totalCredit = totalCredit,
        availableGiftsCount = availableGiftsCount,
        additionalInvoiceCost = additionalInvoiceCost.toCache()
    )

/**
 * App mode is rebuilt from the stored id through AppMode.fromBackendId, so what an unknown id
 * produces is up to that function. Profile items go through a private converter, while sort
 * options are built inline. Both keep list order.
 */
fun AppConfigCache.toDomain(): AppConfig =
    AppConfig(
        applicationTitle = applicationTitle,
        applicationLogoUrl = applicationLogoUrl,
        faviconUrl = faviconUrl,
        splash = splash?.let { SplashConfig(it.enabled, it.type, it.coverUrl) },
        appMode = AppMode.fromBackendId(appModeId),
        maintenance = maintenance.toDomain(),
        nativeAppExpirationDate = nativeAppExpirationDate,
        updatePolicy = updatePolicy.toDomain(),
        featureFlags = featureFlags.toDomain(),
        bottomTabs = bottomTabs.map { it.toDomain() },
        paymentMethods = paymentMethods.toDomain(),
        currencyUnit = currencyUnit,
        supportPhone = supportPhone,
        deliveryIntervalsJson = deliveryIntervalsJson,
        sendingMethodsJson = sendingMethodsJson,
        rawConfigJson = rawConfigJson,
        loadedAtEpochMillis = loadedAtEpochMillis,
        contactUsSubjects = contactUsSubjects,
        profileItems = profileItems.map { it.toDomain() },
        sortOptions = sortOptions.map { SortOption(it.label, it.field, it.order) },
        unreadNotificationsCount = unreadNotificationsCount,
        orderCount = orderCount,
        totalCredit = totalCredit,
        availableGiftsCount = availableGiftsCount,
        additionalInvoiceCost = additionalInvoiceCost.toDomain()
    )

/**
 * Only the enabled flag and the message are carried across, in both directions.
 */
private fun MaintenanceConfig.toCache() = MaintenanceCache(enabled, message)
private fun MaintenanceCache.toDomain() = MaintenanceConfig(enabled, message)

private fun ProfileMenuItemCache.toDomain() = ProfileMenuItem(type, title)

/**
 * Arguments are positional, so they must follow the parameter order of UpdatePolicyCache. If two
 * neighbouring parameters share a type, swapping them would still compile but exchange their
 * values. Market links are converted one by one.
 */
private fun UpdatePolicy.toCache() = UpdatePolicyCache(
    forceUpdate, minimumSupportedVersionCode,
    latestVersionCode, updateUrl, message, directApkUrl, changelog,
    androidLinks.map { it.toCache() }
)

/**
 * Named arguments make this direction independent of the order of the UpdatePolicy constructor
 * parameters.
 */
private fun UpdatePolicyCache.toDomain() = UpdatePolicy(
    forceUpdate = forceUpdate,
    minimumSupportedVersionCode = minimumSupportedVersionCode,
    latestVersionCode = latestVersionCode,
    updateUrl = updateUrl,
    message = message,
    directApkUrl = directApkUrl,
    changelog = changelog,
    androidLinks = androidLinks.map { it.toDomain() }
)

private fun AppMarketLink.toCache() = AppMarketLinkCache(title, marketLink, marketLogoUrl)
private fun AppMarketLinkCache.toDomain() = AppMarketLink(title, marketLink, marketLogoUrl)

/**
 * Seven named flags plus the values collection are passed positionally in the same order as the
 * reverse converter below. Any reordering of the FeatureFlagsCache parameters must be matched
 * here.
 */
private fun FeatureFlags.toCache() = FeatureFlagsCache(
    guestsAreAllowed, userLoggedIn, userRegistered, showSearchBox,
    showDateTime, showCartButtonInProducts, showProductLinkInsteadBasket, values
)

private fun FeatureFlagsCache.toDomain() = FeatureFlags(
    guestsAreAllowed, userLoggedIn, userRegistered, showSearchBox,
    showDateTime, showCartButtonInProducts, showProductLinkInsteadBasket, values
)

/**
 * The order field is copied as it is. Neither direction sorts the tabs, so the list keeps the
 * order it had.
 */
private fun BottomTab.toCache() = BottomTabCache(title, type, route, order, enabled)
private fun BottomTabCache.toDomain() = BottomTab(title, type, route, order, enabled)

/**
 * The five payment options are passed positionally and must match the parameter order of both
 * PaymentMethods types.
 */
private fun PaymentMethods.toCache() =
    PaymentMethodsCache(onlinePay, localPay, walletPay, checkPay, installmentPay)
private fun PaymentMethodsCache.toDomain() =
    PaymentMethods(onlinePay, localPay, walletPay, checkPay, installmentPay)

/**
 * The active flag, title and amount are copied unchanged. No amount is computed or checked here.
 */
private fun AdditionalInvoiceCost.toCache() =
    AdditionalInvoiceCostCache(isActive, title, amount)

private fun AdditionalInvoiceCostCache.toDomain() =
    AdditionalInvoiceCost(isActive, title, amount)
