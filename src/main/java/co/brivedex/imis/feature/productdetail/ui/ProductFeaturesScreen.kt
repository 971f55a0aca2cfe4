/*
 * Builds a full-screen product features page from plain inputs: a top bar whose back button runs
 * the caller's callback, then a body chosen by one ordered branch over the attribute list and the
 * description text. The composable keeps no state of its own. Any change in the body therefore
 * comes from the caller passing new arguments and triggering recomposition.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.product.ProductAttribute
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ImisHtmlWebView
import co.brivedex.imis.core.ui.component.ImisTopAppBar

/**
 * Product features screen.
 *
 * Shows a list of [ProductAttribute] title/value pairs.
 * Falls back to rendering the product's HTML `description` via `ImisHtmlWebView`
 * when the attribute list is empty and the description is not blank, and to an
 * empty view otherwise.
 *
 * @param attributes     List of [ProductAttribute] rows from `Product.attributes`.
 * @param description    HTML description used as fallback when [attributes] is empty.
 * @param onNavigateBack Callback for the back button.
 * @param modifier       Optional modifier.
 * @param htmlBaseUrl    Base URL against which relative paths in [description] resolve.
 */
@Composable
public fun ProductFeaturesScreen(
    attributes: List<ProductAttribute>,
    description: String = "",
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    htmlBaseUrl: String? = null,
) {
    // The caller's modifier is applied only to this outer Surface. The inner layouts start from a
    // fresh Modifier, so caller padding or sizing is not applied twice.
    Surface(modifier = modifier.fillMaxSize()) {
        // Column measures its children in order, so the top bar is sized first and the fillMaxSize
        // body below it gets the height that is left.
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = {
                    Text(text = stringResource(R.string.product_features_title))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // contentDescription is null, so this code gives accessibility services no
                        // label for the back icon.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
            // Branch order matters because a non-empty attribute list wins even when a description
            // is also present. The HTML is shown only when there are zero attributes. For example,
            // two attributes plus a description show two rows and no web view.
            when {
                attributes.isNotEmpty() -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // itemsIndexed supplies the position used below to decide where dividers go.
                    // No explicit key is given, so rows are identified by their position in the
                    // list.
                    itemsIndexed(attributes) { index, attribute ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(
                                horizontal = ImisDimens.spacingLg,
                                vertical = ImisDimens.spacingMd,
                            ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The title uses the muted onSurfaceVariant colour, while the value
                            // keeps the default content colour. SpaceBetween pushes the two to
                            // opposite ends of the row.
                            Text(
                                text = attribute.title,
                                color = ImisColors.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = attribute.value,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        // Divider between items (not after last)
                        if (index < attributes.lastIndex) {
                            // With three attributes, indices 0 and 1 get a divider and index 2,
                            // equal to lastIndex, does not. A single attribute gets no divider at
                            // all.
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    horizontal = ImisDimens.spacingLg,
                                ),
                            )
                        }
                    }
                }

                // isNotBlank rejects both empty and whitespace-only descriptions, which fall
                // through to the empty view. A null htmlBaseUrl is passed through unchanged.
                description.isNotBlank() -> ImisHtmlWebView(
                    html = description,
                    baseUrl = htmlBaseUrl,
                    modifier = Modifier.fillMaxSize(),
                )

                else -> EmptyView(
                    modifier = Modifier.fillMaxSize(),
                    text = stringResource(R.string.product_features_empty),
                )
            }
        }
    }
}
