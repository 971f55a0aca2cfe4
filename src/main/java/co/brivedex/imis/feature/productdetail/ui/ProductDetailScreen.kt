/*
 * Draws the product page from a ProductDetailUiState and turns every tap into a
 * ProductDetailUiEvent for onEvent, except navigation, which goes straight to the callbacks. The
 * state decides what shows: a loading box or error view while no product is held, the scrolling
 * content once one is, the purchase bar's mode, and whether the pre-order sheet is open. No
 * composable here changes state itself. ProductDetailScreen hands uiState and onEvent down to the
 * content, price block, purchase bar and sheet. The helpers at the end map a chip tap to a
 * SelectVariety event and a related product to its card model.
 */
package co.brivedex.imis.feature.productdetail.ui

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.model.product.isPreorderAvailable
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisCartIconButton
import co.brivedex.imis.core.ui.component.ImisCartQuantityStepper
import co.brivedex.imis.core.ui.component.ImisRelatedProductCard
import co.brivedex.imis.core.ui.component.ImisRelatedProductCardModel
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.OriginalPriceText
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.resolveProductPriceDisplay
import co.brivedex.imis.core.ui.component.shouldShowOriginalPrice
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEvent
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState

/**
 * The product page: images, title and market, price (with discount or its price-override text),
 * stock, varieties, units, links to features, comments and questions, related products, and a
 * bottom bar that adds to the cart, steps its quantity, or keeps a pre-order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailScreen(
    productId: Int,
    uiState: ProductDetailUiState,
    onEvent: (ProductDetailUiEvent) -> Unit,
    onNavigateToComments: () -> Unit,
    onNavigateToFeatures: () -> Unit,
    onNavigateToQuestions: () -> Unit,
    onNavigateBack: () -> Unit,
    onOpenCart: () -> Unit,
    onOpenRelated: (Int) -> Unit,
    onNavigateToMarket: (Int) -> Unit,
    onNavigateToLoginPrompt: () -> Unit,
) {
    // Read during composition so the share action's lambda can start an activity later.
    val context = LocalContext.current
    // Null until the first load succeeds; every branch below keys off this one value.
    val product = uiState.product
    // While product is null the top bar shows an empty title and only the back and cart buttons,
    // and no purchase bar is drawn.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = product?.title.orEmpty(), maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = ComposableSingletonsProductDetailScreen.`lambda$1255824755`)
                },
                actions = {
                    if (product != null) {
                        // The heart only mirrors uiState.isBookmarked; the tap sends
                        // ToggleBookmark, and the icon changes only when the state does.
                        IconButton(onClick = { onEvent(ProductDetailUiEvent.ToggleBookmark) }) {
                            Icon(
                                imageVector = if (uiState.isBookmarked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                contentDescription = stringResource(R.string.common_favorite),
                                tint = ImisColors.brand,
                            )
                        }
                        // Shares the product title alone as plain text through the system chooser;
                        // no link or id is attached.
                        IconButton(onClick = {
                            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, product.title)
                            context.startActivity(Intent.createChooser(share, product.title))
                        }) {
                            Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.product_share))
                        }
                    }
                    ImisCartIconButton(count = uiState.totalCartCount, onClick = onOpenCart)
                },
            )
        },
        bottomBar = {
            if (product != null) {
                // The bar needs a non-null product to choose its mode, so it waits for the first
                // successful load.
                ProductPurchaseBar(uiState = uiState, product = product, onEvent = onEvent)
            }
        },
    ) { padding ->
        val error = uiState.error
        // Branch order matters. A held product always wins, so a later reload or error leaves the
        // loaded page on screen.
        when {
            // The spinner shows only on a first load, when no product is held yet.
            product == null && uiState.isLoading -> LoadingBox(Modifier.fillMaxSize().padding(padding))
            // Reached when no product is held and nothing is loading. A null error shows an empty
            // message, and retry asks for a forced reload of the same productId.
            product == null -> ErrorView(
                message = error.orEmpty(),
                onRetry = { onEvent(ProductDetailUiEvent.Load(productId, force = true)) },
                modifier = Modifier.fillMaxSize().padding(padding),
            )
            else -> ProductDetailContent(
                uiState = uiState,
                product = product,
                onEvent = onEvent,
                onNavigateToComments = onNavigateToComments,
                onNavigateToFeatures = onNavigateToFeatures,
                onNavigateToQuestions = onNavigateToQuestions,
                onOpenRelated = onOpenRelated,
                onNavigateToMarket = onNavigateToMarket,
                modifier = Modifier.padding(padding),
            )
        }
    }

    // Sits outside the Scaffold so it draws over the page; it stays open as long as the state flag
    // is true, and closing it goes through the dismiss event.
    if (uiState.showPreorderCountSheet) {
        PreorderCountSheet(uiState = uiState, onEvent = onEvent)
    }
}

/**
 * One vertically scrolling column holds the whole page, the image pager included. The related
 * LazyRow can sit inside it because it scrolls on the other axis.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProductDetailContent(
    uiState: ProductDetailUiState,
    product: Product,
    onEvent: (ProductDetailUiEvent) -> Unit,
    onNavigateToComments: () -> Unit,
    onNavigateToFeatures: () -> Unit,
    onNavigateToQuestions: () -> Unit,
    onOpenRelated: (Int) -> Unit,
    onNavigateToMarket: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content padding from the Scaffold arrives through modifier, so nothing slides under the top
    // or bottom bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // The selected variety's own image leads; then the gallery, or the cover alone.
        val images = listOfNotNull(uiState.selectedVariety?.imageUrl) + product.images.ifEmpty { listOfNotNull(product.imageUrl) }
        // Example: a selected variety image v.jpg, an empty gallery and cover c.jpg give [v.jpg,
        // c.jpg], so two pages. With no image at all the pager has zero pages and shows nothing.
        val pagerState = rememberPagerState(pageCount = { countImages(images) })
        // Square pages the full screen width; each page indexes the same images list the count
        // came from, so the index never passes its end.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().aspectRatio(1f)) { page ->
            ImisAsyncImage(url = images[page], contentDescription = product.title, modifier = Modifier.fillMaxSize())
        }

        Column(
            modifier = Modifier.padding(horizontal = ImisDimens.screenPaddingHorizontal, vertical = ImisDimens.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            Text(text = product.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            product.brandTitle?.let { Text(text = it, color = ImisColors.textBodyMuted) }
            // A market with no id is still shown but cannot be tapped.
            product.marketTitle?.let { market ->
                Text(
                    text = market,
                    color = ImisColors.brand,
                    modifier = Modifier.clickable(enabled = product.marketId != null) {
                        // The let repeats the null check, so a null marketId never reaches the
                        // callback.
                        product.marketId?.let(onNavigateToMarket)
                    },
                )
            }
            product.briefDescription?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }

            // Prices and stock come from uiState's display values, not from product's own fields.
            ProductPriceBlock(
                product = product,
                originalPrice = uiState.displayPrice,
                finalPrice = uiState.displayFinalPrice,
                stock = uiState.displayStock,
            )
            // The colour and the text both follow displayAvailable. The in-stock line shows
            // displayStock formatted with toPersianString.
            Text(
                text = if (uiState.displayAvailable) {
                    stringResource(R.string.product_in_stock, uiState.displayStock.toPersianString())
                } else {
                    stringResource(R.string.product_out_of_stock)
                },
                color = if (uiState.displayAvailable) ImisColors.stateSuccess else ImisColors.stateError,
            )
            product.unit?.let { Text(text = stringResource(R.string.product_unit, it)) }
            val countInBox = product.countInBox
            // The box line needs both a count per box and a box unit; with either missing it is
            // left out.
            if (countInBox != null && product.boxUnit != null) {
                Text(text = stringResource(R.string.product_box_unit, countInBox.toPersianString(), product.boxUnit.orEmpty()))
            }

            // Varieties are grouped by their attribute; the chip of the selected one is checked.
            product.varietyAttributes.groupBy { it.attributeTitle }.forEach { (attributeTitle, varieties) ->
                Text(text = attributeTitle, fontWeight = FontWeight.SemiBold)
                // Chips wrap onto new lines when a group has more values than fit across.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)) {
                    // A chip is checked only when both its attributeId and its value match the
                    // selection, since two attributes may share a value. Unavailable values are
                    // drawn disabled.
                    varieties.forEach { variety ->
                        FilterChip(
                            selected = variety.attributeId == uiState.selectedVarietyAttributeId &&
                                variety.value == uiState.selectedVarietyAttributeValue,
                            onClick = { selectVariety(onEvent, variety) },
                            enabled = variety.isAvailable,
                            label = { Text(variety.value) },
                        )
                    }
                }
            }
        }

        // The features row is always shown; the comment and question rows appear only when the
        // product enables them.
        HorizontalDivider()
        ProductLinkRow(text = stringResource(R.string.product_features_title), onClick = onNavigateToFeatures)
        // The row label carries commentsCount, formatted by toPersianString.
        if (product.enableComments) {
            ProductLinkRow(
                text = stringResource(R.string.product_comments_count, product.commentsCount.toPersianString()),
                onClick = onNavigateToComments,
            )
        }
        if (product.enableFaqs) {
            ProductLinkRow(text = stringResource(R.string.product_questions_title), onClick = onNavigateToQuestions)
        }

        // The whole related section, title included, is skipped for an empty list.
        if (product.relatedProducts.isNotEmpty()) {
            Text(
                text = stringResource(R.string.product_related_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(ImisDimens.screenPaddingHorizontal),
            )
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                modifier = Modifier.padding(horizontal = ImisDimens.screenPaddingHorizontal),
            ) {
                // Ids serve as LazyRow keys, so they must be unique within relatedProducts. A
                // missing cart count passes null to the card, and a local bookmark override, when
                // present, wins over the server's isBookmarked.
                items(product.relatedProducts, key = { it.id }) { related ->
                    ImisRelatedProductCard(
                        product = related.toRelatedCardModel(),
                        onClick = { onOpenRelated(related.id) },
                        width = ImisDimens.homeProductCardWidth,
                        count = uiState.productCartCounts[related.id],
                        isFavorite = uiState.bookmarkOverrides[related.id] ?: related.isBookmarked,
                        onAddToCart = { onEvent(ProductDetailUiEvent.RelatedAddToCart(related.id)) },
                        onIncrement = { onEvent(ProductDetailUiEvent.RelatedIncrementInCart(related.id)) },
                        onDecrement = { onEvent(ProductDetailUiEvent.RelatedDecrementInCart(related.id)) },
                        onDelete = { onEvent(ProductDetailUiEvent.RelatedRemoveFromCart(related.id)) },
                        onFavoriteClick = { onEvent(ProductDetailUiEvent.RelatedToggleFavorite(related.id)) },
                    )
                }
            }
        }
        // Leaves room after the last section so the end of the page does not touch the bottom bar.
        Spacer(Modifier.height(ImisDimens.spacingLg))
    }
}

/**
 * The price slot: a price-override text in place of the price, or the final price with the
 * original one struck through when it is higher.
 */
@Composable
private fun ProductPriceBlock(product: Product, originalPrice: Long, finalPrice: Long, stock: Int) {
    // resolveProductPriceDisplay picks the mode from the price override, both prices and the
    // stock. A Label replaces all the numbers with text.
    when (val display = resolveProductPriceDisplay(product.priceOverride, originalPrice, finalPrice, stock)) {
        is ResolvedPriceDisplay.Label -> Text(text = display.text, color = ImisColors.brand, fontWeight = FontWeight.SemiBold)
        is ResolvedPriceDisplay.Numeric -> Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            if (shouldShowOriginalPrice(display.price, display.finalPrice)) {
                OriginalPriceText(price = display.price)
            }
            // Only the final price carries the currency unit; the struck-through original is drawn
            // without one.
            PriceText(price = display.finalPrice, unit = stringResource(R.string.common_currency_unit))
        }
    }
}

/**
 * A full-width tappable row; the text takes the leftover width, so the arrow stays at the row's
 * end.
 */
@Composable
private fun ProductLinkRow(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.screenPaddingHorizontal, vertical = ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, modifier = Modifier.weight(1f))
        // Auto-mirrored, so the arrow flips in right-to-left layouts; null content description
        // keeps it out of accessibility, since the text already names the row.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
    }
}

/**
 * Pre-order products keep a pre-order instead of a cart line; other products add to the cart and
 * then step the quantity of the selected variety.
 */
@Composable
private fun ProductPurchaseBar(
    uiState: ProductDetailUiState,
    product: Product,
    onEvent: (ProductDetailUiEvent) -> Unit,
) {
    // Shows exactly one control, chosen by the first branch that matches.
    ImisStickyBottomBar(showDivider = true) {
        when {
            // Pre-order mode needs a price override that allows pre-order and a cart that cannot
            // be changed. Because it is checked first, such a product never shows the stepper even
            // when isInCart is true. The button spins during a pending action and during the
            // status check.
            product.priceOverride.isPreorderAvailable() && !uiState.canModifyCart -> PrimaryButton(
                text = stringResource(
                    if (uiState.isInPreorderList) R.string.product_remove_from_preorder else R.string.product_add_to_preorder,
                ),
                onClick = { onEvent(ProductDetailUiEvent.TogglePreorder) },
                modifier = Modifier.fillMaxWidth(),
                loading = uiState.isPreorderActionLoading || uiState.isCheckingPreorderStatus,
            )
            // Increment, decrement and remove each send their own event. The bar shows
            // cartQuantity and displayStock but never changes them itself.
            uiState.isInCart -> ImisCartQuantityStepper(
                quantity = uiState.cartQuantity,
                stock = uiState.displayStock,
                onIncrement = { onEvent(ProductDetailUiEvent.IncrementQty) },
                onDecrement = { onEvent(ProductDetailUiEvent.DecrementQty) },
                onRemove = { onEvent(ProductDetailUiEvent.RemoveFromCart) },
                modifier = Modifier.fillMaxWidth(),
            )
            else -> PrimaryButton(
                text = stringResource(R.string.product_add_to_cart),
                onClick = { onEvent(ProductDetailUiEvent.AddToCart) },
                modifier = Modifier.fillMaxWidth(),
                enabled = uiState.canModifyCart,
                loading = uiState.isAddingToCart,
            )
        }
    }
}

/**
 * Pick a pre-order count, then confirm or cancel. The count lives in uiState, and every change,
 * including typed text, goes out as an event.
 */
@Composable
private fun PreorderCountSheet(
    uiState: ProductDetailUiState,
    onEvent: (ProductDetailUiEvent) -> Unit,
) {
    ImisBottomSheet(
        title = stringResource(R.string.product_add_to_preorder),
        onDismiss = { onEvent(ProductDetailUiEvent.DismissPreorderCountSheet) },
    ) {
        // The minus and plus buttons send events only; any bound on the count is left to the
        // handler.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onEvent(ProductDetailUiEvent.DecrementPreorderCount) }) {
                Icon(Icons.Filled.Remove, contentDescription = null)
            }
            // Non-digits are dropped before parsing. Example: "12a3" gives 123; an empty field, or
            // digits too large for Int such as "99999999999", parse to null and are sent as 0.
            OutlinedTextField(
                value = uiState.preorderCount.toString(),
                onValueChange = { text -> onEvent(ProductDetailUiEvent.PreorderCountChanged(text.filter(Char::isDigit).toIntOrNull() ?: 0)) },
                label = ComposableSingletonsProductDetailScreen.`lambda$1377556685`,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = { onEvent(ProductDetailUiEvent.IncrementPreorderCount) }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)) {
            // Confirm is enabled only while the state says the count is valid, and it spins during
            // the pre-order request.
            PrimaryButton(
                text = stringResource(R.string.product_preorder_confirm),
                onClick = { onEvent(ProductDetailUiEvent.ConfirmPreorderCount) },
                modifier = Modifier.weight(1f),
                enabled = uiState.isPreorderCountValid,
                loading = uiState.isPreorderActionLoading,
            )
            // Cancel sends the same dismiss event as the sheet's onDismiss, so both close it the
            // same way.
            TextButton(
                onClick = { onEvent(ProductDetailUiEvent.DismissPreorderCountSheet) },
                content = ComposableSingletonsProductDetailScreen.`lambda$1988468873`,
            )
        }
    }
}

/** Pages of the image pager: one per image. */
internal fun countImages(images: List<Any?>): Int = images.size

/** Picks [variety] as the one the page shows, prices and puts in the cart. */
internal fun selectVariety(onEvent: (ProductDetailUiEvent) -> Unit, variety: ProductVariety) {
    // Sends the attributeId and value pair, the same pair the chips compare against to decide
    // which one is checked.
    onEvent(ProductDetailUiEvent.SelectVariety(attributeId = variety.attributeId, value = variety.value))
}

/**
 * Copies the fields the related card draws. The id and bookmark state are not part of the model;
 * the caller passes them separately.
 */
private fun Product.toRelatedCardModel() = ImisRelatedProductCardModel(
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
