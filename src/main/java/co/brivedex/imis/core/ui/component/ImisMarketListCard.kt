/*
 * Renders a clickable market summary card from its parameters alone, holding no state of its own.
 * The top area layers an optional favorite button over a row with the image, the title, the
 * product count and the rating. A description strip below that row appears only when one is given
 * and not hidden. The caller owns the favorite state: a tap on the button only invokes the
 * callback, and the filled or empty icon changes only when the caller passes a new isFavorite.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianString

/**
 * A null rating hides the rating group, and a productCount of zero or less hides the count text. A
 * null imageUrl falls back to defaultImageUrl.
 */
@Composable
fun ImisMarketListCard(
    title: String,
    imageUrl: String?,
    defaultImageUrl: String?,
    description: String?,
    productCount: Int,
    rating: Float?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isFavorite: Boolean = false,
    onFavoriteClick: (() -> Unit)? = null,
    favoriteId: String? = null,
    hideDescription: Boolean = false
) {
    // The whole card surface is one click target for onClick. fillMaxWidth is appended after the
    // caller's modifier, so the card always stretches to the width it is offered.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = ImisColors.surfaceWhite
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXxs)
    ) {
        Column {
            // A Box is used so the favorite button can sit over the top-end corner of the content
            // row instead of taking a slot inside it.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ImisDimens.spacingMd,
                            top = ImisDimens.spacing10,
                            bottom = ImisDimens.spacing10,
                            // Leave room for the favorite button when it can be shown
                            end = if (onFavoriteClick != null) ImisDimens.spacing4xl else ImisDimens.spacingMd
                        )
                ) {

                    // The image gets a fixed width and height and is clipped to the small shape.
                    // Crop scales it to fill that box, trimming overflow, so every card keeps the
                    // same image footprint.
                    ImisAsyncImage(
                        url = imageUrl ?: defaultImageUrl,
                        contentDescription = title,
                        modifier = Modifier
                            .size(
                                width = ImisDimens.size75,
                                height = ImisDimens.size74
                            )
                            .clip(MaterialTheme.shapes.small),
                        contentScale = ContentScale.Crop
                    )

                    Spacer(modifier = Modifier.width(ImisDimens.spacing10))

                    // weight(1f) gives this column only the width left after the image, the spacer
                    // and the row padding. A long title therefore ellipsizes instead of pushing
                    // the layout wider.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = ImisIcons.Market,
                                contentDescription = null,
                                tint = ImisColors.brandYellow,
                                modifier = Modifier.size(ImisDimens.iconMd)
                            )

                            Text(
                                text = title,
                                style = MaterialTheme.typography.bodySmall,
                                fontWeight = FontWeight.SemiBold,
                                modifier = Modifier.padding(start = ImisDimens.spacingXs),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        // SpaceBetween places the first child at the start and the rating group at
                        // the far end.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ImisDimens.spacingXs),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only a positive count is shown. For example, 12 is converted with
                            // toPersianString and then inserted into the markets_products_count
                            // string.
                            if (productCount > 0) {
                                Text(
                                    text = stringResource(
                                        R.string.markets_products_count,
                                        productCount.toPersianString()
                                    ),
                                    style = MaterialTheme.typography.bodySmall,
                                    color = ImisColors.onSurfaceVariant
                                )
                            } else {
                                // Without this spacer, the rating would be the only child, and
                                // SpaceBetween would place a lone child at the start. The thin
                                // spacer keeps the rating pinned to the end.
                                Spacer(modifier = Modifier.width(ImisDimens.borderThin))
                            }

                            rating?.let {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Rounds to one decimal using the device's default locale, so
                                    // 3.76 becomes "3.8" and 4.0 becomes "4.0".
                                    Text(
                                        text = "%.1f".format(it),
                                        style = MaterialTheme.typography.bodySmall
                                    )

                                    Spacer(modifier = Modifier.width(ImisDimens.spacingXxs))

                                    Icon(
                                        imageVector = ImisIcons.Star,
                                        contentDescription = null,
                                        tint = ImisColors.brandYellow,
                                        modifier = Modifier.size(ImisDimens.spacingLg)
                                    )
                                }
                            }
                        }

                    }

                }

                // The button needs both a callback and LocalFavoritesEnabled set to true. The end
                // padding reserved above depends only on the callback, so that space stays empty
                // when the local flag is false.
                if (onFavoriteClick != null && LocalFavoritesEnabled.current) {
                    // The button is declared after the Row in the Box, so it is drawn on top of
                    // the row's content.
                    IconButton(
                        onClick = onFavoriteClick,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .zIndex(0f)
                            .padding(top = ImisDimens.spacingXs, end = ImisDimens.spacingXs)
                    ) {
                        // Shows whichever state the caller passes in. After onFavoriteClick the
                        // caller must recompose with the new isFavorite value, or the icon stays
                        // the same.
                        ImisFavoriteIcon(
                            isFavorite = isFavorite,
                            size = ImisDimens.spacingXl
                        )
                    }
                }
            }

            // Shown when the flag does not hide it and there is a description to display
            if (!hideDescription && !description.isNullOrBlank()) {
                // The divider is emitted inside the same condition as the strip, so it never
                // appears without a description under it.
                HorizontalDivider()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both icons in this card are decorative with a null contentDescription.
                    // Screen readers get the meaning from the adjacent text instead.
                    Icon(
                        imageVector = ImisIcons.Description,
                        contentDescription = null,
                        tint = ImisColors.onSurfaceVariant,
                        modifier = Modifier.size(ImisDimens.spacingLg)
                    )

                    // The description is non-blank here, so the empty-string fallback is not
                    // reached.
                    Text(
                        text = description ?: "",
                        modifier = Modifier.padding(start = ImisDimens.spacing6),
                        style = MaterialTheme.typography.bodySmall,
                        color = ImisColors.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

        }

    }
}
