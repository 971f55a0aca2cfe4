/*
 * Shows the HTML screen with arguments taken once from HtmlContentNavigation, and navigates back
 * when none are waiting.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R

@Composable
fun HtmlContentRoute(onNavigateBack: () -> Unit) {
    // remember keeps the consumed arguments across recompositions, so consume runs only when this
    // call first enters composition.
    val args = remember { HtmlContentNavigation.consume() }
    if (args == null) {
        // Navigation runs in an effect rather than during composition, and the early return draws
        // nothing meanwhile.
        LaunchedEffect(Unit) {
            onNavigateBack()
        }
        return
    }

    ImisHtmlContentScreen(
        title = args.title,
        htmlContent = args.html,
        onNavigateBack = onNavigateBack,
        htmlContentBaseUrl = args.baseUrl,
        emptyText = stringResource(R.string.detail_intro_empty),
    )
}
