/*
 * Shares three composable lambdas across the product questions screen: a back icon, a full-width
 * loading row for a lazy list and the title. Because each is a field of one object, a single
 * instance serves every use. Each is built by composableLambdaInstance with the number from its
 * own name as key and false as the second argument.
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

// Shared composable lambdas of the product questions screen.
object `ComposableSingletons$ProductQuestionsScreenKt` {
    /**
     * The key passed here matches the number in the field name.
     */
    internal val `lambda$2019144383` = composableLambdaInstance(
        2019144383,
        false
    ) @Composable {
        // Back arrow from ArrowIcons, with the common back string as its description.
        Icon(
            imageVector = ArrowIcons.backArrow(),
            contentDescription = stringResource(R.string.common_back),
        )
    }

    // Loading row shown at the end of the list.
    internal val `lambda$-1639270846` = composableLambdaInstance(
        -1639270846,
        false
    ) @Composable { item: LazyItemScope ->
        Box(
            modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingLg),
            contentAlignment = Alignment.Center
        ) {
            // Indeterminate spinner, centred in a full-width row padded by spacingLg; the
            // LazyItemScope parameter is not read.
            CircularProgressIndicator()
        }
    }

    /**
     * Title text for the questions screen.
     */
    internal val `lambda$-70903969` = composableLambdaInstance(
        -70903969,
        false
    ) @Composable {
        // stringResource reads the title again on each composition.
        Text(stringResource(R.string.product_questions_title))
    }
}
