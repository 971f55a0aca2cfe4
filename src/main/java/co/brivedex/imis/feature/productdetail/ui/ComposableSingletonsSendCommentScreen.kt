/*
 * Four top-level composable functions give the send comment screen its back arrow icon and three
 * text labels. Each builds its content on every call and reads its string through stringResource.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

// Shared composable slot contents of the send comment screen.
    @Composable
    internal fun backButton() {
        // The auto-mirrored arrow flips in right-to-left layouts, and the description names it for
        // screen readers.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }

    @Composable
    internal fun sendCommentTitle() {
        // Screen title text.
        Text(stringResource(R.string.product_send_comment_title))
    }

    @Composable
    internal fun commentTextLabel() {
        // Label for the comment body field.
        Text(stringResource(R.string.product_comment_text_label))
    }

    @Composable
    internal fun commentTitleLabel() {
        // Label for the comment title field.
        Text(stringResource(R.string.product_comment_title_label))
    }
