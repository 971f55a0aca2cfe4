/*
 * Shows a product's questions and answers as a paged list where at most one answer is open, plus a
 * button that leads to asking a new question. ProductQuestionsRoute reads state from
 * ProductQuestionsViewModel, starts the load for the productId, and asks for the next page as the
 * user scrolls near the end. Error effects from the view model appear as long snackbars. FaqItem
 * only draws a row and reports taps; whether a row is open comes from the state's expandedFaqId,
 * so toggling always goes through the view model.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsUiEffect
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel

/**
 * Route composable for Product Questions screen.
 */
@Composable
internal fun ProductQuestionsRoute(
    productId: Int,
    onNavigateToSendQuestion: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: ProductQuestionsViewModel = hiltViewModel()
) {
    // Each new state from the view model recomposes the branches below.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Keyed on productId, so the load runs on first composition and again only when a different
    // productId arrives; plain recomposition does not repeat it.
    LaunchedEffect(productId) {
        viewModel.load(productId)
    }

    CollectUiEffect(effect = viewModel.effect) { effect ->
        when (effect) {
            is ProductQuestionsUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.product_questions)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.product_back)
                        )
                    }
                }
            )

            // Content
            when {
                // Loading wins: while isLoading is true the list is hidden even if faqs already
                // holds items. Each branch takes weight(1f) so the bottom bar stays at the bottom
                // of the column.
                state.isLoading -> {
                    LoadingBox(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    )
                }

                // Checked after loading, so the empty view appears only once loading has finished
                // with no items.
                state.faqs.isEmpty() -> {
                    EmptyView(
                        text = stringResource(R.string.product_questions_empty),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    )
                }

                else -> {
                    // The list state lives only inside this branch, so switching to loading or
                    // empty and back resets the scroll position.
                    val listState = rememberLazyListState()

                    // Requests the next page once the last visible item is within 3 of the end
                    val shouldLoadMore by remember {
                        derivedStateOf {
                            // Example: with 20 faqs and hasMore true, the flag turns true once
                            // index 17 is the last visible item. With nothing laid out yet the
                            // index falls back to 0, so a list of 3 or fewer items counts as near
                            // the end at once.
                            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                            lastVisibleItem >= state.faqs.size - 3 && state.hasMore
                        }
                    }

                    // The effect restarts only when the flag changes, so loadMore runs once per
                    // false-to-true change rather than on every scroll frame. It runs again only
                    // after the flag drops, for example when a new page lengthens the list, and
                    // then rises again.
                    LaunchedEffect(shouldLoadMore) {
                        if (shouldLoadMore) {
                            viewModel.loadMore()
                        }
                    }

                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = listState
                    ) {
                        // Rows are keyed by faq id so they keep their identity and remembered
                        // callbacks when pages are appended; Compose rejects duplicate keys, so
                        // ids must be unique across pages.
                        items(
                            items = state.faqs,
                            key = { it.id }
                        ) { faq ->
                            val isExpanded = state.expandedFaqId == faq.id
                            // Remembered per view model and faq so FaqItem gets a stable onClick
                            // across recompositions; the view model decides whether the tap opens
                            // this faq or closes it.
                            val onToggle = remember(viewModel, faq) {
                                { viewModel.toggleFaq(faq.id) }
                            }
                            
                            FaqItem(
                                faq = faq,
                                expanded = isExpanded,
                                onClick = onToggle
                            )
                            
                            HorizontalDivider()
                        }

                        // The spinner is an extra item after the rows; its index equals faqs.size,
                        // which still meets the near-end check above.
                        if (state.isLoadingMore) {
                            item { LoadingBox(modifier = Modifier.fillMaxWidth()) }
                        }
                    }
                    
                }
            }
            // Placed outside the when, so the ask-a-question button shows in the loading, empty
            // and list states alike.
            ImisStickyBottomBar(verticalPadding = ImisDimens.spacingXs) {
                PrimaryButton(
                    text = stringResource(R.string.product_question_submit),
                    modifier = Modifier.padding(ImisDimens.spacingLg),
                    onClick = onNavigateToSendQuestion
                )
            }
        }
    }
}

/**
 * FAQ item composable with expandable content.
 */
@Composable
private fun FaqItem(
    faq: ProductFaq,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // The whole padded row is the tap target for toggling, not only the chevron.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = ImisDimens.spacingLg,
                vertical = ImisDimens.spacingXs
            )
    ) {
        // Question with expand/collapse icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = faq.question,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium
            )
            // Decorative, so it has no content description. The 180-degree rotation flips the
            // chevron to point up when the row is open, and the flip happens at once rather than
            // animated.
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = null,
                modifier = Modifier.rotate(if (expanded) 180f else 0f),
                tint = ImisColors.brand
            )
        }

        // Answer (shown when expanded)
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Text(
                text = faq.answer.ifBlank {
                    // An empty or whitespace-only answer shows this placeholder instead, so an
                    // unanswered question still opens to visible text.
                    stringResource(R.string.product_answer_empty)
                },
                modifier = Modifier.padding(bottom = ImisDimens.spacingMd),
                color = ImisColors.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
