/*
 * Holds three fixed composable lambdas for the product detail screen: a back arrow icon, a
 * quantity label and the content of a cancel button. Each lives in one object field, so every use
 * shares a single lambda instance. Each reads its text through stringResource when it composes.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

// Shared composable lambdas of the product detail screen.
internal object ComposableSingletonsProductDetailScreen {
    /**
     * Uses the auto-mirrored arrow so it flips in right-to-left layouts, and gives screen readers
     * the common back string as its description.
     */
    internal val `lambda$1255824755`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }

    /**
     * Takes no receiver, unlike the cancel content below, which needs RowScope because it is row
     * content.
     */
    internal val `lambda$1377556685`: @Composable () -> Unit = {
        Text(stringResource(R.string.product_preorder_quantity_label))
    }

    // Content of the cancel text button.
    internal val `lambda$1988468873`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.product_preorder_count_cancel),
            color = ImisColors.onSurfaceVariant,
        )
    }
}
