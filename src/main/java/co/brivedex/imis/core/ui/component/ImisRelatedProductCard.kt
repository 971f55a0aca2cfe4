/*
 * Draws the related-product tile: a vertical card with the image on top, the same overlay controls
 * as the product card, and a text column with title, optional details, price, preorder tag and
 * shop line. Prices are worked out inline rather than through a shared helper. The chosen pair
 * feeds resolveProductPriceDisplay, the purchase check and the discount badge.
 * ImisRelatedProductPrice turns the display into a single price line. The card holds no state: the
 * cart count and favourite flag come from the caller, and every tap goes out through a callback.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.model.product.allowsPurchase
import co.brivedex.imis.core.model.product.isPreorderAvailable
import co.brivedex.imis.core.ui.util.formatPriceWithUnit
import co.brivedex.imis.core.ui.util.toPersianNumberString
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * Plus icon at the top-start of a box that fills the available size; unlike productCardContent,
 * the icon keeps its default size.
 */
@Composable
internal fun relatedProductCardContent() {
    Box(Modifier.fillMaxSize(1.0f)) {
        Icon(
            Icons.Filled.Add,
            contentDescription = stringResource(R.string.a11y_home_add_to_cart),
            tint = ImisColors.textBodyMuted,
        )
    }
}

/**
 * A null count shows the add pill and any count shows the stepper. A given width fixes the card
 * width; otherwise the card fills its parent's width.
 */
@Composable
fun ImisRelatedProductCard(
    product: ImisRelatedProductCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp = ImisDimens.homeProductImageHeight,
    count: Int? = null,
    isFavorite: Boolean = false,
    onAddToCart: () -> Unit = {},
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    onDelete: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
) {
    val currency = stringResource(R.string.common_currency_unit)
    val showWholesale = LocalWholesalePricing.current
    // In wholesale mode the box price replaces both prices when it is set.
    val pricePerBox = if (showWholesale && product.boxPrice > 0L) product.boxPrice else product.price
    // pricePerBox is passed as the display's originalPrice and originalPrice as its finalPrice.
    // Outside wholesale mode, price 100 and finalPrice 80 give the display 100 and 80. In
    // wholesale mode with boxPrice 900, it gets 900 and 900.
    val originalPrice = if (showWholesale && product.boxPrice > 0L) product.boxPrice else product.finalPrice
    val priceDisplay =
        resolveProductPriceDisplay(
            priceOverride = product.priceOverride,
            originalPrice = pricePerBox,
            finalPrice = originalPrice,
            existingNumber = product.existingNumber,
        )
    // The purchase check uses the same final value, so a wholesale box price also decides whether
    // the cart controls appear.
    val isPurchasable =
        product.priceOverride.allowsPurchase(
            finalPrice = originalPrice,
            existingNumber = product.existingNumber,
        )
    // Both branches keep the caller's modifier first, so its constraints apply before the width is
    // set.
    val destinationModifier =
        when {
            width != null -> {
                (modifier then Modifier.width(width))
            }

            else -> (modifier then Modifier.fillMaxWidth())
        }
    Card(
        onClick = onClick,
        modifier =
            destinationModifier then
                Modifier.fillMaxHeight(),
        colors =
            CardDefaults.cardColors(
                containerColor = ImisColors.surfaceWhite,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().height(height),
            ) {
                ImisAsyncImage(
                    url = product.imageUrl.orEmpty(),
                    contentDescription = product.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // The badge does not check the display type here. It only needs
                // shouldShowOriginalPrice to accept the pair and a positive discountPercent.
                if (shouldShowOriginalPrice(pricePerBox, originalPrice) && product.discountPercent > 0f) {
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(ImisDimens.spacingSm)
                                .clip(RoundedCornerShape(ImisDimens.radiusXs))
                                .background(ImisColors.brandAmazing)
                                .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
                    ) {
                        Text(
                            text =
                                stringResource(
                                    R.string.home_discount_badge,
                                    product.discountPercent.toPersianString(),
                                ),
                            color = ImisColors.surfaceWhite,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // The favourite pill appears only while LocalFavoritesEnabled is true. Its own
                // clickable routes the tap to onFavoriteClick instead of the card.
                if (LocalFavoritesEnabled.current) {
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.TopStart)
                                .padding(ImisDimens.spacingSm)
                                .size(ImisDimens.homeProductFavPill)
                                .clip(CircleShape)
                                .background(ImisColors.surfaceWhite)
                                .clickable(onClick = onFavoriteClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        ImisFavoriteIcon(
                            isFavorite,
                            size = ImisDimens.iconMd,
                        )
                    }
                }
                // Cart controls sit at the image's bottom-start corner. When isPurchasable is
                // false, that corner stays empty whatever count is.
                if (isPurchasable) {
                    if (count == null) {
                        Surface(
                            onClick = onAddToCart,
                            modifier =
                                Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(ImisDimens.spacingSm)
                                    .size(ImisDimens.homeProductCartPill),
                            shape = CircleShape,
                            color = ImisColors.surfaceWhite,
                            border = BorderStroke(ImisDimens.borderThin, ImisColors.textBodyMuted),
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Add,
                                contentDescription = null,
                            )
                        }
                    } else {
                        // The cart control here is ImisCartQuantityStepper, given count, stock and
                        // the three callbacks by position, so their order must match its
                        // parameters.
                        ImisCartQuantityStepper(
                            count,
                            product.existingNumber,
                            onIncrement,
                            onDecrement,
                            onDelete,
                            Modifier
                                .align(Alignment.BottomStart)
                                .padding(ImisDimens.spacingSm),
                        )
                    }
                }
            }
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = ImisDimens.homeProductInnerPaddingH,
                            vertical = ImisDimens.homeProductInnerPaddingV,
                        ),
            ) {
                // minLines 2 reserves two title lines, so neighbouring tiles keep their text
                // aligned.
                Text(
                    text = product.title,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(ImisDimens.spacingXxs))
                if (product.hasExtraDetails) {
                    // Unlike the product card's detail helper, the brief here has no minLines, so
                    // a one-line brief takes one line.
                    product.briefDescription?.takeIf { it.isNotBlank() }?.let {
                        Text(
                            text = it,
                            color = ImisColors.textBodyMuted,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // Only a null unit falls back to its default string here. A blank boxUnit or
                    // unit is used as it is, whereas the product card's helper also replaces blank
                    // ones.
                    product.countInBox?.takeIf { it > 0 }?.let { countInBox ->
                        val boxUnit = product.boxUnit ?: stringResource(R.string.product_list_box_unit_default)
                        val countText = countInBox.toPersianNumberString()
                        val unit = product.unit ?: stringResource(R.string.product_list_count_unit_default)
                        Text(
                            text = stringResource(R.string.product_list_count_in_box, boxUnit, countText, unit),
                            color = ImisColors.textBodyMuted,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // The weighted spacer pushes the price, preorder tag and shop line to the bottom
                // of the text column.
                Spacer(Modifier.weight(1f))
                ImisRelatedProductPrice(product, priceDisplay, currency)
                if (product.priceOverride.isPreorderAvailable()) {
                    Spacer(Modifier.height(ImisDimens.spacingXs))
                    // The preorder tag is built inline rather than through a shared tag, and uses
                    // SemiBold instead of ExtraBold.
                    Box(
                        modifier =
                            Modifier
                                .clip(RoundedCornerShape(ImisDimens.radiusXs))
                                .background(ImisColors.brand)
                                .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
                    ) {
                        Text(
                            text = stringResource(R.string.product_preorder_tag),
                            color = ImisColors.surfaceWhite,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // The shop line needs the LocalShowProductMarketTitle flag and a non-blank
                // shopTitle; the gap before the name comes from start padding on the text.
                if (LocalShowProductMarketTitle.current && !product.shopTitle.isNullOrBlank()) {
                    Spacer(Modifier.height(ImisDimens.spacingXxs))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Storefront,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.iconXs),
                            tint = ImisColors.brandYellow,
                        )
                        Text(
                            text = product.shopTitle,
                            modifier = Modifier.padding(start = ImisDimens.spacingXs),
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
 * Single price line with no original-price line, so a discount shows only through the badge.
 * Numeric shows display.finalPrice, either as formatted green text or through PriceText. Label
 * shows its text in green. The branch test reads the model's own finalPrice: with extra details
 * and model.finalPrice 0, the value goes to PriceText.
 */
@Composable
private fun ImisRelatedProductPrice(
    model: ImisRelatedProductCardModel,
    display: ResolvedPriceDisplay,
    currency: String,
) {
    when (display) {
        is ResolvedPriceDisplay.Numeric -> {
            // With extra details and a positive finalPrice, this shows display.finalPrice as plain
            // green text. A wholesale box price resolved for the display is shown in this branch.
            if (model.hasExtraDetails && model.finalPrice > 0L) {
                Text(
                    text = display.finalPrice.formatPriceWithUnit(currency),
                    color = ImisColors.brandGreen,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                PriceText(
                    price = display.finalPrice,
                    unit = currency,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
        is ResolvedPriceDisplay.Label -> {
            Text(
                text = display.text,
                color = ImisColors.brandGreen,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
