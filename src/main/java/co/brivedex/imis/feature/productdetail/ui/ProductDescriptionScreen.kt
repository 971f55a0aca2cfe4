/*
 * Shows a product description through the shared ImisHtmlContentScreen, taking the title and
 * empty-state text from design-system string resources and passing the description, navigation
 * callback, modifier and base URL straight through.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.component.ImisHtmlContentScreen

@Composable
fun ProductDescriptionScreen(
  description: String,
  onNavigateBack: () -> Unit,
  modifier: Modifier = Modifier,
  htmlContentBaseUrl: String? = null,
) {
  ImisHtmlContentScreen(
    title = stringResource(R.string.product_description_title),
    htmlContent = description,
    onNavigateBack = onNavigateBack,
    modifier = modifier,
    htmlContentBaseUrl = htmlContentBaseUrl,
    emptyText = stringResource(R.string.detail_intro_empty),
  )
}
