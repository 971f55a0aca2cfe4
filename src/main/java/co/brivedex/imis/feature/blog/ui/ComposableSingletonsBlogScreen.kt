/*
 * Provides small pieces of content for the blog screen: a back arrow icon, the search field's
 * placeholder text, and two loading placeholders. One placeholder is a whole skeleton card and the
 * other is a single skeleton list item. The skeleton pieces use LoadingBox blocks sized from
 * ImisDimens, so their shapes follow the real card layout. None of these functions holds state,
 * and each draws the same thing on every call.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.LoadingBox

@Composable
fun blogBackButtonContent() {
    // This is the same arrow as backButtonContent, but it is described with the blog-specific back
    // string.
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.blog_back),
    )
}

// Skeleton card: text lines on the left, a square thumbnail on the right, then a short footer line.
@Composable
fun loadingCardContent(
    scope: ColumnScope,
) {
    Column(modifier = Modifier.padding(ImisDimens.spacingSm)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this text column all the width left after the fixed-size thumbnail.
            // The end padding keeps the text lines from touching it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ImisDimens.spacingSm),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // At 80% of the column width, this first line is shorter than the two full-width
                // lines below, so it reads as a title.
                LoadingBox(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(ImisDimens.spacing14),
                )
                LoadingBox(
                    modifier = Modifier.fillMaxWidth().height(ImisDimens.spacingMd),
                )
                LoadingBox(
                    modifier = Modifier.fillMaxWidth().height(ImisDimens.spacingMd),
                )
            }
            // This is the square thumbnail placeholder, and its fixed size is what the weighted
            // column yields to.
            LoadingBox(
                modifier = Modifier.size(ImisDimens.size99),
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacing6))
        // The footer line has a fixed width instead of filling the card, so it stays short on wide
        // layouts.
        LoadingBox(
            modifier = Modifier
                .width(ImisDimens.size120)
                .height(ImisDimens.spacing10),
        )
    }
}

@Composable
fun loadingItemContent(
    scope: LazyItemScope,
) {
    // No modifier is passed, so the item takes whatever size LoadingBox uses by default.
    LoadingBox()
}

@Composable
fun searchPlaceholderContent() {
    Text(text = stringResource(R.string.blog_search_placeholder))
}
