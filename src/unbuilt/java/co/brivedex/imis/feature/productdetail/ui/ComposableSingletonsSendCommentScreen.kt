package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import app.support.ArrowIcons

// Shared composable lambdas of the send comment screen.
object `ComposableSingletons$SendCommentScreenKt` {
    /**
     * Back icon for the top bar, labelled with the shared back string for accessibility.
     */
    internal val `lambda$-841230382` = composableLambdaInstance(-841230382, false) @Composable {
        Icon(
            imageVector = ArrowIcons.backArrow(),
            contentDescription = stringResource(R.string.common_back),
        )
    }

    /**
     * Title of the send comment screen.
     */
    internal val `lambda$-22511822` = composableLambdaInstance(-22511822, false) @Composable {
        Text(stringResource(R.string.product_send_comment_title))
    }

    /**
     * Label for the comment body field.
     */
    internal val `lambda$-1613183335` = composableLambdaInstance(-1613183335, false) @Composable {
        Text(stringResource(R.string.product_comment_text_label))
    }

    /**
     * Label for the comment title field; it is kept apart from the body label so each field shows
     * its own text.
     */
    internal val `lambda$1607699824` = composableLambdaInstance(1607699824, false) @Composable {
        Text(stringResource(R.string.product_comment_title_label))
    }
}
