/*
 * Extension helpers on the app-update destination that decide whether any update route exists and
 * which market links to offer.
 */
package co.brivedex.imis.feature.startup.presentation

import co.brivedex.imis.core.config.domain.AppMarketLink
import co.brivedex.imis.core.config.domain.StartupDestination

fun StartupDestination.AppUpdate.hasAnyUpdateAction(): Boolean {
    // True if the direct APK URL or update URL is non-blank or any market link exists; null
    // strings count as absent.
    return !directApkUrl.isNullOrBlank() || marketLinks.isNotEmpty() || !updateUrl.isNullOrBlank()
}

fun StartupDestination.AppUpdate.primaryMarketLinks(): List<AppMarketLink> {
    // Returns every market link unchanged, in stored order.
    return marketLinks
}
