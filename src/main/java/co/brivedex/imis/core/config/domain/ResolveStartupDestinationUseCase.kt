/*
 * Picks the first screen from the config with checks in a fixed order: app expiry, maintenance,
 * the login-based target, then the update policy. Each check returns early, so a mandatory update
 * hides the target, while an optional update carries it in continueTo.
 */
package co.brivedex.imis.core.config.domain

import co.brivedex.imis.core.common.time.ShamsiDate
import co.brivedex.imis.core.network.config.NetworkConfig

/**
 * مقصد startup را بر اساس config تعیین می‌کند: انقضای اپ، maintenance، نیاز به ورود و به‌روزرسانی.
 *
 * @param checkUpdate اگر `false` باشد، بررسی به‌روزرسانی انجام نمی‌شود.
 */
class ResolveStartupDestinationUseCase(private val networkConfig: NetworkConfig) {
    operator fun invoke(
        config: AppConfig,
        isLoggedIn: Boolean,
        optionalUpdateDismissed: Boolean = false,
        checkUpdate: Boolean = true,
    ): StartupDestination {
        if (ShamsiDate.isExpired(config.nativeAppExpirationDate)) return StartupDestination.AppExpired

        if (config.maintenance.enabled) return StartupDestination.Maintenance(config.maintenance.message)

        val targetDestination =
            when {
                config.featureFlags.guestsAreAllowed -> StartupDestination.Home
                // When guests are allowed, Home wins outright; otherwise any one of isLoggedIn or
                // the two login flags being false requires auth.
                !isLoggedIn || !config.featureFlags.userLoggedIn || !config.featureFlags.userRegistered ->
                    StartupDestination.AuthRequired

                else -> StartupDestination.Home
            }

        // With checkUpdate false, the version checks are skipped and the target is returned as is.
        if (!checkUpdate) return targetDestination

        val minimum = config.updatePolicy.minimumSupportedVersionCode
        val latest = config.updatePolicy.latestVersionCode
        val current = networkConfig.appVersionCode
        // && binds tighter than ||, so this reads (forceUpdate && latest != null && current <
        // latest) || (minimum != null && current < minimum); for example, current 10 and minimum
        // 12 make the update mandatory even when forceUpdate is false.
        val mandatory =
            config.updatePolicy.forceUpdate &&
                latest != null &&
                current < latest ||
                minimum != null &&
                current < minimum

        if (mandatory) {
            return StartupDestination.AppUpdate(
                mandatory = true,
                message = config.updatePolicy.message,
                changelog = config.updatePolicy.changelog,
                directApkUrl = config.updatePolicy.directApkUrl,
                updateUrl = config.updatePolicy.updateUrl,
                marketLinks = config.updatePolicy.androidLinks,
                appTitle = config.applicationTitle,
                appLogoUrl = config.applicationLogoUrl,
            )
        }

        // With current 10, latest 11, forceUpdate false and minimum null, the update is only
        // optional, and a prior dismissal sends the user straight to the target.
        val optionalUpdate = latest != null && current < latest
        if (optionalUpdate && !optionalUpdateDismissed) {
            return StartupDestination.AppUpdate(
                mandatory = false,
                message = config.updatePolicy.message,
                changelog = config.updatePolicy.changelog,
                directApkUrl = config.updatePolicy.directApkUrl,
                updateUrl = config.updatePolicy.updateUrl,
                marketLinks = config.updatePolicy.androidLinks,
                appTitle = config.applicationTitle,
                appLogoUrl = config.applicationLogoUrl,
                continueTo = targetDestination,
            )
        }
        return targetDestination
    }
}
