package co.brivedex.imis.core.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.model.product.resolvePriceDisplay
import co.brivedex.imis.core.ui.util.toPersianNumberString

    /**
     * Shows the formatted price in the OnSurfaceVariant color, struck through.
     * A null or blank suffix is not appended.
     */
    @Composable
    fun OriginalPriceText(
        price: Long,
        unit: String? = null,
        modifier: Modifier = Modifier,
        style: TextStyle = MaterialTheme.typography.bodySmall,
    ) {
            val formattedPrice = price.toPersianNumberString()
            // The suffix goes after a single space, for example "۱۲۰٬۰۰۰ تومان". The exact digits
            // come from toPersianNumberString.
            Text(
                text = if (!unit.isNullOrBlank()) "$formattedPrice $unit" else formattedPrice,
                modifier = modifier,
                color = ImisColors.onSurfaceVariant,
                textDecoration = TextDecoration.LineThrough,
                style = style,
            )
    }

    /**
     * Shows the price in BrandGreen unless color is given. When showPriceUnavailable is
     * true and the price is zero or negative, it shows the "price unavailable" text instead,
     * without a suffix.
     */
    @Composable
    fun PriceText(
        price: Long,
        unit: String? = null,
        modifier: Modifier = Modifier,
        style: TextStyle = MaterialTheme.typography.titleMedium,
        color: Color? = null,
        // If showPriceUnavailable is left out it is false, so a price of 0 is
        // shown as a number.
        showPriceUnavailable: Boolean = false,
    ) {
            val resolvedColor = color ?: ImisColors.brandGreen
            val priceDisplay: String
            // For example, 0 with the flag on gives the unavailable string, while 0 with the flag
            // off gives the formatted zero.
            if (showPriceUnavailable && price <= 0L) {
                priceDisplay = stringResource(R.string.common_price_unavailable)
            } else {
                priceDisplay = if (!unit.isNullOrBlank()) "${price.toPersianNumberString()} $unit" else price.toPersianNumberString()
            }
            Text(text = priceDisplay, modifier = modifier, color = resolvedColor, style = style)
    }

    /**
     * A price counts as purchasable only when it is strictly positive; zero and negative values do
     * not.
     */
    fun Long.hasPurchasablePrice(): Boolean {
        return this > 0L
    }

    /**
     * When existingNumber is left out it is 0. The localized strings
     * are read here and passed on to resolvePriceDisplay.
     */
    @Composable
    fun resolveProductPriceDisplay(
        priceOverride: PriceOverride?,
        originalPrice: Long,
        finalPrice: Long,
        existingNumber: Int = 0,
    ): ResolvedPriceDisplay {
        val priceUnavailableText = stringResource(R.string.common_price_unavailable)
        val productViewProductText = stringResource(R.string.product_view_product)
        val preorderTagText = stringResource(R.string.product_preorder_tag)
        return resolvePriceDisplay(priceOverride, originalPrice, finalPrice, priceUnavailableText, productViewProductText, existingNumber, preorderTagText)
    }

    /**
     * The original price is shown only when both prices are positive and it is strictly greater
     * than the current price. For example, 150 against 120 is shown, and 120 against 120 is not.
     */
    fun shouldShowOriginalPrice(originalPrice: Long, price: Long): Boolean {
        return price > 0L && originalPrice > 0L && originalPrice > price
    }
