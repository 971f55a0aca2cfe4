/*
 * Shows the support menu: rows for FAQs and chat, plus a row to call support when a support phone
 * is known. SupportScreen only reads SupportUiState and turns each row tap into a SupportUiEvent.
 * Navigation and dialling are left to whoever handles those events. SupportItem draws one row with
 * an optional leading icon, the label and a trailing chevron.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import co.brivedex.imis.core.designsystem.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.feature.support.presentation.SupportUiEvent
import co.brivedex.imis.feature.support.presentation.SupportUiState

@Composable
fun supportTitle() {
    Text(text = stringResource(R.string.support_title))
}

@Composable
fun supportBackButton() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
fun SupportScreen(
    state: SupportUiState,
    onEvent: (SupportUiEvent) -> Unit,
    onBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { supportTitle() },
                navigationIcon = {
                    if (onBack != null) {
                        IconButton(onClick = onBack) { supportBackButton() }
                    }
                },
            )
        },
    ) { innerPadding ->
        Surface(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            Column {
                SupportItem(
                    text = stringResource(R.string.support_faqs),
                    imageVector = faqIcon(),
                    onClick = { onEvent(SupportUiEvent.NavigateToFaqs) },
                )
                HorizontalDivider()
                SupportItem(
                    text = stringResource(R.string.support_chat),
                    painter = painterResource(R.drawable.ic_chat),
                    onClick = { onEvent(SupportUiEvent.NavigateToChat) },
                )
                // The call row and its divider appear only for a non-blank phone, which is also
                // formatted into the row's label.
                if (!state.supportPhone.isNullOrBlank()) {
                    HorizontalDivider()
                    SupportItem(
                        text = stringResource(R.string.support_call, state.supportPhone),
                        imageVector = callIcon(),
                        onClick = { onEvent(SupportUiEvent.CallSupport) },
                    )
                }
            }
        }
    }
}

/**
 * When both imageVector and painter are given, imageVector wins. With neither, no icon is drawn,
 * but the spacer still indents the label.
 */
@Composable
private fun SupportItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageVector: ImageVector? = null,
    painter: Painter? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingLg),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (imageVector != null) {
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.spacing2xl),
                tint = ImisColors.brand,
            )
        } else if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.spacing2xl),
                tint = ImisColors.brand,
            )
        }
        Spacer(modifier = Modifier.width(ImisDimens.spacingMd))
        // weight(1f) lets the label take the free width, which keeps the chevron pinned to the
        // row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
        )
        Icon(
            imageVector = chevronRightIcon(),
            contentDescription = null,
            tint = ImisColors.onSurfaceVariant,
        )
    }
}

/**
 * The help icon comes from the auto-mirrored Material set, so it flips in right-to-left layouts.
 */
private fun faqIcon(): ImageVector = Icons.AutoMirrored.Filled.HelpOutline

private fun callIcon(): ImageVector = Icons.Filled.Call

private fun chevronRightIcon(): ImageVector = Icons.Filled.ChevronRight
