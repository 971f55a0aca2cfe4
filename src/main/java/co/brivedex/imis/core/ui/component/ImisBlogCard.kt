package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianDigits

/**
 * Single blog article card: image, title, and an optional line with the read time and minutes.
 *
 * @param title Article title shown below the image; also the image's content description.
 * @param imageUrl Image shown at the top of the card.
 * @param onClick Tap handler for the whole card.
 * @param readTime Optional label, shown with Persian digits when not blank.
 * @param minutes Optional reading minutes, shown only when greater than zero.
 */
@Composable
fun ImisBlogCard(
    title: String,
    imageUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    readTime: String? = null,
    minutes: Int? = null,
) {
    // The fixed width lets cards in a row line up, and clickable makes the whole surface, image
    // included, respond to taps.
    Card(
        modifier = modifier
            .width(ImisDimens.homeBlogCardWidth)
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // ── Image ───────────────────────────────────────────────────────
            ImisAsyncImage(
                imageUrl,
                title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.homeBlogImageHeight),
                contentScale = ContentScale.Crop,
            )

            // ── Title ───────────────────────────────────────────────────────
            // Always two lines so that cards side by side keep the same height.
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = ImisDimens.spacingSm,
                    top = ImisDimens.spacingSm,
                    end = ImisDimens.spacingSm,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )

            // Both parts are optional. With neither present the label stays empty and its row is
            // omitted below.
            val readingTimeLabel = buildString {
                // A blank or whitespace-only readTime counts as missing, so it adds no text and no
                // separator.
                readTime?.takeIf { it.isNotBlank() }
                    ?.let { append(it.toPersianDigits()) }

                // Null, zero and negative minutes are dropped, so "0 minutes" is never shown.
                minutes?.takeIf { it > 0 }?.let { minutesValue ->
                    if (isNotEmpty()) {
                        // The separator goes in only when the read-time text was appended first,
                        // so the label never starts with a separator when only minutes are
                        // present.
                        append("\u060c ")
                    }
                    // The minutes count is passed as a format argument, so the string resource
                    // decides its wording and digit style; toPersianDigits is not applied here.
                    append(stringResource(R.string.home_blog_read_minutes, minutesValue))
                }
            }

            // With no label the row and its bottom padding go away, so such a card ends right
            // after the title and can be shorter than its neighbours.
            if (readingTimeLabel.isNotEmpty()) {
                Text(
                    text = readingTimeLabel,
                    modifier = Modifier.padding(
                        start = ImisDimens.spacingSm,
                        top = ImisDimens.spacingXs,
                        end = ImisDimens.spacingSm,
                        bottom = ImisDimens.spacingSm,
                    ),
                    color = ImisColors.textBodyMuted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
