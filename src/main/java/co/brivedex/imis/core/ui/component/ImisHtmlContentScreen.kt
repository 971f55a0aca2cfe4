/*
 * Shows one page of HTML content under the app's top bar, with backButtonContent as the navigation
 * icon wired to onNavigateBack. The only branch is on htmlContent: empty or whitespace-only text
 * shows the empty view with emptyText, and anything else goes to ImisHtmlWebView together with the
 * optional base URL.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.theme.ImisColors
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import co.brivedex.imis.core.designsystem.R

@Composable
internal fun backButtonContent() {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

/**
 * A page of server HTML under a top bar with the page title and a back button; blank HTML shows
 * [emptyText] instead.
 */
@Composable
fun ImisHtmlContentScreen(
    title: String,
    htmlContent: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    htmlContentBaseUrl: String? = null,
    emptyText: String,
) {
    // emptyText has no default and comes after defaulted parameters, so a caller that skips
    // modifier or htmlContentBaseUrl has to pass emptyText by name.
    Scaffold(
        modifier = modifier,
        containerColor = ImisColors.surfaceWhite,
        topBar = {
            ImisTopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        backButtonContent()
                    }
                },
            )
        },
    ) { innerPadding ->
        if (htmlContent.isBlank()) {
            // Both branches apply innerPadding, so neither the empty view nor the web view draws
            // under the top bar.
            EmptyView(text = emptyText, modifier = Modifier.fillMaxSize().padding(innerPadding))
        } else {
            ImisHtmlWebView(
                html = htmlContent,
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                baseUrl = htmlContentBaseUrl,
            )
        }
    }
}
