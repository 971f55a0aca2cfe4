package co.brivedex.imis.feature.home.ui

import android.graphics.Color
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.VariantSheetLine
import co.brivedex.imis.feature.home.domain.model.HomeBanner
import co.brivedex.imis.feature.home.domain.model.HomeVariety
import co.brivedex.imis.feature.home.presentation.HomeUiEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

@Composable
private fun SectionBackground(
    backgroundColor: String?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = parseHexColor(backgroundColor) ?: ComposeColor.Transparent,
    ) {
        content()
    }
}

@Composable
private fun SectionHeader(
    title: String,
    action: (() -> Unit)?,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = ImisDimens.screenPaddingHorizontal),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The optional hex string tints the title; invalid or missing values fall back to the default
    Text(
        text = title,
        color = parseHexColor(actionLabel) ?: ComposeColor.Unspecified,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
    // Without an action no button is drawn, and the title stays alone at the start of the row.
    if (action != null) {
        TextButton(onClick = action) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun SingleBanner(
    banner: HomeBanner,
    onClick: (HomeUiEvent) -> Unit,
) {
    val dimens = ImisDimens
    ImisAsyncImage(
        banner.imageUrl,
        null,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimens.screenPaddingHorizontal)
            .padding(
                top = dimens.homeBannerPaddingTop,
                bottom = dimens.homeBannerPaddingBottom,
            )
            .clip(RoundedCornerShape(dimens.homeBannerCorner))
            .clickable {
                // The whole banner is passed so the handler can read any of its fields without a
                // second lookup.
                onClick(HomeUiEvent.BannerTapped(banner))
            },
        contentScale = ContentScale.Crop,
    )
}

/**
 * Parses a color string such as #RRGGBB into a Compose color, or null when it is blank or invalid.
 */
private fun parseHexColor(colorString: String?): ComposeColor? {
    // Null, empty and whitespace-only input skip parsing entirely and yield null.
    return if (!colorString.isNullOrBlank()) {
        // Color.parseColor throws IllegalArgumentException on a malformed string; runCatching
        // turns that into null so callers fall back to their default colour instead of crashing
        // the composition.
        runCatching { ComposeColor(Color.parseColor(colorString)) }.getOrNull()
    } else {
        null
    }
}

/**
 * Arguments are positional, so their order must match the VariantSheetLine constructor exactly.
 */
private fun HomeVariety.toVariantSheetLine(): VariantSheetLine = VariantSheetLine(
    id,
    attributeName,
    value,
    imageUrl,
    price,
    finalPrice,
    discountPercent,
    existingNumber,
)

@Composable
private fun amazingGradient(): Brush {
    val brandAmazing = ImisColors.BrandAmazing
    // Keyed on the brand colour, so the brush is rebuilt only if that colour changes, not on every
    // recomposition.
    return remember(brandAmazing) {
        // Three stops of the same hue rising in opacity from 0.72 to 0.9, giving a subtle fade
        // rather than a colour change.
        Brush.linearGradient(
            listOf(
                brandAmazing.copy(alpha = 0.72f),
                brandAmazing.copy(alpha = 0.81f),
                brandAmazing.copy(alpha = 0.9f),
            )
        )
    }
}
