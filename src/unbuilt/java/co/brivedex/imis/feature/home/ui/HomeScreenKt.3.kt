package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.home.domain.model.HomeBrand
import co.brivedex.imis.feature.home.domain.model.HomeCategory

@Composable
private fun HomeBrandCard(
    brand: HomeBrand,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Elevation is set to spacingNone, so the card is flat and stands out only by its white
    // container color.
    Card(
        modifier = modifier
            .width(ImisDimens.homeBrandCardWidth)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusXs),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingNone),
    ) {
        // Both columns center their children horizontally, so the image, the title and the count
        // line up on the card's center axis.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Brand image
            ImisAsyncImage(
                brand.imageUrl,
                brand.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.homeBrandImageHeight),
                contentScale = ContentScale.Crop,
            )

            // Brand info
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ImisDimens.spacingSm,
                        vertical = ImisDimens.spacingMd
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Brand title
                Text(
                    text = brand.title,
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.textH1,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(ImisDimens.spacingXs))

                // Products count
                val countText =
                    if (brand.productsCount > 0) {
                        // The count goes through toPersianString before formatting, so the digits
                        // are formatted by that helper and not by the string resource. When the
                        // count is zero or negative, a single space is shown instead, so the line
                        // keeps its height and cards in a row stay aligned.
                        stringResource(
                            R.string.home_brand_count,
                            brand.productsCount.toPersianString()
                        )
                    } else {
                        " "
                    }

                // This Text is always emitted, even with the blank count text, so every brand card
                // has the same number of lines.
                Text(
                    text = countText,
                    style = MaterialTheme.typography.labelSmall,
                    color = ImisColors.textBodyMuted
                )
            }
        }
    }
}

@Composable
private fun HomeCategoryChip(
    category: HomeCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The pill shape is clipped by the Surface, and clickable sits on the outer modifier, so the
    // whole chip, including its padding, takes taps.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusPill),
        color = ImisColors.surfacePill,
    ) {
        // A single line with ellipsis keeps every chip the same height; long titles make the chip
        // wider only up to the available space.
        Text(
            text = category.title,
            modifier = Modifier.padding(
                horizontal = ImisDimens.homeCategoryChipPaddingH,
                vertical = ImisDimens.homeCategoryChipPaddingV,
            ),
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.textH1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun HomeCategoryIconCard(
    category: HomeCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.homeCategoryIconCardCorner),
        color = ImisColors.surfaceWhite,
    ) {
        // fillMaxSize with SpaceBetween pins the image to the top and the title to the bottom.
        // This depends on the caller giving the card a bounded size.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ImisDimens.homeCategoryIconCardPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                when {
                    // A null, empty or whitespace-only imageUrl falls through to the placeholder,
                    // so ImisAsyncImage only ever gets a URL with visible characters.
                    !category.imageUrl.isNullOrBlank() -> {
                        ImisAsyncImage(
                            category.imageUrl,
                            category.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4f / 3f)
                                .clip(CircleShape),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    else -> {
                        // Tinted placeholder when the category has no image
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4f / 3f)
                                .clip(CircleShape)
                                .background(ImisColors.brand.copy(alpha = 0.15f))
                        )
                    }
                }
            }
            // minLines = 2 together with maxLines = 2 reserves two lines for every title, so icon
            // cards with short and long names keep the same layout. StartEllipsis cuts from the
            // start of the text, not the end.
            Text(
                text = category.title,
                style = MaterialTheme.typography.labelSmall,
                color = ImisColors.textH1,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
                overflow = TextOverflow.StartEllipsis,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The row scrolls as a whole and is not lazy, so every child is composed at once. This suits short
 * lists only.
 */
@Composable
private fun HomeHorizontalScrollRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    arrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters: padding comes after horizontalScroll, so contentPadding scrolls with
    // the items and sits inside the scrolled content, not as a fixed inset. IntrinsicSize.Max
    // makes the row as tall as its tallest child, so children that fill max height end up equal in
    // height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .horizontalScroll(rememberScrollState())
            .padding(contentPadding),
        horizontalArrangement = arrangement,
        content = content,
    )
}
