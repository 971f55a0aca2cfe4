/*
 * Builds pieces of the home screen in Compose: a full-width section surface tinted from a colour
 * string, a single banner image that reports taps through the screen's event callback, and a
 * top-to-bottom brand gradient brush. SectionBackground only supplies the surface and lets the
 * caller's content fill it, so a section's rows are nested inside it. None of these keep state of
 * their own. The banner hands the tapped HomeBanner back as a HomeUiEvent and leaves the response
 * to whoever handles onEvent.
 */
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
import androidx.compose.foundation.background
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

/**
 * The surface uses whatever parseHexColor makes of backgroundColor and falls back to transparent
 * whenever that is null, so a section with no usable colour shows what lies behind it. The
 * caller's modifier is extended with fillMaxWidth, so the section always spans its parent's width.
 */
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



/**
 * The title doubles as the image's content description for accessibility services. Each tap sends
 * BannerTapped with the whole banner, so the handler can read any of its fields.
 */
@Composable
private fun SingleBanner(
    banner: HomeBanner,
    onEvent: (HomeUiEvent) -> Unit
) {
    // Unlike the grid tiles, this image has no aspect ratio or clip. Only the background is
    // rounded, and the padding comes before clickable, so the padded margin does not respond to
    // taps.
    ImisAsyncImage(
        url = banner.imageUrl,
        contentDescription = banner.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ImisDimens.screenPaddingHorizontal,
                vertical = ImisDimens.homeBannerPaddingTop
            )
            .background(ImisColors.surfaceAlt, RoundedCornerShape(ImisDimens.homeBannerCorner))
            .clickable { onEvent(HomeUiEvent.BannerTapped(banner)) }
    )
}

/**
 * With no start or end given, Brush.verticalGradient spreads the three colours evenly from the top
 * to the bottom of the area it paints: brandPrimaryDark at the top, brandPrimary halfway down and
 * brandSecondary at the bottom. A new Brush is built on each call.
 */
@Composable
private fun amazingGradient(): Brush = Brush.verticalGradient(
    colors = listOf(
        ImisColors.brandPrimaryDark,
        ImisColors.brandPrimary,
        ImisColors.brandSecondary
    )
)
