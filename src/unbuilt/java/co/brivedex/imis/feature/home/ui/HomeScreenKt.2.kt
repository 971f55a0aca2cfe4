@file:JvmName("HomeScreenKt")

package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisGiftCard
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiEvent

/**
 * Renders one brand section: an optional header with a see-all action, then a horizontally
 * scrolling row with one card per brand.
 */
@Composable
private fun BrandRowSection(row: RichHomeSection.BrandRow, onEvent: (HomeUiEvent) -> Unit) {
    val dimens = ImisDimens
    Column(
        modifier = Modifier.padding(
            top = dimens.homeSectionTopPadding,
            bottom = dimens.homeSectionBottomPadding
        )
    ) {
        val title = row.title
        // A null title drops both the header and its spacer, so the scroll row then starts right
        // at the section's top padding.
        if (title != null) {
            SectionHeader(
                title = title,
                onSeeAll = { onEvent(HomeUiEvent.SeeAllBrandsClicked()) },
                titleColor = row.titleColor
            )
            Spacer(modifier = Modifier.height(dimens.spacingSm))
        }
        HomeHorizontalScrollRow(
            contentPadding = PaddingValues(horizontal = dimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(space = dimens.homeSectionRowGap),
            content = {
                for (brand in row.items) {
                    HomeBrandCard(
                        brand = brand,
                        onClick = { onEvent(HomeUiEvent.BrandClicked(brandId = brand.id)) }
                    )
                }
            }
        )
    }
}

@Composable
private fun CategoryRowSection(row: RichHomeSection.CategoryRow, onEvent: (HomeUiEvent) -> Unit) {
    // Grid layout when the row asks for it or when any category has an image
    val showGrid = row.itemType == "2" || row.items.any { !it.imageUrl.isNullOrBlank() }
    // The page-surface background is applied only to the grid layout; the chip row keeps whatever
    // is behind the section.
    val background = if (showGrid) {
        Modifier.background(
            color = ImisColors.surfacePage,
            shape = RectangleShape
        )
    } else {
        Modifier
    }
    val dimens = ImisDimens
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(other = background)
            .padding(
                top = dimens.homeSectionTopPadding,
                bottom = dimens.homeSectionBottomPadding
            )
    ) {
        val title = row.title
        // Unlike the brand and gift rows, a blank title is treated like a missing one here, so no
        // header or spacer is drawn for it.
        if (title != null && title.isNotBlank()) {
            // Category rows never offer a see-all action, so the header gets a null handler.
            SectionHeader(title = title, onSeeAll = null, titleColor = row.titleColor)
            Spacer(modifier = Modifier.height(dimens.spacingSm))
        }
        if (showGrid) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacingSm),
                verticalArrangement = Arrangement.spacedBy(space = dimens.spacingSm)
            ) {
                // Each chunk holds at most 4 categories, so a list of 10 gives rows of 4, 4 and 2;
                // an empty list draws no rows at all.
                for (chunk in row.items.chunked(4)) {
                    // IntrinsicSize.Max with fillMaxHeight on each card makes every card in a row
                    // as tall as the tallest one, even when titles wrap to different line counts.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(space = ImisDimens.spacingSm)
                    ) {
                        for (category in chunk) {
                            HomeCategoryIconCard(
                                category = category,
                                onClick = {
                                    onEvent(HomeUiEvent.CategoryClicked(category.id, category.title))
                                },
                                modifier = Modifier.weight(1.0f).fillMaxHeight()
                            )
                        }
                        // Fill the rest of an incomplete row with empty slots
                        repeat(4 - chunk.size) {
                            // The weighted spacers keep a short last row in the same four columns
                            // as full rows, so with 2 categories each card still takes a quarter
                            // of the width instead of half.
                            Spacer(modifier = Modifier.weight(1.0f))
                        }
                    }
                }
            }
        } else {
            // Chips use the smaller spacingMd edge padding rather than the screen padding used by
            // brand and gift rows.
            HomeHorizontalScrollRow(
                contentPadding = PaddingValues(horizontal = dimens.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(space = dimens.spacingSm),
                content = {
                    for (category in row.items) {
                        HomeCategoryChip(
                            category = category,
                            onClick = {
                                onEvent(HomeUiEvent.CategoryClicked(category.id, category.title))
                            }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Renders one gift section; each card is sized with the home product card width and image height
 * so gifts line up with product rows.
 */
@Composable
private fun GiftRowSection(row: RichHomeSection.GiftRow, onEvent: (HomeUiEvent) -> Unit) {
    val dimens = ImisDimens
    Column(
        modifier = Modifier.padding(
            top = dimens.homeSectionTopPadding,
            bottom = dimens.homeSectionBottomPadding
        )
    ) {
        val title = row.title
        // A blank but non-null title still shows a header here, and its see-all event carries that
        // same title.
        if (title != null) {
            SectionHeader(
                title = title,
                onSeeAll = { onEvent(HomeUiEvent.SeeAllGiftsClicked(row.title)) },
                titleColor = row.titleColor
            )
            Spacer(modifier = Modifier.height(dimens.spacingSm))
        }
        HomeHorizontalScrollRow(
            contentPadding = PaddingValues(horizontal = dimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(space = dimens.homeSectionRowGapLg),
            content = {
                for (gift in row.items) {
                    ImisGiftCard(
                        title = gift.title,
                        imageUrl = gift.imageUrl,
                        creditRequired = gift.creditRequired,
                        onClick = { onEvent(HomeUiEvent.GiftClicked(gift.id)) },
                        width = ImisDimens.homeProductCardWidth,
                        imageHeight = ImisDimens.homeProductImageHeight,
                        description = gift.description
                    )
                }
            }
        )
    }
}
