package co.brivedex.imis.feature.profile.ui

import app.support.ArrowIcons
import app.support.DrawableResources
import app.support.StringResources
import app.ui.compose.IconButtonComponent
import app.ui.compose.TextComponent
import app.ui.compose.TypographyProvider
import app.ui.compose.DividerComponent
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// اجزای ثابت صفحه معرفی: نوار بالا با دکمه بازگشت و عنوان، حالت خالی و ردیف بارگذاری
// فهرست، ردیف کپی لینک، آیکن کپی کد و متن دکمه اشتراک‌گذاری.
@Composable
private fun backButton()
{
    IconButtonComponent(ArrowIcons.backArrow(),
                        StringResources.string(R.string.common_back)
    )
}

@Composable
private fun RowScope.shareButton()
{
    TextComponent(StringResources.string(R.string.introduce_share),
                  style = TypographyProvider.LocalTypography.current.buttonStyle,
                  fontWeight = TextWeights.emphasis,
                  
    )
}

@Composable
private fun titleText()
{
    TextComponent(StringResources.string(R.string.introduce_title))
}

/**
 * As a LazyItemScope extension, this can only be emitted from a lazy list's item block.
 */
@Composable
private fun LazyItemScope.emptyStateItem()
{
    IntroduceEmptyState()
}

/**
 * The divider gets a square size of spacing2xl instead of the full row width. The padded Row only
 * supplies the vertical gap between list items.
 */
@Composable
private fun LazyItemScope.spacerItem()
{
    Row(
        Modifier
            .fillMaxWidth()
            .padding(ImisDimens.spacingSm),
    ) {
        DividerComponent(modifier = Modifier.size(ImisDimens.spacing2xl))
    }
}

@Composable
private fun copyLinkRow()
{
    
    // Bottom alignment keeps the icon on the text baseline side when the link text wraps or the
    // two heights differ.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacing14),
        verticalAlignment = Alignment.Bottom,
    ) {
        // متن لینک.
        TextComponent(
            text = StringResources.string(R.string.introduce_copy_link),
            color = ImisColors.onSurfaceVariant,
            style = TypographyProvider.LocalTypography.current.linkStyle
        )
        
        // فاصله بین متن و آیکن.
        Spacer(Modifier.width(ImisDimens.spacingSm))
        
        // آیکن کپی.
        IconButtonComponent(DrawableResources.painter(R.drawable.ic_copy),
                            null,
                            tint = ImisColors.onSurfaceVariant,
                            modifier = Modifier.size(ImisDimens.spacingLg)
        )
    }
}

@Composable
private fun copyCodeRow()
{
    // Unlike the link row, no text sits next to this icon, so it carries its own description and
    // uses the larger spacingXl size.
    IconButtonComponent(DrawableResources.painter(R.drawable.ic_copy),
                        StringResources.string(R.string.introduce_copy_code),
                        tint = ImisColors.onSurfaceVariant,
                        modifier = Modifier.size(ImisDimens.spacingXl)
    )
}
