/*
 * Lets the user set quantities for each of a product's variants in a modal bottom sheet and then
 * move on to checkout. The sheet owns no counts: the caller passes counts keyed by variant id.
 * Each row's add, plus, minus and delete buttons report that id through onAdd, onIncrement,
 * onDecrement and onDelete. Each row draws an optional image, the attribute and value, the prices,
 * and an action that depends on stock and count. The footer sums all counts and accepts taps only
 * when the sum is positive.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import co.brivedex.imis.core.designsystem.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianNumberString
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * Close icon whose accessibility text comes from common_close.
 */
@Composable
internal fun variantSheetCloseContent() {
    Icon(
        Icons.Filled.Close,
        contentDescription = stringResource(R.string.common_close),
    )
}

/**
 * counts must be keyed by VariantSheetLine.id. A variety with no entry counts as not in the cart
 * and shows the add button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImisVariantSelectionSheet(
    productTitle: String,
    varieties: List<VariantSheetLine>,
    counts: Map<Int, Int>,
    onDismiss: () -> Unit,
    onAdd: (Int) -> Unit,
    onIncrement: (Int) -> Unit,
    onDecrement: (Int) -> Unit,
    onDelete: (Int) -> Unit,
    onProceedToCheckout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val currencyUnit = stringResource(R.string.common_currency_unit)
    // remember(varieties) recomputes the flag only when the list changes. If even one line has an
    // image, every row reserves image space, so the text columns start at the same place.
    val hasImages = remember(varieties) {
        varieties.any { !it.imageUrl.isNullOrBlank() }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = ImisDimens.variantSheetPaddingH,
                vertical = ImisDimens.variantSheetPaddingV,
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.variant_sheet_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The close button calls onDismiss, the same callback the sheet uses for its own
                // dismiss request.
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
            Text(
                text = productTitle,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
            HorizontalDivider()
            // Each row gets its own count from the map and wraps the four callbacks so they pass
            // the row's id. A divider follows every row, and another sits above the first.
            varieties.forEach { line ->
                VariantSheetRow(
                    line = line,
                    count = counts[line.id],
                    currencyUnit = currencyUnit,
                    hasImage = hasImages,
                    onAdd = { onAdd(line.id) },
                    onIncrement = { onIncrement(line.id) },
                    onDecrement = { onDecrement(line.id) },
                    onDelete = { onDelete(line.id) },
                )
                HorizontalDivider()
            }
            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
            // totalCount sums every value in counts, including ids with no row. For example,
            // counts {3: 2, 7: 1} gives 3, which the footer also shows in Persian digits.
            val totalCount = counts.values.sum()
            // The checkout footer only reacts to clicks once something has been added
            var footerModifier: Modifier = Modifier.fillMaxWidth()
            if (totalCount > 0) {
                footerModifier = footerModifier.clickable(onClick = onProceedToCheckout)
            }
            // The Surface itself has no onClick, so taps come only from the clickable modifier.
            // When totalCount is 0 the footer shows the disabled colour and ignores taps.
            Surface(
                modifier = footerModifier,
                shape = RoundedCornerShape(ImisDimens.variantFooterCorner),
                color = if (totalCount > 0) ImisColors.textH1 else ImisColors.statePrimaryDisabled,
            ) {
                Text(
                    text = stringResource(R.string.variant_continue_checkout, totalCount.toPersianString()),
                    modifier = Modifier
                        .padding(vertical = ImisDimens.variantFooterPaddingV)
                        .fillMaxWidth(),
                    color = ImisColors.surfaceWhite,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
        }
    }
}

/**
 * One variant line: an image block when hasImage is true, a text column with name and prices, then
 * the action control. The discount badge goes on the image when there is one, otherwise next to
 * the value text.
 */
@Composable
private fun VariantSheetRow(
    line: VariantSheetLine,
    count: Int?,
    currencyUnit: String,
    hasImage: Boolean,
    onAdd: () -> Unit,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onDelete: () -> Unit,
) {
    // The badge needs shouldShowOriginalPrice to accept the pair and a positive discountPercent.
    // The original-price line further down uses only the first check, so a price drop with
    // discountPercent 0 shows the original price without a badge.
    val showOriginalPrice = shouldShowOriginalPrice(
        line.price,
        line.finalPrice,
    ) && line.discountPercent > 0f
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (hasImage) {
            Box(
                modifier = Modifier
                    .size(
                        width = ImisDimens.variantImageWidth,
                        height = ImisDimens.variantImageHeight,
                    )
                    .clip(RoundedCornerShape(ImisDimens.variantImageRadius)),
            ) {
                // The accessibility text joins the attribute name and value with a space.
                ImisAsyncImage(
                    url = line.imageUrl,
                    contentDescription = "${line.attributeName} ${line.value}",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
                if (showOriginalPrice) {
                    VariantDiscountBadge(
                        percent = line.discountPercent,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(ImisDimens.spacingXxs),
                    )
                }
            }
            Spacer(modifier = Modifier.width(ImisDimens.spacingMd))
        }
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A blank attribute name drops the label and its gap, leaving only the value.
                if (line.attributeName.isNotBlank()) {
                    Text(
                        text = "${line.attributeName}:",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                }
                // weight(1f, fill = false) lets the value shrink and end in an ellipsis when space
                // is short, without stretching it, so a side badge stays right after the text.
                Text(
                    text = line.value,
                    modifier = Modifier.weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
                if (!hasImage && showOriginalPrice) {
                    Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                    VariantDiscountBadge(percent = line.discountPercent)
                }
            }
            Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
            // A finalPrice of 0 or less shows the unavailable label instead of any price, whatever
            // the original price is.
            if (line.finalPrice <= 0L) {
                Text(
                    text = stringResource(R.string.common_price_unavailable),
                    color = ImisColors.brandGreen,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                // Keeps the original price's space even when it is hidden
                OriginalPriceText(
                    line.price,
                    currencyUnit,
                    Modifier.alpha(if (!shouldShowOriginalPrice(line.price, line.finalPrice)) 0f else 1f),
                )
                PriceText(
                    line.finalPrice,
                    currencyUnit,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
        }
        Spacer(modifier = Modifier.width(ImisDimens.spacingSm))
        // The action gets existingNumber so it can show out of stock or cap the plus button.
        VariantSheetAction(
            count = count,
            existingNumber = line.existingNumber,
            onAdd = onAdd,
            onIncrement = onIncrement,
            onDecrement = onDecrement,
            onDelete = onDelete,
        )
    }
}

/**
 * Rounded discount pill with the percent in Persian digits; the caller's modifier places it on the
 * image corner or leaves it inline.
 */
@Composable
private fun VariantDiscountBadge(
    percent: Float,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(ImisDimens.radiusXs))
            .background(ImisColors.brandAmazing)
            .padding(
                horizontal = ImisDimens.spacingSm,
                vertical = ImisDimens.spacingXxs,
            ),
    ) {
        Text(
            text = stringResource(R.string.home_discount_badge, percent.toPersianString()),
            color = ImisColors.surfaceWhite,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Picks one of three controls, tested in order. Out-of-stock text appears when existingNumber is
 * exactly 0, an add circle when count is null, and a stepper otherwise. Stock is tested first, so
 * a variant with stock 0 shows out of stock even if the caller still holds a count for it.
 */
@Composable
private fun VariantSheetAction(
    count: Int?,
    existingNumber: Int,
    onAdd: () -> Unit,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onDelete: () -> Unit,
) {
    val brand = ImisColors.brand
    when {
        existingNumber == 0 -> {
            Text(
                text = stringResource(R.string.variant_out_of_stock),
                color = ImisColors.brandOrange,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        count == null -> {
            // clickable comes after clip, so the touch ripple stays inside the circle.
            Surface(
                modifier = Modifier
                    .size(ImisDimens.variantActionSize)
                    .clip(CircleShape)
                    .clickable(onClick = onAdd),
                shape = CircleShape,
                color = ImisColors.surfaceWhite,
                border = BorderStroke(ImisDimens.borderThin, brand),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = stringResource(R.string.a11y_variant_add),
                        modifier = Modifier.size(ImisDimens.iconMd),
                        tint = brand,
                    )
                }
            }
        }
        else -> {
            Surface(
                shape = RoundedCornerShape(ImisDimens.radiusMd),
                color = ImisColors.surfaceWhite,
                border = BorderStroke(ImisDimens.borderThin, brand),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Plus is enabled only while count is below existingNumber: stock 3 with count
                    // 3 disables it, and count 2 enables it. The comparison is strict for any
                    // stock value, so a negative stock disables plus at every positive count.
                    IconButton(
                        onClick = onIncrement,
                        modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                        enabled = count < existingNumber,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = stringResource(R.string.a11y_variant_increment),
                            modifier = Modifier.size(ImisDimens.iconSm),
                            tint = brand,
                        )
                    }
                    Text(
                        text = count.toPersianNumberString(),
                        modifier = Modifier.width(ImisDimens.variantCountWidth),
                        color = ImisColors.textH2,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // At count 1 the minus becomes delete, so onDecrement is only offered while
                    // count is above 1.
                    if (count > 1) {
                        IconButton(
                            onClick = onDecrement,
                            modifier = Modifier.size(ImisDimens.variantCounterBtnSize),
                        ) {
                            // The minus sign is a filled brand-coloured bar sized by the counter
                            // dimensions rather than an icon.
                            Box(
                                modifier = Modifier
                                    .size(
                                        width = ImisDimens.variantCounterMinusW,
                                        height = ImisDimens.variantCounterMinusH,
                                    )
                                    .background(brand),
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
                                tint = brand,
                            )
                        }
                    }
                }
            }
        }
    }
}
