/*
 * Adds one unit of a product through upsertCart, counting from zero when the current state has no
 * entry for its id.
 */
package co.brivedex.imis.feature.catalog.presentation

internal suspend fun handleIncrementProductInCart(event: CatalogUiEvent, model: CatalogViewModel) {
    val incrementEvent = event as CatalogUiEvent.IncrementProductInCart
    // A non-positive stock number means the quantity is not capped
    val stockCap = incrementEvent.product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
    val currentQty = model._state.value.productCartCounts[incrementEvent.product.id] ?: 0
    // With existingNumber 3 and 3 already in the cart, 4 is coerced down to 3, so the upsert keeps
    // the same quantity.
    model.upsertCart(incrementEvent.product, (currentQty + 1).coerceAtMost(stockCap))
}
