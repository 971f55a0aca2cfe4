package co.brivedex.imis.feature.home.ui

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisProductCard
import co.brivedex.imis.feature.home.domain.model.HomeMarket
import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.HomeQuickItem

@Composable
private fun HomeMarketCard(market: HomeMarket, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .width(ImisDimens.homeMarketCardWidth)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column(modifier = Modifier.padding(ImisDimens.spacingSm), horizontalAlignment = Alignment.CenterHorizontally) {
            ImisAsyncImage(
                imageUrl = market.logoUrl,
                contentDescription = market.title,
                modifier = Modifier
                    .size(ImisDimens.homeMarketImageWidth, ImisDimens.homeMarketImageHeight)
                    .clip(RoundedCornerShape(ImisDimens.radiusMd)),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
            Text(
                market.title,
                color = ImisColors.textH1,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * This wraps the shared ImisProductCard with the home card width. A null count is passed through
 * unchanged, and the optional callbacks default to no-ops so callers can leave out actions they do
 * not support.
 */
@Composable
private fun HomeProductCard(
    product: HomeProduct,
    inStock: Boolean,
    onAdd: () -> Unit,
    modifier: Modifier = Modifier,
    count: Int? = null,
    onRemove: () -> Unit = {},
    onDetails: () -> Unit = {},
    onShare: () -> Unit = {},
    onFavorite: () -> Unit = {},
    onLongPress: () -> Unit = {},
) {
    // Every product field is forwarded as-is, so formatting prices, discounts and box units is
    // left to ImisProductCard.
    ImisProductCard(
        title = product.title,
        imageUrl = product.imageUrl,
        price = product.price,
        finalPrice = product.finalPrice,
        discountPercent = product.discountPercent,
        shopTitle = product.shopTitle,
        existingNumber = product.existingNumber,
        onAdd = onAdd,
        modifier = modifier,
        cardWidth = ImisDimens.homeProductCardWidth,
        unit = product.unit,
        priceOverride = product.priceOverride,
        briefDescription = product.briefDescription,
        countInBox = product.countInBox,
        boxPrice = product.boxPrice,
        boxUnit = product.boxUnit,
        count = count,
        inStock = inStock,
        onRemove = onRemove,
        onDetails = onDetails,
        onShare = onShare,
        onFavorite = onFavorite,
        onLongPress = onLongPress,
    )
}

@Composable
private fun HomeQuickItem(item: HomeQuickItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.clickable(onClick = onClick).padding(vertical = ImisDimens.spacingSm),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Falls back to the brand colour when the item's colour is missing or cannot be parsed.
        val parsedColor = item.color?.let { color -> runCatching { ComposeColor(Color.parseColor(color)) }.getOrNull() }
        // Falls back to the brand colour when the colour is null or when parseColor throws on a
        // malformed value, for example a value without a leading '#'. A bad value from the server
        // therefore never crashes the row.
        val brand = parsedColor ?: ImisColors.brand
        Box(
            modifier = Modifier
                .size(ImisDimens.homeQuickIconCircle)
                .clip(CircleShape)
                .background(brand),
            contentAlignment = Alignment.Center,
        ) {
            // A null or blank icon URL skips the image and leaves only the coloured circle, rather
            // than asking ImisAsyncImage to load an empty address.
            if (!item.iconUrl.isNullOrBlank()) {
                ImisAsyncImage(
                    imageUrl = item.iconUrl,
                    contentDescription = item.title,
                    modifier = Modifier.size(ImisDimens.homeQuickIconInner).clip(RoundedCornerShape(ImisDimens.radiusXs)),
                )
            }
        }
        Text(
            item.title,
            color = ImisColors.textH1,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
