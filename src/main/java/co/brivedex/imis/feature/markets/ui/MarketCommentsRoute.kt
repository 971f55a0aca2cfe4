/*
 * Shows a market's comments as a paged, scrollable list, with a bottom button that leads to the
 * send-comment screen. The route asks the view model to load when it gets a market id, draws from
 * the view model's state, and sends a load-more event as the user scrolls near the end of the
 * list. Error effects from the view model become snackbar messages. MarketCommentCard draws one
 * comment.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
import co.brivedex.imis.feature.markets.domain.model.MarketComment
import co.brivedex.imis.feature.markets.presentation.MarketCommentsUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketCommentsUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketCommentsUiState
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel

/** Paged list of a market's comments with a button that opens the send-comment screen. */
@Composable
fun MarketCommentsRoute(
    marketId: Int,
    onNavigateToSendComment: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: MarketCommentsViewModel = hiltViewModel(),
) {
    // With the default lifecycle setting, collection pauses while the screen is below STARTED, so
    // the UI stops reading state updates in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = LocalImisSnackbar.current
    // Keyed on marketId, so this runs on first composition and again only when the id changes, not
    // on every recomposition.
    LaunchedEffect(marketId) { viewModel.onEvent(MarketCommentsUiEvent.Load(marketId)) }
    // Error messages that are blank are dropped, so an error with empty text shows no snackbar.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is MarketCommentsUiEffect.ShowError ->
                effect.message.takeIf { it.isNotBlank() }?.let(snackbar::showLong)
        }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(painterResource(R.drawable.ic_back), contentDescription = null)
                    }
                },
            )
            // Order decides the screen. isLoading wins even when comments already exist, and the
            // empty view appears only after loading has finished with no comments.
            when {
                state.isLoading -> LoadingBox(modifier = Modifier.weight(1f).fillMaxWidth())
                state.comments.isEmpty() -> EmptyView(
                    text = stringResource(R.string.market_comments_empty),
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                )
                else -> {
                    // Remembered inside this branch only, so if the screen switches to the loading
                    // or empty view and back, the scroll position starts over.
                    val listState = rememberLazyListState()
                    // Ask for the next page once the last visible item is within 3 of the end.
                    val shouldLoadMore by remember {
                        derivedStateOf {
                            // If no items are visible the index falls back to 0, so a list of
                            // three or fewer comments counts as near the end at once. For example,
                            // with 20 comments and item 17 the last one visible, 17 >= 20 - 3
                            // holds, and more is requested if hasNextPage is set. derivedStateOf
                            // passes on only changes of the boolean, not every scroll frame.
                            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                            lastVisible >= state.comments.size - 3 && state.hasNextPage
                        }
                    }
                    // Keyed on the boolean, so LoadMore is sent once each time shouldLoadMore
                    // turns true. Staying true while scrolling sends nothing more.
                    LaunchedEffect(shouldLoadMore) {
                        if (shouldLoadMore) viewModel.onEvent(MarketCommentsUiEvent.LoadMore)
                    }
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(ImisDimens.spacingLg),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                        modifier = Modifier.weight(1f),
                    ) {
                        // Comment ids act as item keys and keep each item's identity as pages are
                        // appended. LazyColumn throws if two comments share an id.
                        items(
                            state.comments,
                            key = { it.id },
                        ) { comment -> MarketCommentCard(comment) }
                        // The loading-more row is an extra item after the comments, so it also
                        // counts in the visible-index check above.
                        if (state.isLoadingMore) {
                            item { LoadingBox(modifier = Modifier.padding(0.dp)) }
                        }
                    }
                }
            }
            // Placed outside the when, so the send button shows in the loading, empty and list
            // states alike.
            ImisStickyBottomBar(verticalPadding = ImisDimens.spacingXs) {
                PrimaryButton(
                    text = stringResource(R.string.market_comment_submit),
                    onClick = onNavigateToSendComment,
                    modifier = Modifier.padding(ImisDimens.spacingLg),
                )
            }
        }
    }
}

/**
 * Draws one comment as a card. A header row puts the user name opposite a star and the score, and
 * the title, body and date are stacked below. The title and date rows, with their spacers, appear
 * only when that text is not blank.
 */
@Composable
private fun MarketCommentCard(comment: MarketComment, modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(ImisDimens.spacingMd),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = comment.userName.ifBlank {
                        // ifBlank is inline, which lets this composable string lookup run inside
                        // its lambda. A blank user name shows the shared unknown-user text.
                        stringResource(R.string.common_unknown_user)
                    },
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_star),
                        contentDescription = null,
                        tint = ImisColors.brand,
                        modifier = Modifier.padding(end = ImisDimens.spacingXxs),
                    )
                    Text(
                        text = comment.score.toString(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            if (comment.title.isNotBlank()) {
                Spacer(Modifier.height(ImisDimens.spacingXs))
                Text(
                    text = comment.title,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(Modifier.height(ImisDimens.spacingXs))
            // The body is always drawn, with its spacer, even when its text is blank.
            Text(
                text = comment.comment,
                color = ImisColors.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // createdAt is shown exactly as the model holds it, with no date formatting here.
            if (comment.createdAt.isNotBlank()) {
                Spacer(Modifier.height(ImisDimens.spacingXs))
                Text(
                    text = comment.createdAt,
                    color = ImisColors.surfaceOutline,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
