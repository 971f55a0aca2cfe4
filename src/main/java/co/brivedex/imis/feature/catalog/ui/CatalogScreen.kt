/*
 * Draws the product catalog from CatalogUiState and two paging streams, products and an optional
 * markets stream. Every user action becomes a CatalogUiEvent sent through onEvent; the screen
 * never changes state itself and only redraws from the state it is given. The body is either the
 * empty-category message, or a search field, optional tabs, and then the markets list or the
 * filter chips and products list. Loading, error and empty views come from Paging load states.
 * Cart counts and favourite overrides from the state are laid over each paged product. After the
 * Scaffold, each bottom sheet appears while its flag or id in the state is set, and it closes only
 * when the view model clears that flag.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisCartIconButton
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.core.ui.component.ImisProductCardModel
import co.brivedex.imis.core.ui.component.ImisProductRowCard
import co.brivedex.imis.core.ui.component.ImisVariantSelectionSheet
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.catalog.presentation.CatalogUiEvent
import co.brivedex.imis.feature.catalog.presentation.CatalogUiState

/**
 * The slot contents below are top-level values passed by reference. The four drag handle values
 * and the three confirm labels are identical; each sheet is given one of them.
 */
private val backButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

private val searchPlaceholder: @Composable () -> Unit = {
    Text(text = stringResource(R.string.catalog_search))
}

private val allChipLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.catalog_chip_all))
}

private val favoritesProductsTabLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.favorites_tab_products))
}

private val favoritesMarketsTabLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.favorites_tab_markets))
}

private val linearLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}

private val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingBox()
}

/**
 * Used by both the sort sheet and the attribute sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

@OptIn(ExperimentalMaterial3Api::class)
private val filterSheetDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

private val filterApplyLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_filter_apply))
}

private val filterClearLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.catalog_filter_clear),
        color = ImisColors.onSurfaceVariant
    )
}

@OptIn(ExperimentalMaterial3Api::class)
private val firstSelectionDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

/**
 * Also used as the confirm label of the attribute sheet.
 */
private val firstSelectionConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_confirm))
}

@OptIn(ExperimentalMaterial3Api::class)
private val secondSelectionDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

private val secondSelectionConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_confirm))
}

@OptIn(ExperimentalMaterial3Api::class)
private val thirdSelectionDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

private val thirdSelectionConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_confirm))
}

/**
 * Used as the loading row of both the category sheet and the brand sheet.
 */
private val categoryLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingBox()
}

private val categoryEmptyBackLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.catalog_category_empty_back))
}

/**
 * The products list (and, in multi-shop mode, the markets of the same filters): a search field,
 * filter and sort chips, the paged list, and the sheets that pick the sort, price range, stock,
 * brands, sub-categories and attribute values. A category known to be empty shows so instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogScreen(
    state: CatalogUiState,
    products: LazyPagingItems<Product>,
    markets: LazyPagingItems<Market>?,
    onEvent: (CatalogUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToSearch: () -> Unit,
    quickSearchQuery: String?,
) {
    // A quick-search query given by the caller replaces the title and is cut to one line.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = quickSearchQuery ?: stringResource(R.string.catalog_title), maxLines = 1) },
                navigationIcon = { IconButton(onClick = onNavigateBack, content = backButton) },
                actions = {
                    IconButton(onClick = onNavigateToSearch) {
                        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.common_search))
                    }
                    ImisCartIconButton(count = state.cartCount, onClick = { onEvent(CatalogUiEvent.CartClicked) })
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // return@Column skips the search field, tabs and lists. CatalogSheets is outside this
            // Column, so sheets can still open.
            if (state.showCategoryEmpty) {
                CategoryEmptyContent(onNavigateBack = onNavigateBack)
                return@Column
            }
            OutlinedTextField(
                value = state.query,
                onValueChange = { onEvent(CatalogUiEvent.QueryChanged(it)) },
                placeholder = searchPlaceholder,
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.screenPaddingHorizontal, vertical = ImisDimens.spacingSm),
            )
            // Tab index 0 is products and 1 is markets. Both tabs appear only when a markets
            // stream was passed and the state enables both.
            val showTabs = markets != null && state.showProductsTab && state.showMarketsTab
            if (showTabs) {
                TabRow(selectedTabIndex = state.selectedTab) {
                    Tab(selected = state.selectedTab == 0, onClick = { onEvent(CatalogUiEvent.TabSelected(0)) }, text = favoritesProductsTabLabel)
                    Tab(selected = state.selectedTab == 1, onClick = { onEvent(CatalogUiEvent.TabSelected(1)) }, text = favoritesMarketsTabLabel)
                }
            }
            // Markets are shown either when their tab is picked or when the products tab is turned
            // off. For example, with showProductsTab false and showMarketsTab true, markets show
            // with no tab row whatever selectedTab holds. The null check is repeated on the next
            // line because a Boolean val cannot smart-cast markets to non-null.
            val showMarkets = markets != null && state.showMarketsTab && (state.selectedTab == 1 || !state.showProductsTab)
            if (showMarkets && markets != null) {
                MarketsList(markets = markets, state = state, onEvent = onEvent)
            } else {
                // Filter and sort chips appear only above products; the markets list has none.
                CatalogFilterChips(state = state, onEvent = onEvent)
                ProductsList(products = products, state = state, onEvent = onEvent)
            }
        }
    }
    // Called outside the Scaffold, so the sheets do not depend on which body is showing;
    // ModalBottomSheet draws over the whole screen.
    CatalogSheets(state = state, onEvent = onEvent)
}

@Composable
private fun CategoryEmptyContent(onNavigateBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmptyView(text = stringResource(R.string.catalog_category_empty))
        OutlinedButton(onClick = onNavigateBack, content = categoryEmptyBackLabel)
    }
}

@Composable
private fun CatalogFilterChips(state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    // The chips scroll sideways as one row, with the side padding applied inside the scrolling
    // content.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        contentPadding = PaddingValues(horizontal = ImisDimens.screenPaddingHorizontal),
    ) {
        item {
            FilterChip(
                selected = state.hasActiveFilter,
                onClick = { onEvent(CatalogUiEvent.ShowFilter) },
                label = { Text(stringResource(R.string.catalog_filter)) },
            )
        }
        item {
            // The chip counts as selected once any sort is chosen, and its label then shows that
            // option's label.
            FilterChip(
                selected = state.selectedSort != null,
                onClick = { onEvent(CatalogUiEvent.ShowSort) },
                label = { Text(state.selectedSort?.label ?: stringResource(R.string.catalog_sort)) },
            )
        }
        item {
            // The event carries the negated current value rather than a bare toggle. The stock row
            // in the filter sheet sends the same event.
            FilterChip(
                selected = state.inStockOnly,
                onClick = { onEvent(CatalogUiEvent.InStockToggled(!state.inStockOnly)) },
                label = { Text(stringResource(R.string.catalog_in_stock)) },
            )
        }
        // The "all" chip appears only while a filter is active, is never drawn as selected, and
        // clears every filter.
        if (state.hasActiveFilter) {
            item {
                FilterChip(selected = false, onClick = { onEvent(CatalogUiEvent.ClearFilters) }, label = allChipLabel)
            }
        }
    }
}

@Composable
private fun ProductsList(products: LazyPagingItems<Product>, state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    // The refresh state decides the whole body. A refresh error with no items shows the error and
    // retries through Paging. A refresh that is loading while items already exist shows only a
    // thin bar above the list. A refresh error while items exist is not shown here.
    val refresh = products.loadState.refresh
    when {
        refresh is LoadState.Loading && products.itemCount == 0 -> LoadingBox(Modifier.fillMaxSize())
        refresh is LoadState.Error && products.itemCount == 0 -> ErrorView(
            message = refresh.error.message.orEmpty(),
            onRetry = products::retry,
            modifier = Modifier.fillMaxSize(),
        )
        products.itemCount == 0 -> EmptyView(text = stringResource(R.string.catalog_empty), modifier = Modifier.fillMaxSize())
        else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            if (refresh is LoadState.Loading) item(content = linearLoadingItem)
            // Items are keyed by product id. Reading products[index] is what lets Paging load
            // further pages. A null is a placeholder not loaded yet and draws nothing.
            items(count = products.itemCount, key = products.itemKey { it.id }) { index ->
                val product = products[index] ?: return@items
                // cartQuantity is null for a product that is not in the cart. The favourite mark
                // comes from bookmarkOverrides in the state when an entry exists, and only
                // otherwise from the paged product, so a toggle shows without reloading the page.
                // Add and increment pass the whole product; decrement, delete and favourite pass
                // only its id.
                ImisProductRowCard(
                    product = product.toCardModel(),
                    onClick = { onEvent(CatalogUiEvent.ProductClicked(product.id)) },
                    cartQuantity = state.productCartCounts[product.id],
                    isFavorite = state.bookmarkOverrides[product.id] ?: product.isBookmarked,
                    onAddToCart = { onEvent(CatalogUiEvent.AddToCartClicked(product)) },
                    onIncrement = { onEvent(CatalogUiEvent.IncrementProductInCart(product)) },
                    onDecrement = { onEvent(CatalogUiEvent.DecrementProductInCart(product.id)) },
                    onDelete = { onEvent(CatalogUiEvent.RemoveProductFromCart(product.id)) },
                    onFavoriteClick = { onEvent(CatalogUiEvent.ToggleFavoriteClicked(product.id)) },
                )
            }
            // Shown at the end only while the next page is loading.
            if (products.loadState.append is LoadState.Loading) item(content = loadingItem)
        }
    }
}

@Composable
private fun MarketsList(markets: LazyPagingItems<Market>, state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    // Follows the same loading, error and empty order as ProductsList but with no top refresh bar.
    // The favourite mark here comes only from the paged market, with no override from the state.
    val refresh = markets.loadState.refresh
    when {
        refresh is LoadState.Loading && markets.itemCount == 0 -> LoadingBox(Modifier.fillMaxSize())
        refresh is LoadState.Error && markets.itemCount == 0 -> ErrorView(
            message = refresh.error.message.orEmpty(),
            onRetry = markets::retry,
            modifier = Modifier.fillMaxSize(),
        )
        markets.itemCount == 0 -> EmptyView(text = stringResource(R.string.catalog_markets_empty), modifier = Modifier.fillMaxSize())
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(ImisDimens.screenPaddingHorizontal),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            items(count = markets.itemCount, key = markets.itemKey { it.id }) { index ->
                val market = markets[index] ?: return@items
                // The market logo is given as the default image for when imageUrl cannot be used.
                ImisMarketListCard(
                    title = market.title,
                    imageUrl = market.imageUrl,
                    defaultImageUrl = market.logoUrl,
                    description = market.description,
                    productCount = market.productsCount,
                    rating = market.rating,
                    onClick = { onEvent(CatalogUiEvent.MarketClicked(market.id)) },
                    isFavorite = market.isFavorite,
                    onFavoriteClick = { onEvent(CatalogUiEvent.MarketFavoriteToggled(market.id)) },
                )
            }
            if (markets.loadState.append is LoadState.Loading) item(content = loadingItem)
        }
    }
}

/** The bottom sheets of the catalog, each shown while its flag in [state] is on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CatalogSheets(state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    // The option that equals selectedSort is checked. Whether choosing an option also closes the
    // sheet is decided by the view model.
    if (state.showSortSheet) {
        ModalBottomSheet(onDismissRequest = { onEvent(CatalogUiEvent.DismissSort) }, dragHandle = dragHandle) {
            state.sortOptions.forEach { option ->
                SheetOptionRow(
                    text = option.label,
                    selected = option == state.selectedSort,
                    onClick = { onEvent(CatalogUiEvent.SortSelected(option)) },
                )
            }
        }
    }
    // The filter rows open further sheets through Show events. The sheet itself holds no draft of
    // the filters.
    if (state.showFilterSheet) {
        ModalBottomSheet(onDismissRequest = { onEvent(CatalogUiEvent.DismissFilter) }, dragHandle = filterSheetDragHandle) {
            PriceRangeFields(state = state, onEvent = onEvent)
            SheetOptionRow(
                text = stringResource(R.string.catalog_in_stock),
                selected = state.inStockOnly,
                onClick = { onEvent(CatalogUiEvent.InStockToggled(!state.inStockOnly)) },
            )
            // The category row is checked once a parent category is chosen. Only then does the
            // sub-category row appear.
            SheetOptionRow(text = stringResource(R.string.catalog_filter_category), selected = state.filterParentCategoryId != null, onClick = { onEvent(CatalogUiEvent.ShowCategorySheet) })
            if (state.filterParentCategoryId != null) {
                SheetOptionRow(text = stringResource(R.string.catalog_filter_subcategory), selected = state.selectedSubCategoryIds.isNotEmpty(), onClick = { onEvent(CatalogUiEvent.ShowSubCategorySheet) })
            }
            SheetOptionRow(text = stringResource(R.string.catalog_filter_brand), selected = state.selectedBrandIds.isNotEmpty(), onClick = { onEvent(CatalogUiEvent.ShowBrandSheet) })
            // The sub-category loading bar is shown here, since the sub-category sheet has no
            // loading row of its own.
            if (state.isSubCategoriesLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // Each attribute gets one row, checked when any value of that attribute is selected.
            state.attributeDefinitions.forEach { attribute ->
                SheetOptionRow(
                    text = attribute.name,
                    selected = state.selectedAttributes.any { it.id == attribute.id },
                    onClick = { onEvent(CatalogUiEvent.ShowAttributeSheet(attribute.id)) },
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // Apply sends the same DismissFilter as swiping the sheet away.
                Button(onClick = { onEvent(CatalogUiEvent.DismissFilter) }, modifier = Modifier.weight(1f), content = filterApplyLabel)
                TextButton(onClick = { onEvent(CatalogUiEvent.ClearFilters) }, content = filterClearLabel)
            }
        }
    }
    // Single choice, matched against filterParentCategoryId. The loading row sits above any
    // categories already loaded.
    if (state.showCategorySheet) {
        SelectionSheet(
            dragHandle = firstSelectionDragHandle,
            confirmLabel = firstSelectionConfirmLabel,
            onDismiss = { onEvent(CatalogUiEvent.DismissCategorySheet) },
        ) {
            if (state.isCategoriesLoading) item(content = categoryLoadingItem)
            items(state.categories, key = { it.id }) { category ->
                SheetOptionRow(
                    text = category.title,
                    selected = category.id == state.filterParentCategoryId,
                    onClick = { onEvent(CatalogUiEvent.FilterParentCategorySelected(category.id)) },
                )
            }
        }
    }
    // Multiple choice: each row toggles its id in selectedSubCategoryIds.
    if (state.showSubCategorySheet) {
        SelectionSheet(
            dragHandle = secondSelectionDragHandle,
            confirmLabel = secondSelectionConfirmLabel,
            onDismiss = { onEvent(CatalogUiEvent.DismissSubCategorySheet) },
        ) {
            items(state.filterSubCategories, key = { it.id }) { category ->
                SheetOptionRow(
                    text = category.title,
                    selected = category.id in state.selectedSubCategoryIds,
                    onClick = { onEvent(CatalogUiEvent.SubCategoryToggled(category.id)) },
                )
            }
        }
    }
    // Multiple choice like the sub-category sheet, but with the shared loading row while brands
    // load.
    if (state.showBrandSheet) {
        SelectionSheet(
            dragHandle = thirdSelectionDragHandle,
            confirmLabel = thirdSelectionConfirmLabel,
            onDismiss = { onEvent(CatalogUiEvent.DismissBrandSheet) },
        ) {
            if (state.isBrandsLoading) item(content = categoryLoadingItem)
            items(state.brands, key = { it.id }) { brand ->
                SheetOptionRow(
                    text = brand.title,
                    selected = brand.id in state.selectedBrandIds,
                    onClick = { onEvent(CatalogUiEvent.BrandToggled(brand.id)) },
                )
            }
        }
    }
    // The sheet opens only when openAttributeSheetId matches a loaded definition, so an unknown id
    // shows nothing. For example, if the selection for attribute 7 is ["Red"] and its values are
    // ["Red", "Blue"], Red is checked. An attribute with no selection checks none.
    state.attributeDefinitions.firstOrNull { it.id == state.openAttributeSheetId }?.let { attribute ->
        val selected = state.selectedAttributes.firstOrNull { it.id == attribute.id }?.values.orEmpty()
        SelectionSheet(
            dragHandle = dragHandle,
            confirmLabel = firstSelectionConfirmLabel,
            onDismiss = { onEvent(CatalogUiEvent.DismissAttributeSheet) },
        ) {
            // Attribute values have no key, so rows are tracked by position.
            items(attribute.values) { value ->
                SheetOptionRow(
                    text = value,
                    selected = value in selected,
                    onClick = { onEvent(CatalogUiEvent.AttributeValueToggled(attribute.id, value)) },
                )
            }
        }
    }
    // Shown while a product is set for the variant dialog. Per-variant counts come from the state,
    // and every action, including checkout, goes back as an event.
    state.variantDialogProduct?.let { product ->
        ImisVariantSelectionSheet(
            productTitle = product.title,
            varieties = product.toVariantSheetLines(),
            counts = state.variantCounts,
            onDismiss = { onEvent(CatalogUiEvent.DismissVariantDialog) },
            onAdd = { onEvent(CatalogUiEvent.VariantSelected(it)) },
            onIncrement = { onEvent(CatalogUiEvent.IncrementVariant(it)) },
            onDecrement = { onEvent(CatalogUiEvent.DecrementVariant(it)) },
            onDelete = { onEvent(CatalogUiEvent.DeleteVariant(it)) },
            onProceedToCheckout = { onEvent(CatalogUiEvent.ProceedToCheckoutClicked) },
        )
    }
}

/** Min and max price of the range filter; a cleared field leaves that end of the range open. */
@Composable
private fun PriceRangeFields(state: CatalogUiState, onEvent: (CatalogUiEvent) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = ImisDimens.spacingLg),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // Non-digits are dropped before parsing, and the field shows the state value, so typed
        // symbols vanish. For example, "12a3" becomes 123. An empty field, or digits too long for
        // a Long, give null and leave that end open. Each field passes the other end unchanged
        // from the state.
        OutlinedTextField(
            value = state.minPrice?.toString().orEmpty(),
            onValueChange = { text -> onEvent(CatalogUiEvent.PriceRangeChanged(text.filter(Char::isDigit).toLongOrNull(), state.maxPrice)) },
            label = { Text(stringResource(R.string.catalog_price_min)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        OutlinedTextField(
            value = state.maxPrice?.toString().orEmpty(),
            onValueChange = { text -> onEvent(CatalogUiEvent.PriceRangeChanged(state.minPrice, text.filter(Char::isDigit).toLongOrNull())) },
            label = { Text(stringResource(R.string.catalog_price_max)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SelectionSheet(
    dragHandle: @Composable () -> Unit,
    confirmLabel: @Composable RowScope.() -> Unit,
    onDismiss: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    // The weight lets the list take only the height it needs, and shrink when it is long, so the
    // confirm button below stays visible.
    ModalBottomSheet(onDismissRequest = onDismiss, dragHandle = dragHandle) {
        LazyColumn(modifier = Modifier.weight(1f, fill = false), content = content)
        // Confirm calls the same onDismiss as swiping the sheet away.
        Button(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
            content = confirmLabel,
        )
    }
}

@Composable
private fun SheetOptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new checked value is ignored. Both the checkbox and the row call onClick, and the
        // check mark follows only the state.
        Checkbox(checked = selected, onCheckedChange = { onClick() })
        Text(text = text, modifier = Modifier.weight(1f))
    }
}

/**
 * Maps a product onto the row card's model; the product's marketTitle becomes the card's
 * shopTitle.
 */
private fun Product.toCardModel() = ImisProductCardModel(
    title = title,
    imageUrl = imageUrl,
    price = price,
    finalPrice = finalPrice,
    discountPercent = discountPercent,
    shopTitle = marketTitle,
    existingNumber = existingNumber,
    unit = unit,
    priceOverride = priceOverride,
    briefDescription = briefDescription,
    countInBox = countInBox,
    boxPrice = boxPrice,
    boxUnit = boxUnit,
)
