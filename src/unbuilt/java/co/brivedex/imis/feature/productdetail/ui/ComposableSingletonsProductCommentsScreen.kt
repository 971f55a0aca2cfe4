/*
 * Keeps three composable lambdas for the product comments screen in one object, so each is built
 * once and shared: a back icon, a loading row for the end of a lazy list, and the screen title.
 * Each field wraps its block with composableLambdaInstance, keyed by the same number that appears
 * in the field's name.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import app.support.ArrowIcons

// Shared composable lambdas of the product comments screen.
object `ComposableSingletons$ProductCommentsScreenKt` {
    /**
     * The back icon comes from ArrowIcons.backArrow(), with the common back string as its
     * accessibility description.
     */
    internal val `lambda$-1529903366` = composableLambdaInstance(-1529903366, false) @Composable {
        Icon(
            imageVector = ArrowIcons.backArrow(),
            contentDescription = stringResource(R.string.common_back)
        )
    }

    // Loading row shown at the end of the list.
    internal val `lambda$-775296425` = composableLambdaInstance(-775296425, false) @Composable { item: LazyItemScope ->
        Box(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
            contentAlignment = Alignment.Center
        ) {
            // No progress value is passed, so the indicator is indeterminate and spins as long as
            // the row stays in the list.
            CircularProgressIndicator()
        }
    }

    /**
     * Title text, read from string resources when the lambda composes.
     */
    internal val `lambda$573466202` = composableLambdaInstance(573466202, false) @Composable {
        Text(stringResource(R.string.product_comments_title))
    }
}
