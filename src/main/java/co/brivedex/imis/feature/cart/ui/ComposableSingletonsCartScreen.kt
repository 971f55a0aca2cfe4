/*
 * Holds five composable lambdas, each assigned once in the object's init block, so the same icon
 * or label content instance is reused instead of being rebuilt. Every field is lateinit with a
 * private setter, so only the init block can assign it and any other code can only read it.
 */
package co.brivedex.imis.feature.cart.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Shared composable lambdas used by the cart screen.
 */
internal object ComposableSingletonsCartScreen {
    /**
     * Each lateinit field is set in init, which runs when the object is first accessed, so reading
     * one does not throw UninitializedPropertyAccessException.
     */
    lateinit var lambda_988453718: @Composable () -> Unit
        private set
    lateinit var lambda_902447072: @Composable () -> Unit
        private set
    /**
     * The RowScope receiver lets these labels go straight into row-based slots, such as a
     * Material3 button's content.
     */
    lateinit var lambda_396875470: @Composable RowScope.() -> Unit
        private set
    lateinit var lambda_723600233: @Composable RowScope.() -> Unit
        private set
    lateinit var lambda_1884125331: @Composable () -> Unit
        private set

    /**
     * Texts are resolved with stringResource when the lambda is composed, so the labels follow the
     * current locale even though the lambdas are created only once.
     */
    init {
        // Back navigation icon
        lambda_988453718 = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.common_back),
            )
        }

        // Remove item icon
        lambda_902447072 = {
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = stringResource(R.string.cart_remove_item),
                modifier = Modifier.padding(ImisDimens.spacing2xl),
                tint = ImisColors.onSurfaceVariant,
            )
        }

        // Cancel button label of the remove confirmation
        lambda_396875470 = {
            Text(
                text = stringResource(R.string.cart_remove_confirm_cancel),
                color = ImisColors.onSurfaceVariant,
            )
        }

        // Submit button label of the order notes
        lambda_723600233 = {
            Text(
                text = stringResource(R.string.cart_order_notes_submit),
                color = ImisColors.brand,
                fontWeight = FontWeight.Bold,
            )
        }

        // Placeholder of the order notes input
        lambda_1884125331 = {
            Text(
                text = stringResource(R.string.cart_order_notes_input_placeholder),
            )
        }
    }
}
