/*
 * Shows the outcome of a payment from a PaymentUiState by picking one of four views in a fixed
 * priority: a loading box, the verification result, an error message, or a loading box again when
 * none of these apply. The result and error views are centred columns of an icon, a heading or
 * message, and a button that passes control back through onNavigateToHome. The screen keeps no
 * state of its own and recomposes whenever a new state is passed in.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.payment.presentation.PaymentUiState

@Composable
fun PaymentResultScreen(
    state: PaymentUiState,
    onNavigateToHome: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Surface fills the whole screen and supplies the themed background behind every branch,
    // including both loading boxes.
    Surface(modifier = modifier.fillMaxSize()) {
        // Branch order sets the priority. While isLoading is true nothing else shows. A non-null
        // verifyResult wins over error, so a state that carries both displays the result and hides
        // the error text. A state with all three unset falls through to the same loading box.
        when {
            state.isLoading -> LoadingBox(Modifier.fillMaxSize())
            state.verifyResult != null -> {
                Column(
                    modifier = Modifier.fillMaxSize().padding(ImisDimens.spacing3xl),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val result = state.verifyResult
                    // Success and failure differ only in icon, tint and heading string. The
                    // optional message and the home button below are shared by both outcomes.
                    if (result.isSuccess) {
                        // contentDescription is null because the heading right after it states the
                        // outcome, so screen readers announce that text instead of the icon.
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.size80),
                            tint = ImisColors.brandGreen,
                        )
                        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                        Text(
                            text = stringResource(R.string.payment_result_success),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Filled.Error,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.size80),
                            tint = ImisColors.stateError,
                        )
                        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                        Text(
                            text = stringResource(R.string.payment_result_failed),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                    }
                    // The extra line appears only for a message that is non-null and has a
                    // non-whitespace character. null, "" and "   " therefore add neither the text
                    // nor its small spacer.
                    result.message?.takeIf { it.isNotBlank() }?.let { message ->
                        Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                        Text(
                            text = message,
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    Spacer(modifier = Modifier.height(ImisDimens.spacing3xl))
                    // Shown for success and failure alike, and passes the caller's
                    // onNavigateToHome through unchanged.
                    PrimaryButton(
                        text = stringResource(R.string.payment_result_back_home),
                        onClick = onNavigateToHome,
                    )
                }
            }
            // Reached only when not loading and no verifyResult exists. The error string itself is
            // the body text, with no heading, under a smaller icon (size64 against size80 in the
            // result view).
            state.error != null -> {
                Column(
                    modifier = Modifier.fillMaxSize().padding(ImisDimens.spacing3xl),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Error,
                        contentDescription = null,
                        modifier = Modifier.size(ImisDimens.size64),
                        tint = ImisColors.stateError,
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                    Text(
                        text = state.error,
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
                    // On an error the only action offered is returning home. This screen offers no
                    // retry.
                    PrimaryButton(
                        text = stringResource(R.string.payment_result_back_home),
                        onClick = onNavigateToHome,
                    )
                }
            }
            else -> LoadingBox(Modifier.fillMaxSize())
        }
    }
}
