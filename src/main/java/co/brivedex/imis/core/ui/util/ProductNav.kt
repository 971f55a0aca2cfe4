package co.brivedex.imis.core.ui.util

import android.content.Context
import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.model.product.PriceOverrideNavAction
import co.brivedex.imis.core.model.product.navAction

/**
 * Follows a product tap where the product's price override sends it: the product page, an
 * external link, or the contact-us screen.
 */
fun handleProductNav(
    priceOverride: PriceOverride?,
    context: Context,
    onOpenProduct: () -> Unit,
    onOpenContactUs: () -> Unit,
) {
    when (val action = priceOverride.navAction()) {
        PriceOverrideNavAction.OpenProduct -> onOpenProduct()
        PriceOverrideNavAction.OpenContactUs -> onOpenContactUs()
        is PriceOverrideNavAction.OpenExternalUrl -> context.openExternalUrl(action.url)
    }
}
