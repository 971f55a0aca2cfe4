/*
 * Shows the outcome of a wallet top-up as a full-screen centred column with an icon, a headline
 * and one button, all chosen by the success flag. The caller supplies the flag, an optional
 * failure message and two navigation callbacks, and the screen keeps no state of its own. The flag
 * picks the icon, its tint, the headline string and which callback the button runs.
 */
package co.brivedex.imis.feature.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.PrimaryButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.MaterialTheme

/**
 * Wallet top-up result screen.
 *
 * Back navigation: success → home, failure → wallet screen.
 */
@Composable
fun WalletResultScreen(
    success: Boolean,
    message: String,
    onNavigateToHome: () -> Unit,
    onNavigateToWallet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer Surface takes the caller's modifier, while the inner Column builds a fresh
    // Modifier, so caller modifiers apply only to the Surface.
    Surface(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ImisDimens.spacing2xl),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (success) {
                // The icon has no content description, so accessibility services skip it and the
                // headline text below carries the meaning.
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.size80),
                    tint = ImisColors.stateSuccessAlt,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
                Text(
                    text = stringResource(R.string.wallet_topup_success),
                    style = MaterialTheme.typography.headlineSmall,
                    color = ImisColors.stateSuccessAlt,
                )
            } else {
                // Failure uses the Info icon with the error tint, and the headline uses the same
                // tint so the two match.
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.size80),
                    tint = ImisColors.stateError,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
                Text(
                    text = stringResource(R.string.wallet_topup_failed),
                    style = MaterialTheme.typography.headlineSmall,
                    color = ImisColors.stateError,
                )
                // The message is shown only on failure, and the success branch ignores it
                // entirely. A blank message such as "" or "   " skips both the spacer and the
                // text, so no empty gap is left.
                if (message.isNotBlank()) {
                    Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
                    Text(
                        text = message,
                        style = MaterialTheme.typography.bodyMedium,
                        color = ImisColors.onSurfaceVariant,
                    )
                }
            }
            // This spacer sits outside the if-else, so the button has the same offset below either
            // branch.
            Spacer(modifier = Modifier.height(ImisDimens.spacing4xl))
            // The button label is the same in both cases, and only the callback passed to onClick
            // changes with the success flag.
            PrimaryButton(
                text = stringResource(R.string.wallet_back),
                onClick = if (success) onNavigateToHome else onNavigateToWallet,
            )
        }
    }
}
