/*
 * Renders a product's comment list with incremental paging, plus a sticky button that leads to
 * writing a comment. ProductCommentsRoute reads state from ProductCommentsViewModel, asks it to
 * load the product's comments, and shows one-off error effects as a snackbar. The body shows a
 * loading box, an empty view or the list, chosen from that state. Scrolling near the end of the
 * list calls loadMore on the view model. Each row is drawn by CommentCard, which reads only the
 * ProductComment it is given.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsUiEffect
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Owns the screen's wiring: the view model comes from Hilt unless a caller passes one in, and
 * navigation is left to the two callbacks.
 */
@Composable
fun ProductCommentsRoute(
    productId: Int,
    onNavigateToSendComment: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: ProductCommentsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current
    // Keyed on productId, so recomposition alone never reloads; a new id starts a fresh load.
    LaunchedEffect(productId) {
        viewModel.load(productId)
    }
    // Effects are consumed once each, unlike state, so an error message appears as a single long
    // snackbar rather than on every recomposition.
    co.brivedex.imis.core.ui.effect.CollectUiEffect(viewModel.effect) { e ->
        when (e) {
            is ProductCommentsUiEffect.ShowError -> snackbar.showLong(e.message)
        }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.product_comments_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
            // Order matters: isLoading is tested first, so any existing comments are hidden while
            // it is true, and the empty view shows only once loading has finished with no
            // comments.
            when {
                state.isLoading -> {
                    // weight(1f) takes the space between the top bar and the bottom bar, which
                    // keeps the bottom bar pinned in every branch.
                    LoadingBox(modifier = Modifier.weight(1f).fillMaxWidth())
                }

                state.comments.isEmpty() -> {
                    EmptyView(
                        text = stringResource(R.string.product_comments_empty),
                        modifier = Modifier.weight(1f).fillMaxWidth()
                    )
                }

                else -> {
                    // The list state is remembered inside this branch only, so switching to the
                    // loading or empty branch discards the scroll position.
                    val listState = rememberLazyListState()
                    // Request the next page once the last visible item is within 3 of the end
                    val shouldLoadMore by remember {
                        // Reading state inside derivedStateOf is tracked, so the flag recomputes
                        // when the list grows or hasMore changes. Example: with 20 comments the
                        // flag turns true once item index 17 is visible and hasMore is set. An
                        // empty viewport falls back to index 0.
                        derivedStateOf {
                            val lastIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                            lastIndex >= state.comments.size - 3 && state.hasMore
                        }
                    }
                    // Keyed on the boolean, so loadMore runs when the flag changes to true, not on
                    // every scroll frame; if it stays true after a page arrives, no further call
                    // is made until it drops to false and rises again.
                    LaunchedEffect(shouldLoadMore) {
                        if (shouldLoadMore) viewModel.loadMore()
                    }
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = listState,
                        contentPadding = PaddingValues(vertical = ImisDimens.spacingXs),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingNone)
                    ) {
                        // Stable keys keep each row's identity when pages are appended; LazyColumn
                        // requires these ids to be unique within the list.
                        items(
                            items = state.comments,
                            key = { it.id }
                        ) { comment ->
                            CommentCard(comment = comment)
                        }
                        // The spinner is an extra trailing item, so it scrolls with the content
                        // and takes an index past the last comment.
                        if (state.isLoadingMore) {
                            item {
                                LoadingBox(modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                }
            }
            // Shown in every state, including loading and empty, so a comment can be started at
            // any time.
            ImisStickyBottomBar(
                verticalPadding = ImisDimens.spacingXs,
                content = {
                    PrimaryButton(
                        text = stringResource(R.string.product_comment_submit),
                        onClick = onNavigateToSendComment,
                        modifier = Modifier.padding(ImisDimens.spacingLg)
                    )
                }
            )
        }
    }
}

/**
 * Draws one comment as an avatar initial, a name, five stars with a date, an optional title and
 * the body text, followed by a full-width divider.
 */
@Composable
private fun CommentCard(comment: ProductComment, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(ImisDimens.spacing3xl)
                    .clip(CircleShape)
                    .background(ImisColors.brandGreen),
                contentAlignment = Alignment.Center
            ) {
                // Only an empty name falls back to the fixed glyph; a name that starts with
                // whitespace shows that whitespace here, while the label beside it uses the blank
                // check below.
                Text(
                    text = comment.userName.firstOrNull()?.uppercase() ?: "؟",
                    color = ImisColors.surfaceWhite,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Spacer(Modifier.width(ImisDimens.spacingSm))

            val userNameText = if (comment.userName.isBlank()) stringResource(R.string.common_unknown_user) else comment.userName
            Text(
                text = userNameText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Spacer(Modifier.height(ImisDimens.spacingXs))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Star i is filled when i + 1 <= score. For a score of 3, indices 0–2 are green and
            // 3–4 are grey; a score of 0 or less leaves all grey.
            repeat(5) { index ->
                val tint = if (index + 1 <= comment.score) ImisColors.brandGreen else ImisColors.textGrey400
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(ImisDimens.spacing13),
                    tint = tint
                )
            }

            // A blank date drops both the spacer and the text, so the stars end the row.
            comment.createdAt.takeIf { it.isNotBlank() }?.let { date ->
                Spacer(Modifier.width(ImisDimens.spacingSm))
                // Keeps only the text before the first space, which removes any time part that
                // follows it.
                val datePart = date.split(" ").firstOrNull() ?: date
                Text(
                    text = datePart,
                    style = MaterialTheme.typography.labelSmall,
                    color = ImisColors.onSurfaceVariant
                )
            }
        }

        // The spacer sits inside the check, so a missing title leaves no extra gap.
        if (comment.title.isNotBlank()) {
            Spacer(Modifier.height(ImisDimens.spacingXs))
            Text(
                text = comment.title,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Spacer(Modifier.height(ImisDimens.spacingXs))
        Text(
            text = comment.comment,
            style = MaterialTheme.typography.bodySmall,
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Justify
        )
    }
    // Placed outside the Column, so it spans the full width without the card's padding and ignores
    // the modifier; it also follows the last card.
    HorizontalDivider()
}
