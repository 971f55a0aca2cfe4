/*
 * Draws product tiles in two layouts. ImisProductCard is a vertical card with the image on top;
 * ImisProductRowCard is a horizontal row with the image at the start. Each layout has a model
 * overload that does the work and a flat-argument overload that only packs its arguments into
 * ImisProductCardModel and forwards them. Both pick a price pair through primaryPricePair and
 * resolve it with the price override into a display. They check purchase permission from the same
 * pair. The discount badge, the add or counter control and the price block all follow from those
 * values. Composition locals switch wholesale pricing, the favourite pill and the shop line.
 * Private helpers draw the cart counter, the extra detail lines, the two price blocks and the
 * preorder tag.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.model.product.allowsPurchase
import co.brivedex.imis.core.model.product.isPreorderAvailable
import co.brivedex.imis.core.ui.util.formatPriceWithUnit
import co.brivedex.imis.core.ui.util.toPersianNumberString
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * A plus icon inside a box that fills all available size. The box sets no content alignment, so
 * the icon keeps its own size at the top-start corner.
 */
@Composable
internal fun productCardContent() {
    Box(Modifier.fillMaxSize(1.0f)) {
        Icon(
            Icons.Filled.Add,
            contentDescription = stringResource(R.string.a11y_home_add_to_cart),
            modifier = Modifier.size(ImisDimens.iconLg),
            tint = ImisColors.textBodyMuted,
        )
    }
}

/**
 * Stateless: cart quantity and favourite flag come from the caller, and every tap is reported
 * through a callback. A null cartQuantity means the add pill is shown; any number, including zero,
 * shows the counter instead.
 */
@Composable
fun ImisProductCard(
    product: ImisProductCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    imageHeight: Dp = ImisDimens.homeProductImageHeight,
    cartQuantity: Int? = null,
    isFavorite: Boolean = false,
    onAddToCart: () -> Unit = {},
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    onDelete: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
) {
    val currencyUnit = stringResource(R.string.common_currency_unit)
    // In wholesale mode with a positive box price, both values of the pair are that box price, so
    // boxPrice 120000 gives price 120000 and finalPrice 120000 and the two always compare equal.
    // Otherwise the model's own price and finalPrice pass through.
    val (price, finalPrice) = primaryPricePair(product, LocalWholesalePricing.current)
    val showMarketTitle = LocalShowProductMarketTitle.current
    // The resolved display decides between a Label text and Numeric prices for everything below:
    // the discount badge check and both price composables branch on it.
    val display = resolveProductPriceDisplay(
        product.priceOverride,
        price,
        finalPrice,
        product.existingNumber,
    )
    // Purchase permission uses the same finalPrice as the display, so the wholesale choice also
    // decides whether the add pill or counter appears. When it is false, neither control is drawn.
    val allowsPurchase = product.priceOverride.allowsPurchase(finalPrice, product.existingNumber)
    val isNumeric = display is ResolvedPriceDisplay.Numeric
    // A given width fixes the card width; otherwise the card takes the full width its parent
    // offers. The following fillMaxHeight lets the card stretch to any height its parent imposes.
    val sizeModifier = if (width != null) modifier.width(width) else modifier.fillMaxWidth()
    Card(
        onClick = onClick,
        modifier = sizeModifier.fillMaxHeight(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column(modifier = Modifier.fillMaxHeight()) {
            // The image box has a fixed height of imageHeight, and the badge, favourite pill and
            // cart control are drawn over the image at its corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
            ) {
                ImisAsyncImage(
                    url = product.imageUrl ?: "",
                    contentDescription = product.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // The badge needs all three conditions: a Numeric display (a Label hides it), a
                // price pair that shouldShowOriginalPrice accepts, and a positive discountPercent.
                // With discountPercent 0f the badge stays hidden even when the prices differ.
                if (isNumeric && shouldShowOriginalPrice(price, finalPrice) && product.discountPercent > 0f) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(ImisDimens.spacingSm)
                            .clip(RoundedCornerShape(ImisDimens.radiusXs))
                            .background(ImisColors.brandAmazing)
                            .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
                    ) {
                        Text(
                            text = stringResource(
                                R.string.home_discount_badge,
                                product.discountPercent.toPersianString(),
                            ),
                            color = ImisColors.surfaceWhite,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // The favourite pill exists only while LocalFavoritesEnabled is true. Its own
                // clickable takes the tap, so onFavoriteClick runs instead of the card's onClick.
                if (LocalFavoritesEnabled.current) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(ImisDimens.spacingSm)
                            .size(ImisDimens.homeProductFavPill)
                            .clip(CircleShape)
                            .background(ImisColors.surfaceWhite)
                            .clickable(onClick = onFavoriteClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        ImisFavoriteIcon(isFavorite, size = ImisDimens.iconMd)
                    }
                }
                // The cart controls sit at the image's bottom-start corner. When allowsPurchase is
                // false that corner stays empty whatever cartQuantity is.
                if (allowsPurchase) {
                    if (cartQuantity == null) {
                        Surface(
                            onClick = onAddToCart,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(ImisDimens.spacingSm)
                                .size(ImisDimens.homeProductCartPill),
                            shape = CircleShape,
                            color = ImisColors.surfaceWhite,
                            border = BorderStroke(ImisDimens.borderThin, ImisColors.textBodyMuted),
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Add,
                                contentDescription = stringResource(R.string.a11y_home_add_to_cart),
                                tint = ImisColors.brand,
                            )
                        }
                    } else {
                        // existingNumber goes to the counter so it can disable the plus button
                        // once the quantity reaches the stock.
                        ImisProductCartCounter(
                            quantity = cartQuantity,
                            existingNumber = product.existingNumber,
                            onIncrement = onIncrement,
                            onDecrement = onDecrement,
                            onDelete = onDelete,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(ImisDimens.spacingSm),
                        )
                    }
                }
            }
            // weight(1f) gives the text column all height left under the image. That bounded
            // height is what lets the weighted spacer further down push the price block to the
            // bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(
                        horizontal = ImisDimens.homeProductInnerPaddingH,
                        vertical = ImisDimens.homeProductInnerPaddingV,
                    ),
            ) {
                // minLines 2 reserves two lines even for a short title, so cards side by side keep
                // their prices at the same height.
                Text(
                    text = product.title,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                // hasExtraDetails is checked twice, once for the detail lines above the spacer and
                // once for the price block below it. The two checks must stay in step so a product
                // never gets details without their matching price block.
                if (product.hasExtraDetails) {
                    ImisProductCardExtraDetails(model = product)
                }
                // Pushes the price block to the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                // Products with extra details get the unit and box price block; the rest get the
                // two-line original and final price block.
                if (product.hasExtraDetails) {
                    ImisProductCardExtraPrice(model = product, priceSuffix = currencyUnit, display = display)
                } else {
                    ImisProductCardPrice(display = display, priceSuffix = currencyUnit)
                }
                // The preorder tag goes under the price whenever the price override reports
                // preorder, independent of allowsPurchase.
                if (product.priceOverride.isPreorderAvailable()) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                    PreorderPriceTag()
                }
                // The shop line needs both the LocalShowProductMarketTitle flag and a non-blank
                // shopTitle. The isNullOrBlank check also rules out null for the Text below.
                if (showMarketTitle && !product.shopTitle.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Filled.Storefront,
                            contentDescription = null,
                            tint = ImisColors.brandYellow,
                            modifier = Modifier.size(ImisDimens.iconXs),
                        )
                        Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                        Text(
                            text = product.shopTitle,
                            color = ImisColors.textBodyMuted,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Flat-argument overload. It packs the values into ImisProductCardModel by position, so the
 * argument order here must match the model's constructor order. It forwards everything else except
 * imageHeight, which stays at the model overload's default.
 */
@Composable
fun ImisProductCard(
    title: String,
    imageUrl: String?,
    price: Long,
    finalPrice: Long,
    discountPercent: Float,
    unit: String?,
    existingNumber: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    briefDescription: String? = null,
    priceOverride: PriceOverride? = null,
    boxUnit: String? = null,
    countInBox: Int? = null,
    boxPrice: Long = 0L,
    shopTitle: String? = null,
    cartQuantity: Int? = null,
    isFavorite: Boolean = false,
    onAddToCart: () -> Unit = {},
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    onDelete: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
) {
    ImisProductCard(
        product = ImisProductCardModel(
            title,
            imageUrl,
            price,
            finalPrice,
            discountPercent,
            unit,
            existingNumber,
            briefDescription,
            priceOverride,
            boxUnit,
            countInBox,
            boxPrice,
            shopTitle,
        ),
        onClick = onClick,
        modifier = modifier,
        width = width,
        cartQuantity = cartQuantity,
        isFavorite = isFavorite,
        onAddToCart = onAddToCart,
        onIncrement = onIncrement,
        onDecrement = onDecrement,
        onDelete = onDelete,
        onFavoriteClick = onFavoriteClick,
    )
}

/**
 * Row layout of the same product. With flat true, the Card wrapper and its elevation are dropped
 * and the content box itself becomes clickable, for callers that supply their own container. The
 * price, display and purchase values are worked out exactly as in the vertical card.
 */
@Composable
fun ImisProductRowCard(
    product: ImisProductCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageHeight: Dp = ImisDimens.homeProductImageHeight,
    cartQuantity: Int? = null,
    isFavorite: Boolean = false,
    onAddToCart: () -> Unit = {},
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    onDelete: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    flat: Boolean = false,
) {
    val currencyUnit = stringResource(R.string.common_currency_unit)
    val isWholesale = LocalWholesalePricing.current
    val showMarketTitle = LocalShowProductMarketTitle.current
    val (price, finalPrice) = primaryPricePair(product, isWholesale)
    val display = resolveProductPriceDisplay(
        product.priceOverride,
        price,
        finalPrice,
        product.existingNumber,
    )
    val allowsPurchase = product.priceOverride.allowsPurchase(finalPrice, product.existingNumber)
    val isNumeric = display is ResolvedPriceDisplay.Numeric
    val hasExtraDetails = product.hasExtraDetails
    // The content is built once as a lambda over the values above, so the flat branch and the
    // carded branch draw identical content.
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (flat) Modifier.clickable(onClick = onClick) else Modifier),
        ) {
            // heightIn(min = imageHeight) keeps the row at least as tall as the square image while
            // letting long text make it taller.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = imageHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image box is a square of imageHeight. The image is given no content scale
                // here, unlike the vertical card, which crops.
                Box(modifier = Modifier.size(imageHeight)) {
                    ImisAsyncImage(
                        url = product.imageUrl ?: "",
                        contentDescription = product.title,
                        modifier = Modifier.fillMaxSize(),
                    )
                    // Same badge rule as the vertical card: a Numeric display, a pair that
                    // shouldShowOriginalPrice accepts, and a positive discountPercent.
                    if (isNumeric && shouldShowOriginalPrice(price, finalPrice) && product.discountPercent > 0f) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(ImisDimens.spacingSm)
                                .clip(RoundedCornerShape(ImisDimens.radiusXs))
                                .background(ImisColors.brandAmazing)
                                .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
                        ) {
                            Text(
                                text = stringResource(
                                    R.string.home_discount_badge,
                                    product.discountPercent.toPersianString(),
                                ),
                                color = ImisColors.surfaceWhite,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
                // weight(1f) gives the text column all width left after the image; spacedBy puts
                // an even small gap between its lines.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            horizontal = ImisDimens.homeProductInnerPaddingH,
                            vertical = ImisDimens.homeProductInnerPaddingV,
                        ),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
                ) {
                    Text(
                        text = product.title,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Here the details and their price block sit in one branch with no weighted
                    // spacer between them, so the price follows the text directly rather than
                    // being pushed to the bottom.
                    if (hasExtraDetails) {
                        ImisProductCardExtraDetails(model = product)
                        ImisProductCardExtraPrice(model = product, priceSuffix = currencyUnit, display = display)
                    } else {
                        ImisProductCardPrice(display = display, priceSuffix = currencyUnit)
                    }
                    if (product.priceOverride.isPreorderAvailable()) {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
                        PreorderPriceTag()
                    }
                    if (showMarketTitle && !product.shopTitle.isNullOrBlank()) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = Icons.Filled.Storefront,
                                contentDescription = null,
                                tint = ImisColors.brandYellow,
                                modifier = Modifier.size(ImisDimens.iconXs),
                            )
                            Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                            Text(
                                text = product.shopTitle,
                                color = ImisColors.textBodyMuted,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
            // The favourite pill and the cart control are drawn after the Row in the outer Box, so
            // they overlay the row's top-start and bottom-start corners, which is the image side.
            if (LocalFavoritesEnabled.current) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(ImisDimens.spacingSm)
                        .size(ImisDimens.homeProductFavPill)
                        .clip(CircleShape)
                        .background(ImisColors.surfaceWhite)
                        .clickable(onClick = onFavoriteClick),
                    contentAlignment = Alignment.Center,
                ) {
                    ImisFavoriteIcon(isFavorite, size = ImisDimens.iconMd)
                }
            }
            if (allowsPurchase) {
                if (cartQuantity == null) {
                    // In this layout the add control is a filled brand circle with a white plus,
                    // unlike the outlined white pill of the vertical card.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(ImisDimens.spacingSm)
                            .size(ImisDimens.homeProductCartPill)
                            .clip(CircleShape)
                            .background(ImisColors.brand)
                            .clickable(onClick = onAddToCart),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = stringResource(R.string.a11y_home_add_to_cart),
                            tint = ImisColors.surfaceWhite,
                            modifier = Modifier.size(ImisDimens.iconLg),
                        )
                    }
                } else {
                    ImisProductCartCounter(
                        quantity = cartQuantity,
                        existingNumber = product.existingNumber,
                        onIncrement = onIncrement,
                        onDecrement = onDecrement,
                        onDelete = onDelete,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(ImisDimens.spacingSm),
                    )
                }
            }
        }
    }
    // With flat true the content is placed directly and the card's onClick comes from the
    // clickable box inside; otherwise the Card handles the click and the box adds none.
    if (flat) {
        content()
    } else {
        Card(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
            elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.borderThin),
        ) {
            content()
        }
    }
}

/**
 * Flat-argument overload of the row card. Like the vertical one, it packs its values into the
 * model by position, but it also forwards imageHeight and flat.
 */
@Composable
fun ImisProductRowCard(
    title: String,
    imageUrl: String?,
    price: Long,
    finalPrice: Long,
    discountPercent: Float,
    unit: String?,
    existingNumber: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageHeight: Dp = ImisDimens.homeProductImageHeight,
    briefDescription: String? = null,
    priceOverride: PriceOverride? = null,
    boxUnit: String? = null,
    countInBox: Int? = null,
    boxPrice: Long = 0L,
    shopTitle: String? = null,
    cartQuantity: Int? = null,
    isFavorite: Boolean = false,
    onAddToCart: () -> Unit = {},
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    onDelete: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    flat: Boolean = false,
) {
    ImisProductRowCard(
        product = ImisProductCardModel(
            title,
            imageUrl,
            price,
            finalPrice,
            discountPercent,
            unit,
            existingNumber,
            briefDescription,
            priceOverride,
            boxUnit,
            countInBox,
            boxPrice,
            shopTitle,
        ),
        onClick = onClick,
        modifier = modifier,
        imageHeight = imageHeight,
        cartQuantity = cartQuantity,
        isFavorite = isFavorite,
        onAddToCart = onAddToCart,
        onIncrement = onIncrement,
        onDecrement = onDecrement,
        onDelete = onDelete,
        onFavoriteClick = onFavoriteClick,
        flat = flat,
    )
}

/**
 * Three-part stepper in one bordered surface: plus, the quantity in Persian digits, then minus or
 * delete. It keeps no count; each button only calls its callback, and the caller passes the new
 * quantity back.
 */
@Composable
private fun ImisProductCartCounter(
    quantity: Int,
    existingNumber: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val contentColor = ImisColors.textBodyMuted
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, contentColor),
    ) {
        // Worked cases for the plus button's rule. existingNumber 5 with quantity 5 gives 5 in
        // 1..5, so plus is disabled; quantity 4 enables it. An existingNumber of 0 or less is
        // never inside 1..quantity, so a non-positive stock leaves plus enabled.
        Row(
            modifier = Modifier.height(ImisDimens.variantCounterBtnSize),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Increment is disabled once the quantity reaches the known stock.
            IconButton(
                onClick = onIncrement,
                modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                enabled = existingNumber !in 1..quantity,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(R.string.a11y_variant_increment),
                    modifier = Modifier.size(ImisDimens.iconSm),
                    tint = contentColor,
                )
            }
            VerticalDivider(thickness = ImisDimens.borderThin, color = contentColor)
            Text(
                text = quantity.toPersianNumberString(),
                modifier = Modifier.width(ImisDimens.variantCountWidth),
                color = ImisColors.textH2,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            VerticalDivider(thickness = ImisDimens.borderThin, color = contentColor)
            // At quantity 1 or below the minus becomes delete, so onDecrement is only offered
            // while quantity is above 1. Quantity 2 shows minus; quantity 1 shows delete.
            if (quantity > 1) {
                IconButton(
                    onClick = onDecrement,
                    modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                ) {
                    // The minus sign is a filled bar sized by the counter dimensions rather than
                    // an icon, painted in the same muted colour as the border.
                    Box(
                        modifier = Modifier
                            .size(
                                width = ImisDimens.variantCounterMinusW,
                                height = ImisDimens.variantCounterMinusH,
                            )
                            .background(contentColor),
                    )
                }
            } else {
                IconButton(
                    onClick = onDelete,
                    modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = stringResource(R.string.a11y_variant_delete),
                        modifier = Modifier.size(ImisDimens.iconSm),
                        tint = contentColor,
                    )
                }
            }
        }
    }
}

/**
 * Draws up to two muted lines. The brief description is skipped when null or blank. The
 * count-in-box line is skipped unless countInBox is positive. A blank or missing box unit or count
 * unit falls back to its default string.
 */
@Composable
private fun ImisProductCardExtraDetails(model: ImisProductCardModel) {
    val style = MaterialTheme.typography.labelSmall
    val color = ImisColors.textBodyMuted
    Column(verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXxs)) {
        // minLines 2 makes even a one-line brief take two lines' height, so cards with and without
        // long briefs line up.
        model.briefDescription?.takeIf { it.isNotBlank() }?.let { brief ->
            Text(
                text = brief,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = style,
            )
        }
        // A countInBox of 0 or less is dropped by takeIf, so the whole line disappears rather than
        // showing a zero count.
        model.countInBox?.takeIf { it > 0 }?.let { countInBox ->
            val boxUnit = model.boxUnit?.takeIf { it.isNotBlank() } ?: stringResource(R.string.product_list_box_unit_default)
            val unit = model.unit?.takeIf { it.isNotBlank() } ?: stringResource(R.string.product_list_count_unit_default)
            // StartEllipsis trims from the start, so when the line is too long its end stays
            // visible.
            Text(
                text = stringResource(
                    R.string.product_list_count_in_box,
                    boxUnit,
                    countInBox.toInt().toPersianNumberString(),
                    unit,
                ),
                color = color,
                overflow = TextOverflow.StartEllipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}

/**
 * Price block for products with extra details. A Label display shows its text in green. A Numeric
 * display shows a unit-price line when finalPrice is positive and a box-price line when boxPrice
 * is positive. For example, finalPrice 50000 with boxPrice 600000 gives a muted small unit line
 * and a bold box line below it; boxPrice 0 gives a single green price line.
 */
@Composable
private fun ImisProductCardExtraPrice(
    model: ImisProductCardModel,
    priceSuffix: String,
    display: ResolvedPriceDisplay,
) {
    val mutedStyle = MaterialTheme.typography.labelSmall
    val mutedColor = ImisColors.textBodyMuted
    when (display) {
        is ResolvedPriceDisplay.Label -> {
            Text(
                text = display.text,
                color = ImisColors.brandGreen,
                fontWeight = FontWeight.ExtraBold,
                maxLines = 1,
                minLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        is ResolvedPriceDisplay.Numeric -> {
            // This line reads model.finalPrice rather than the display values. In wholesale mode,
            // where the display pair was swapped to the box price, it still shows the model's own
            // final price.
            if (model.finalPrice > 0L) {
                val priceText = if (model.boxPrice > 0L) {
                    stringResource(
                        R.string.product_list_unit_price,
                        model.finalPrice.formatPriceWithUnit(priceSuffix),
                    )
                } else {
                    model.finalPrice.formatPriceWithUnit(priceSuffix)
                }
                // A box price demotes the unit line to the muted small style so the box price
                // below reads as the main figure.
                val style = if (model.boxPrice > 0L) mutedStyle else MaterialTheme.typography.bodyMedium
                val color = if (model.boxPrice > 0L) mutedColor else ImisColors.brandGreen
                Text(
                    text = priceText,
                    color = color,
                    fontWeight = FontWeight.ExtraBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style,
                )
            }
            // The box line is independent of finalPrice, so a product with finalPrice 0 and a
            // positive boxPrice shows only the box line.
            if (model.boxPrice > 0L) {
                Text(
                    text = stringResource(
                        R.string.product_list_box_price,
                        model.boxPrice.formatPriceWithUnit(priceSuffix),
                    ),
                    color = ImisColors.textH1,
                    fontWeight = FontWeight.ExtraBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}

/**
 * Two-line price block: the original price above, the final price below. Both branches draw the
 * upper line, visible or not, so the block has the same height for a Label and for a Numeric
 * display.
 */
@Composable
private fun ImisProductCardPrice(display: ResolvedPriceDisplay, priceSuffix: String) {
    when (display) {
        is ResolvedPriceDisplay.Label -> {
            // Invisible placeholder keeps the price block height stable.
            OriginalPriceText(price = 0L, unit = priceSuffix, modifier = Modifier.alpha(0f))
            Text(
                text = display.text,
                color = ImisColors.brandGreen,
                fontWeight = FontWeight.ExtraBold,
                maxLines = 1,
                minLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        is ResolvedPriceDisplay.Numeric -> {
            // For Numeric, the original price line fades to alpha 0 when shouldShowOriginalPrice
            // rejects the pair. It stays laid out, so its height is kept instead of collapsing.
            OriginalPriceText(
                price = display.price,
                unit = priceSuffix,
                modifier = Modifier.alpha(
                    if (shouldShowOriginalPrice(display.price, display.finalPrice)) 1f else 0f,
                ),
            )
            PriceText(
                price = display.finalPrice,
                unit = priceSuffix,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.ExtraBold),
            )
        }
    }
}

/**
 * A brand-coloured rounded pill with the bold white preorder label; the caller's modifier is
 * applied before the clip and background.
 */
@Composable
private fun PreorderPriceTag(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(ImisDimens.radiusXs))
            .background(ImisColors.brand)
            .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
    ) {
        Text(
            text = stringResource(R.string.product_preorder_tag),
            color = ImisColors.surfaceWhite,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Picks the pair the card works with. Wholesale mode with a positive boxPrice returns the box
 * price as both original and final. Otherwise price and finalPrice come back unchanged. For
 * example, wholesale mode with boxPrice 0 falls back to the model's price 100 and finalPrice 80.
 */
private fun primaryPricePair(model: ImisProductCardModel, isWholesale: Boolean): Pair<Long, Long> {
    return if (isWholesale && model.boxPrice > 0) {
        model.boxPrice to model.boxPrice
    } else {
        model.price to model.finalPrice
    }
}
