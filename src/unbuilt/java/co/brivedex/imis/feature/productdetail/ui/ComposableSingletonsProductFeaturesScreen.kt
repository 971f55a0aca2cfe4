/*
 * Holds the two shared composable lambdas of the product features screen, a back icon and the
 * title text. Each is made once via composableLambdaInstance, with the number in its name as key.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import app.support.ArrowIcons

// Shared composable lambdas of the product features screen.
object `ComposableSingletons$ProductFeaturesScreenKt` {
    /**
     * Back arrow from ArrowIcons, labelled with the common back string for screen readers.
     */
    internal val `lambda$-1300877410` = composableLambdaInstance(-1300877410, false) @Composable {
        Icon(
            imageVector = ArrowIcons.backArrow(),
            contentDescription = stringResource(R.string.common_back),
        )
    }

    /**
     * Features title text, looked up from string resources.
     */
    internal val `lambda$-73218306` = composableLambdaInstance(-73218306, false) @Composable {
        Text(stringResource(R.string.product_features_title))
    }
}
