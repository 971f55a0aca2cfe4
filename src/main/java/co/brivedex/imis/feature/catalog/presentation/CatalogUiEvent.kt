/*
 * Defines the closed set of events the catalog presentation layer can receive. Each event is
 * either a data class carrying its payload or a data object when there is none. Because the
 * interface is sealed, a `when` over CatalogUiEvent can be checked for exhaustiveness, so adding a
 * variant forces every exhaustive handler to deal with it. The variants are grouped by comment
 * headers into initial setup, query and tab changes, filter, sort and sheet visibility, cart and
 * variant actions, and market card actions.
 */
package co.brivedex.imis.feature.catalog.presentation

import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.model.product.Product

sealed interface CatalogUiEvent {

    /**
     * InitialQuerySet has the same String shape as QueryChanged but is a distinct type, so a
     * handler can treat the two differently.
     */
    data class InitialQuerySet(val value: String) : CatalogUiEvent

    /**
     * All four values arrive together in one event, so a handler gets them as one snapshot. This
     * type does not range-check initialTab.
     */
    data class ApplyInitialTabConfig(
        val showProductsTab: Boolean,
        val showMarketsTab: Boolean,
        val initialTab: Int,
        val showEmpty: Boolean
    ) : CatalogUiEvent

    /**
     * The has and loaded flags are independent Booleans. For example, hasProducts false with
     * productsLoaded true reaches a handler as its own combination.
     */
    data class RefineTabsAfterLoad(
        val hasProducts: Boolean,
        val hasMarkets: Boolean,
        val productsLoaded: Boolean,
        val marketsLoaded: Boolean
    ) : CatalogUiEvent

    // ── Search query ──────────────────────────────────────────────────────

    data class QueryChanged(val value: String) : CatalogUiEvent

    // ── Tab switching ─────────────────────────────────────────────────────

    data class TabSelected(val index: Int) : CatalogUiEvent

    // ── Product filter ────────────────────────────────────────────────────

    data object ShowFilter : CatalogUiEvent
    /**
     * The Show and Dismiss events are data objects, which are singletons with generated equals and
     * toString and no payload.
     */
    data object DismissFilter : CatalogUiEvent
    /**
     * categoryId is nullable here, unlike SubCategoryToggled, which requires a non-null Int.
     */
    data class FilterParentCategorySelected(val categoryId: Int?) : CatalogUiEvent
    data class SubCategoryToggled(val categoryId: Int) : CatalogUiEvent
    /**
     * The attributeId and value pair identifies the toggle, so the same value string under two
     * attributes makes two unequal events.
     */
    data class AttributeValueToggled(val attributeId: Int, val value: String) : CatalogUiEvent
    data object ClearFilters : CatalogUiEvent

    // ── Product sort ──────────────────────────────────────────────────────

    data object ShowSort : CatalogUiEvent
    data object DismissSort : CatalogUiEvent

    /** [sort] may be null. */
    data class SortSelected(val sort: SortOption?) : CatalogUiEvent

    // ── Product sheets ────────────────────────────────────────────────────

    data object ShowCategorySheet : CatalogUiEvent
    data object DismissCategorySheet : CatalogUiEvent

    data object ShowSubCategorySheet : CatalogUiEvent
    data object DismissSubCategorySheet : CatalogUiEvent

    /**
     * This is the only Show event in the sheet group that carries an id, so one type opens a sheet
     * for any attributeId.
     */
    data class ShowAttributeSheet(val attributeId: Int) : CatalogUiEvent
    data object DismissAttributeSheet : CatalogUiEvent

    data object ShowPriceSheet : CatalogUiEvent
    data object DismissPriceSheet : CatalogUiEvent

    // ── Filter toggles ───────────────────────────────────────────────────

    data class InStockToggled(val enabled: Boolean) : CatalogUiEvent
    data class LatestToggled(val enabled: Boolean) : CatalogUiEvent
    data class CategorySelected(val categoryId: Int?) : CatalogUiEvent
    /**
     * BrandSelected takes one nullable id, while BrandToggled below takes a non-null id. Both
     * variants exist side by side.
     */
    data class BrandSelected(val brandId: Int?) : CatalogUiEvent
    data class MarketSelected(val marketId: Int?) : CatalogUiEvent
    data class TagSelected(val tagId: Int?) : CatalogUiEvent

    // ── Product sheets : Brand ────────────────────────────────────────────

    data object ShowBrandSheet : CatalogUiEvent
    data object DismissBrandSheet : CatalogUiEvent
    /** Toggles [brandId] in the selected set. */
    data class BrandToggled(val brandId: Int) : CatalogUiEvent

    /**
     * Either bound can be null on its own, and this type enforces no ordering between min and max.
     */
    data class PriceRangeChanged(val min: Long?, val max: Long?) : CatalogUiEvent

    // ── Product error ─────────────────────────────────────────────────────

    data object DismissError : CatalogUiEvent

    // ── Product card shortcuts ────────────────────────────────────────────

    data class ProductClicked(val productId: Int) : CatalogUiEvent
    data class ToggleFavoriteClicked(val productId: Int) : CatalogUiEvent
    /**
     * The add and increment events carry the full Product, whereas the decrement and remove events
     * below carry only productId.
     */
    data class AddToCartClicked(val product: Product) : CatalogUiEvent
    data class IncrementProductInCart(val product: Product) : CatalogUiEvent
    data class DecrementProductInCart(val productId: Int) : CatalogUiEvent
    data class RemoveProductFromCart(val productId: Int) : CatalogUiEvent

    // ── Variant picker ────────────────────────────────────────────────────

    data class VariantSelected(val varietyId: Int) : CatalogUiEvent
    data class IncrementVariant(val varietyId: Int) : CatalogUiEvent
    data class DecrementVariant(val varietyId: Int) : CatalogUiEvent
    data class DeleteVariant(val varietyId: Int) : CatalogUiEvent
    data object DismissVariantDialog : CatalogUiEvent

    // ── Cart navigation ───────────────────────────────────────────────────

    data object CartClicked : CatalogUiEvent
    data object ProceedToCheckoutClicked : CatalogUiEvent

    // ── Market card ───────────────────────────────────────────────────────

    data object RefreshMarketLocation : CatalogUiEvent
    /**
     * The market card events take a non-null marketId, unlike MarketSelected above, which allows
     * null.
     */
    data class MarketClicked(val marketId: Int) : CatalogUiEvent
    data class MarketFavoriteToggled(val marketId: Int) : CatalogUiEvent
}
