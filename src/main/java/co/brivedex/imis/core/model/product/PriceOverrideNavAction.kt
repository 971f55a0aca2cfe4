/*
 * Lists the three tap destinations that navAction can return; only the external one carries data.
 */
package co.brivedex.imis.core.model.product

/**
 * Where a product tap leads, as decided by the product's [PriceOverride].
 */
sealed interface PriceOverrideNavAction {
    data object OpenProduct : PriceOverrideNavAction

    data object OpenContactUs : PriceOverrideNavAction

    data class OpenExternalUrl(val url: String) : PriceOverrideNavAction
}
