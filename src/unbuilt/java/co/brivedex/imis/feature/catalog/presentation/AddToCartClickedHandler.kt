/*
 * Routes an add-to-cart tap, where the cast throws for any other event type. Products with no
 * variety attributes go to loadProductForVariantSheet, and the rest open the variant sheet
 * directly.
 */
package co.brivedex.imis.feature.catalog.presentation

internal suspend fun handleAddToCartClicked(event: CatalogUiEvent, model: CatalogViewModel) {
    val addToCartEvent = event as CatalogUiEvent.AddToCartClicked
    if (addToCartEvent.product.varietyAttributes.isEmpty()) {
        model.loadProductForVariantSheet(addToCartEvent.product)
    } else {
        model.openVariantSheet(addToCartEvent.product)
    }
}
