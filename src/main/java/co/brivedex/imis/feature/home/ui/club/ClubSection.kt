/*
 * Renders the home screen's club block as a column with a profile header, a customer card and an
 * orders card. ClubSection takes the profile and stats state plus one onEvent callback. Every tap
 * inside the block becomes a HomeUiEvent sent through that callback, so the private composables
 * hold no state and only receive values and lambdas. ClubIconBox gives both cards the same framed
 * icon. toClubCreditLabel formats the credit total shown in the customer card's subtitle.
 */
package co.brivedex.imis.feature.home.ui.club

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.home.presentation.HomeClubProfile
import co.brivedex.imis.feature.home.presentation.HomeClubStats
import co.brivedex.imis.feature.home.presentation.HomeUiEvent
import java.util.Locale

/**
 * Stacks the header and the two cards top to bottom with spacingMd between them. The caller's
 * modifier is applied first, so any size or padding it carries comes before the full-width fill
 * and the section padding added here.
 */
@Composable
fun ClubSection(
    profile: HomeClubProfile,
    stats: HomeClubStats,
    onEvent: (HomeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ImisDimens.screenPaddingHorizontal,
                    vertical = ImisDimens.homeSectionTopPadding,
                ),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
    ) {
        // The header's single button sends a different event depending on login state:
        // ClubEditProfileClicked when logged in, ClubLoginClicked for a guest. ClubProfileHeader
        // picks its button label from the same flag, so the label and the event always agree.
        ClubProfileHeader(
            loggedIn = profile.isLoggedIn,
            displayName = profile.displayName,
            avatarUrl = profile.avatarUrl,
            onClick = {
                onEvent(
                    if (profile.isLoggedIn) {
                        HomeUiEvent.ClubEditProfileClicked
                    } else {
                        HomeUiEvent.ClubLoginClicked
                    },
                )
            },
        )

        // A tap anywhere on the card and a tap on its scan button both send
        // ClubScanBarcodeClicked, so the two entry points lead to the same place.
        ClubCustomerCard(
            stats = stats,
            onClick = { onEvent(HomeUiEvent.ClubScanBarcodeClicked) },
            onScanClick = { onEvent(HomeUiEvent.ClubScanBarcodeClicked) },
        )

        // The orders card receives only the count from stats and sends ClubOrdersClicked when
        // tapped anywhere on it.
        ClubOrdersCard(
            orderCount = stats.orderCount,
            onClick = { onEvent(HomeUiEvent.ClubOrdersClicked) },
        )
    }
}

/**
 * Places the avatar and greeting on the left and the action button on the right; SpaceBetween
 * pushes the two groups to opposite edges of the full-width row. Only the button takes onClick, so
 * tapping the avatar or the name does nothing.
 */
@Composable
private fun ClubProfileHeader(
    loggedIn: Boolean,
    displayName: String?,
    avatarUrl: String?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null, empty or whitespace-only URL falls through to the placeholder. The
            // isNullOrBlank check also smart-casts avatarUrl to non-null for the image call.
            if (!avatarUrl.isNullOrBlank()) {
                ImisAsyncImage(
                    url = avatarUrl,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(ImisDimens.size52)
                            .clip(RoundedCornerShape(ImisDimens.radiusSm)),
                    shape = RoundedCornerShape(ImisDimens.radiusSm),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // The placeholder uses the same size52 dimension and radiusSm corners as the
                // avatar, so the greeting stays in the same position whether or not an image URL
                // is present.
                Surface(
                    modifier = Modifier.size(ImisDimens.size52),
                    shape = RoundedCornerShape(ImisDimens.radiusSm),
                    color = ImisColors.surfaceWhite,
                    border =
                        BorderStroke(
                            ImisDimens.borderThin,
                            ImisColors.surfaceOutlineVariant,
                        ),
                ) {
                    Box(modifier = Modifier.fillMaxSize())
                }
            }

            // Long names are cut to one line with an ellipsis, so the header keeps a single-row
            // height next to the fixed-height button.
            Text(
                text =
                    if (loggedIn) {
                        // A logged-in user with a null or blank name still gets the greeting,
                        // with an empty slot in place of the name.
                        stringResource(R.string.club_greeting, displayName.orEmpty())
                    } else {
                        stringResource(R.string.club_guest_user)
                    },
                color = ImisColors.brand,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // The button height is fixed at spacing40, so switching between the login and edit-profile
        // labels never changes the header's height.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.height(ImisDimens.spacing40),
            shape = RoundedCornerShape(ImisDimens.radiusMd),
            border =
                BorderStroke(
                    ImisDimens.borderThin,
                    ImisColors.surfaceOutline,
                ),
        ) {
            Text(
                text =
                    stringResource(
                        if (loggedIn) {
                            R.string.club_edit_profile
                        } else {
                            R.string.club_login
                        },
                    ),
                color = ImisColors.brand,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Shows the club credit summary and a full-width scan button. The whole card is clickable, and the
 * button has its own handler on top of that.
 */
@Composable
private fun ClubCustomerCard(
    stats: HomeClubStats,
    onClick: () -> Unit,
    onScanClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column(
            modifier = Modifier.padding(ImisDimens.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ClubIconBox(icon = Icons.Filled.CardGiftcard)
                // weight(1f) gives the text column all the width left after the icon box and the
                // chevron. Longer titles or subtitles therefore wrap inside the column instead of
                // pushing the chevron out of the row.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = ImisDimens.spacingSm),
                ) {
                    Text(
                        text = stringResource(R.string.club_customer_title),
                        color = ImisColors.textH1,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                    // Fills the two placeholders of club_customer_subtitle in order: first the
                    // credit from toClubCreditLabel, then the gift count from toPersianString. For
                    // example, a totalCredit of 250.0 arrives as the Persian-digit form of 250.00.
                    Text(
                        text =
                            stringResource(
                                R.string.club_customer_subtitle,
                                stats.totalCredit.toClubCreditLabel(),
                                stats.availableGiftsCount.toPersianString(),
                            ),
                        color = ImisColors.textBodyMuted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The chevron is decorative, so it has no content description; it only hints that
                // the card can be tapped.
                Icon(
                    imageVector = Icons.Filled.ChevronLeft,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.iconLg),
                    tint = ImisColors.brand,
                )
            }

            // The scan button has a brand-colored border, unlike the header button's outline
            // color, which sets it apart as the card's main action.
            OutlinedButton(
                onClick = onScanClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(ImisDimens.radiusMd),
                border =
                    BorderStroke(
                        ImisDimens.borderThin,
                        ImisColors.brand,
                    ),
            ) {
                Text(
                    text = stringResource(R.string.club_scan_barcode),
                    color = ImisColors.brand,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * Same layout as the customer card's top row: icon box, a weighted text column and a chevron,
 * inside a card that is clickable as a whole.
 */
@Composable
private fun ClubOrdersCard(
    orderCount: Int,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ClubIconBox(icon = Icons.Filled.Inventory2)
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = ImisDimens.spacingSm),
            ) {
                Text(
                    text = stringResource(R.string.club_orders_title),
                    color = ImisColors.textH1,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                // orderCount is converted with toPersianString before it fills the first
                // placeholder of club_orders_subtitle.
                Text(
                    text =
                        stringResource(
                            R.string.club_orders_subtitle,
                            orderCount.toPersianString(),
                            0.toPersianString(),
                        ),
                    color = ImisColors.textBodyMuted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Icon(
                imageVector = Icons.Filled.ChevronLeft,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconLg),
                tint = ImisColors.brand,
            )
        }
    }
}

/**
 * Draws a fixed size56 framed tile with a centered iconXl icon. Both cards use it, so their
 * leading icons line up at the same size.
 */
@Composable
private fun ClubIconBox(
    icon: ImageVector,
) {
    Surface(
        modifier = Modifier.size(ImisDimens.size56),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        color = ImisColors.surfaceLight,
        border =
            BorderStroke(
                ImisDimens.borderThin,
                ImisColors.surfaceOutlineVariant,
            ),
    ) {
        // A Material3 Surface passes its minimum size constraints on to its content. This Box
        // therefore fills the whole tile without a size modifier, and Center alignment places the
        // icon in the tile's middle.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconXl),
                tint = ImisColors.textH1,
            )
        }
    }
}

/**
 * Locale.US makes String.format write ASCII digits and a dot as the decimal separator, whatever
 * the device locale is, before toPersianDigits runs. The pattern always gives exactly two decimals
 * and no grouping, so 1234.5 becomes 1234.50 and a negative value keeps its minus sign.
 */
fun Double.toClubCreditLabel(): String = String.format(Locale.US, "%.2f", this).toPersianDigits()
