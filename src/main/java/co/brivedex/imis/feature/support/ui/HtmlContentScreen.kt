/*
 * Shows a titled page of HTML, reading only HtmlContentUiState and handing retry and back taps to
 * the caller. HtmlContentScreen wraps the body in a full-size surface. HtmlContentBody stacks the
 * top bar above exactly one of four views chosen from the state.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import co.brivedex.imis.core.designsystem.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisHtmlWebView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.support.presentation.HtmlContentUiState

@Composable
fun htmlContentBackButton() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

/**
 * Full-screen HTML content viewer with loading, error, empty
 * and success states. The HTML itself is rendered by [ImisHtmlWebView].
 */
@Composable
fun HtmlContentScreen(
    title: String,
    state: HtmlContentUiState,
    onRetry: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        HtmlContentBody(
            state = state,
            onRetry = onRetry,
            title = title,
            onNavigateBack = onNavigateBack,
        )
    }
}

@Composable
private fun HtmlContentTitleText(title: String) {
    Text(
        text = title,
    )
}

@Composable
private fun HtmlContentBody(
    state: HtmlContentUiState,
    onRetry: () -> Unit,
    title: String,
    onNavigateBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ImisTopAppBar(
            title = { HtmlContentTitleText(title) },
            navigationIcon = {
                BackNavigationButton(onNavigateBack)
            },
        )
        // The checks run in order: loading, then error, then blank HTML for the empty view.
        // Content made only of whitespace therefore counts as empty, and the web view is built
        // only for non-blank HTML.
        when {
            state.isLoading -> LoadingBox(Modifier.fillMaxSize())
            state.error != null -> ErrorView(state.error, onRetry, Modifier.fillMaxSize())
            state.html.isBlank() -> EmptyView(
                stringResource(R.string.html_content_empty),
                modifier = Modifier.fillMaxSize(),
            )
            else -> ImisHtmlWebView(
                html = state.html,
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
        }
    }
}

@Composable
private fun BackNavigationButton(onNavigateBack: () -> Unit) {
    IconButton(onClick = onNavigateBack) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}
