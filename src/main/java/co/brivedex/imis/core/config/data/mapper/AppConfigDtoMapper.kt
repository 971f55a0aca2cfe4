package co.brivedex.imis.core.config.data.mapper

import co.brivedex.imis.core.config.data.remote.AppConfigDto
import co.brivedex.imis.core.config.data.remote.AppMarketLinkDto
import co.brivedex.imis.core.config.data.remote.BottomNavigationDto
import co.brivedex.imis.core.config.data.remote.PaymentMethodsDto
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

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The json dependency is read only by toJsonStringOrNull, to turn delivery intervals, sending
 * methods and the raw config back into strings.
 */
class AppConfigDtoMapper(private val json: Json) {

    private companion object {
        /**
         * Used when applicationTitle is null or blank, so the title is never empty.
         */
        const val DEFAULT_APP_TITLE = "IMIS"
    }

    fun toDomain(dto: AppConfigDto): AppConfig {
        val rawConfig = dto.config
        val rawUpdate = dto.update
        val androidUpdate = rawUpdate?.android
        val rawUpdateGeneral = rawUpdate?.general

        // Links from androidAppLinks come first, with blank links dropped by the DTO mapper. The
        // single marketLink is appended only if it is non-blank and no earlier entry has the same
        // link. Example: androidAppLinks [a, blank] with marketLink a gives [a].
        val marketLinks = buildList {
            addAll((androidUpdate?.androidAppLinks ?: emptyList()).mapNotNull { it.toDomain() })
            androidUpdate?.marketLink
                ?.takeIf { it.isNotBlank() }
                ?.let { marketLink ->
                    if (any { it.marketLink == marketLink }.not()) {
                        add(AppMarketLink(title = null, marketLink = marketLink, marketLogoUrl = null))
                    }
                }
        }

        // A market link ending in .apk serves as the direct download when no direct link is configured,
        // and is then left out of the market links.
        val apkMarketLink = marketLinks
            .firstOrNull { link -> link.marketLink?.endsWith(".apk", ignoreCase = true) == true }
            ?.marketLink
        // A non-blank directLink always wins over an .apk market link, even when one exists.
        val directApkLink = androidUpdate?.directLink?.takeIf { it.isNotBlank() } ?: apkMarketLink
        // Example: with links [x.apk, y] and no directLink, the direct link is x.apk and the
        // others are [y]. With directLink d, the direct link is d and the others stay [x.apk, y].
        // filterNot removes every entry equal to the .apk link, not just the first.
        val otherMarketLinks = if (apkMarketLink == null || androidUpdate?.directLink?.isNotBlank() == true) {
            marketLinks
        } else {
            marketLinks.filterNot { it.marketLink == apkMarketLink }
        }

        // Most fields take the first non-null source in the order written, and many string sources
        // also skip blanks. forceUpdate is an OR, so any one of its three flags forces the update.
        // updateUrl uses the remaining market links only as a last resort. Counters default to 0,
        // and the invoice cost defaults to an empty AdditionalInvoiceCost. Because
        // loadedAtEpochMillis reads the clock, two identical DTOs map to unequal configs.
        return AppConfig(
            applicationTitle = dto.applicationTitle?.takeIf { it.isNotBlank() } ?: DEFAULT_APP_TITLE,
            applicationLogoUrl = dto.applicationLogo ?: rawUpdateGeneral?.applicationLogo,
            faviconUrl = dto.favicon,
            splash = dto.splash?.let { splash ->
                SplashConfig(
                    enabled = splash.enabled.asBoolean(),
                    type = splash.type,
                    coverUrl = splash.src?.takeIf { it.isNotBlank() }
                        ?: splash.cover?.takeIf { it.isNotBlank() }
                )
            },
            appMode = AppMode.fromBackendId(resolveProjectTypeId(rawConfig)),
            maintenance = dto.toMaintenanceConfig(),
            nativeAppExpirationDate = dto.nativeAppExpirationDate?.takeIf { it.isNotBlank() }
                ?: rawConfig.stringField("native_app_expiration_date")?.takeIf { it.isNotBlank() },
            updatePolicy = UpdatePolicy(
                forceUpdate = androidUpdate?.mandatory.asBoolean()
                    || androidUpdate?.forceUpdate.asBoolean()
                    || rawUpdate?.forceUpdate.asBoolean(),
                minimumSupportedVersionCode = androidUpdate?.minimumSupportedVersionCode.asIntOrNull()
                    ?: androidUpdate?.minSupportedVersionCode.asIntOrNull()
                    ?: rawUpdate?.minimumSupportedVersionCode.asIntOrNull()
                    ?: rawUpdate?.minSupportedVersionCode.asIntOrNull()
                    ?: rawConfig.intField("minimum_supported_version_code", "min_supported_version_code"),
                latestVersionCode = androidUpdate?.lastVersion.asIntOrNull()
                    ?: androidUpdate?.latestVersionCode.asIntOrNull()
                    ?: rawUpdate?.latestVersionCode.asIntOrNull()
                    ?: rawConfig.intField("latest_version_code"),
                updateUrl = androidUpdate?.url?.takeIf { it.isNotBlank() }
                    ?: androidUpdate?.marketLink?.takeIf { it.isNotBlank() }
                    ?: rawUpdate?.url
                    ?: otherMarketLinks.firstOrNull()?.marketLink,
                message = androidUpdate?.message ?: rawUpdate?.message,
                directApkUrl = directApkLink,
                changelog = androidUpdate?.changesLog
                    ?: androidUpdate?.changelog
                    ?: rawUpdateGeneral?.latestVersionChanges,
                androidLinks = otherMarketLinks
            ),
            featureFlags = dto.toFeatureFlags(rawConfig),
            bottomTabs = toBottomTabs(dto.bottomNavigation.orEmpty()),
            paymentMethods = dto.paymentMethods.toDomain(),
            currencyUnit = rawConfig.objectField("currency_unit")?.stringField("name"),
            supportPhone = dto.supportPhone ?: rawConfig.stringField("support_phone"),
            deliveryIntervalsJson = dto.deliveryIntervals.toJsonStringOrNull(),
            sendingMethodsJson = dto.sendingMethod.toJsonStringOrNull(),
            rawConfigJson = rawConfig.toJsonStringOrNull(),
            loadedAtEpochMillis = System.currentTimeMillis(),
            contactUsSubjects = dto.contactUsSubjectsRoot
                ?: rawConfig.listStringField("contact_us_subjects"),
            profileItems = (dto.profileItemsRoot?.mapNotNull { item ->
                item.type?.takeIf { it.isNotBlank() }?.let { type ->
                    ProfileMenuItem(type = type, title = item.title.orEmpty())
                }
            } ?: rawConfig.listObjectField("profile_items").mapNotNull { item ->
                item.stringField("type")?.let { type ->
                    ProfileMenuItem(type = type, title = item.stringField("title").orEmpty())
                }
            }),
            sortOptions = rawConfig.objectField("sort_options")
                .listOrMapObjectField("products")
                .mapNotNull { item ->
                    item.stringField("field")?.let { field ->
                        SortOption(item.stringField("label").orEmpty(), field, item.stringField("order").orEmpty())
                    }
                },
            unreadNotificationsCount = dto.unreadNotificationsCount.asIntOrNull() ?: 0,
            orderCount = dto.orderCount.asIntOrNull() ?: 0,
            totalCredit = dto.totalCredit.asDoubleOrNull() ?: 0.0,
            availableGiftsCount = dto.availableGiftsCount.asIntOrNull() ?: 0,
            additionalInvoiceCost = dto.additionalInvoiceCost?.let {
                // isActive counts as active only when it is greater than zero, so 0 or a negative
                // value means inactive.
                AdditionalInvoiceCost(it.isActive > 0, it.title, it.amount)
            } ?: AdditionalInvoiceCost()
        )
    }

    private fun AppMarketLinkDto.toDomain(): AppMarketLink? {
        val link = marketLink
            ?.takeIf { it.isNotBlank() }
            ?: return null

        return AppMarketLink(
            title = title ?: marketTitle,
            marketLink = link,
            marketLogoUrl = marketLogo
        )
    }

    /**
     * The maintenance element is used only when it is a JSON object; any other shape becomes null
     * here. enabled is true if either the object or maintenanceMode says so. The object's message
     * is preferred over the root maintenanceMessage.
     */
    private fun AppConfigDto.toMaintenanceConfig(): MaintenanceConfig {
        val maintenanceObject = maintenance as? JsonObject

        return MaintenanceConfig(
            enabled = maintenanceObject.booleanField("enabled", "is_active", "status")
                || maintenanceMode.asBoolean(),
            message = maintenanceObject.stringField("message", "user_message", "title")
                ?: maintenanceMessage
        )
    }

    private fun AppConfigDto.toFeatureFlags(rawConfig: JsonObject?): FeatureFlags {
        // Flags come from two maps, and values joins them with `+`. On a duplicate key, the
        // root-level flag replaces the one nested under config.feature_flags.
        val nestedFlags = rawConfig.objectField("feature_flags")?.toBooleanMap().orEmpty()
        val rootFlags = featureFlags?.toBooleanMap().orEmpty()

        return FeatureFlags(
            guestsAreAllowed = guestsAreAllowed.asBoolean(),
            userLoggedIn = userLogin.asBoolean(),
            userRegistered = isRegistered.asBoolean(),
            showSearchBox = rawConfig.booleanField("show_search_box"),
            showDateTime = showDateTime.asBoolean(),
            showCartButtonInProducts = rawConfig.booleanField("show_cart_button_in_products"),
            showProductLinkInsteadBasket = showProductLinkInsteadBasket.asBoolean(),
            values = nestedFlags + rootFlags
        )
    }

    // Tabs without a known route are skipped; a tab without an order keeps its position in the list.
    private fun toBottomTabs(items: List<BottomNavigationDto>): List<BottomTab> =
        items.mapIndexedNotNull { index, item ->
            val type = item.type.orEmpty()
            // A missing type becomes an empty string, which has no route, so that tab is dropped.
            // The index comes from the unfiltered list, so a skipped tab still uses up its index.
            // sortedBy is stable. Example: [a(order 5), b(no order), c(no order)] gives orders 5,
            // 1, 2 and the result b, c, a. enabled passes true as the default to asBoolean.
            type.toRoute()?.let { route ->
                BottomTab(
                    title = item.title.orEmpty(),
                    type = type,
                    route = route,
                    order = item.order ?: index,
                    enabled = item.enabled.asBoolean(true)
                )
            }
        }.sortedBy { it.order }

    /**
     * A null DTO passes null for every method, so every payment method comes out disabled.
     */
    private fun PaymentMethodsDto?.toDomain(): PaymentMethods =
        PaymentMethods(
            onlinePay = isPaymentMethodEnabled(this?.onlinePay),
            localPay = isPaymentMethodEnabled(this?.localPay),
            walletPay = isPaymentMethodEnabled(this?.walletPay),
            checkPay = isPaymentMethodEnabled(this?.checkPay),
            installmentPay = isPaymentMethodEnabled(this?.installmentPay)
        )

    private fun Boolean?.asBackendEnabled(): Boolean = this ?: true

    /**
     * Prefers the id inside a project_type object. Otherwise it reads project_type_id or
     * project_type as a plain number. The result may be null, and it is passed to
     * AppMode.fromBackendId unchanged.
     */
    private fun resolveProjectTypeId(rawConfig: JsonObject?): Int? =
        rawConfig.objectField("project_type")?.intField("id")
            ?: rawConfig.intField("project_type_id", "project_type")

    /**
     * Accepts either a bare primitive or an object with an enabled field. Null, JSON null, arrays
     * and other shapes fall back to default, which is false unless the caller passes otherwise.
     */
    private fun isPaymentMethodEnabled(
        element: JsonElement?,
        default: Boolean = false
    ): Boolean = when {
        element == null || element is JsonNull -> default
        element is JsonPrimitive -> element.asBoolean(default)
        element is JsonObject -> element.booleanField("enabled", default = default)
        else -> default
    }

    /**
     * Maps backend tab types to navigation routes; both "gifts" and "gift" lead to the same route.
     * An unknown type returns null, and toBottomTabs then leaves that tab out.
     */
    private fun String.toRoute(): String? = when (this) {
        "home" -> "home"
        "product_category" -> "categories"
        "brand" -> "brands"
        "markets" -> "special-markets"
        "map" -> "markets/location"
        "support" -> "profile/support"
        "basket" -> "cart"
        "favorites" -> "favorites"
        "orders" -> "orders"
        "wallet" -> "profile/wallet"
        "blog" -> "blog"
        "checkout" -> "checkout"
        "search" -> "search"
        "profile" -> "profile"
        "notifications" -> "notifications"
        "gifts", "gift" -> "gifts"
        else -> null
    }

    /**
     * A null element stays null instead of being encoded, so absent fields remain absent in
     * AppConfig.
     */
    private fun JsonElement?.toJsonStringOrNull(): String? =
        this?.let { json.encodeToString(JsonElement.serializer(), it) }
}
