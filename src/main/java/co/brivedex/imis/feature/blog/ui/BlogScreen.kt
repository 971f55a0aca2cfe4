/*
 * Shows a blog screen with a top bar, a search field that can be toggled, and a body that shows
 * skeleton placeholders, an error view or a lazy list. The list shows category cards while
 * categories exist and none is selected. It shows the paged posts when there are no categories or
 * at least one is selected. Data comes in through BlogUiState and LazyPagingItems, and every user
 * action goes out as a BlogUiEvent through onEvent, so the caller owns the query, the selection
 * and navigation. The only state kept here is whether search is visible.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.feature.blog.domain.model.BlogCategory
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.presentation.BlogUiEvent
import co.brivedex.imis.feature.blog.presentation.BlogUiState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

/**
 * Uses a plain Column, not a lazy list, because it sits inside a single LazyColumn item, so every
 * category is composed at once. The tapped category is handed to onEvent, and the caller turns it
 * into an event.
 */
@Composable
private fun BlogCategoriesSection(
    list: List<BlogCategory>,
    onEvent: (BlogCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)) {
        list.forEach { category ->
            BlogCategoryCard(
                category = category,
                onClick = { onEvent(category) }
            )
        }
    }
}

@Composable
private fun BlogCategoryCard(
    category: BlogCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card has a fixed height, and clickable is applied after the size modifiers, so the whole
    // card area responds to taps.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(ImisDimens.blogCategoryCardHeight)
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = ImisColors.surfaceWhite
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the fixed-size image at
            // the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ImisDimens.spacingSm)
            ) {
                Text(text = category.title, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(ImisDimens.spacingXs))
                // A null description becomes empty text, and minLines = 2 still reserves two
                // lines, so cards with and without descriptions keep the count line and image in
                // the same place.
                Text(text = category.description.orEmpty(), color = ImisColors.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 2, minLines = 2, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(ImisDimens.spacingSm))
                // The count is turned into a string and then into Persian digits before it goes
                // into the resource, so 12 is shown as ۱۲.
                Text(text = stringResource(co.brivedex.imis.core.designsystem.R.string.blog_category_post_count, category.postsCount.toString().toPersianDigits()), color = ImisColors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
            ImisAsyncImage(
                url = category.coverUrl.orEmpty(),
                contentDescription = category.title,
                modifier = Modifier.size(ImisDimens.size99).clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
private fun BlogListSkeleton(modifier: Modifier = Modifier) {
    // Always draws four placeholder cards, whatever the screen height.
    Column(
        modifier = modifier.padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)
    ) { repeat(4) { BlogPostSkeleton() } }
}

@Composable
private fun BlogPostCard(post: BlogPost, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs)
    ) {
        Column(modifier = Modifier
            .padding(ImisDimens.spacingSm)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = ImisDimens.spacingSm)
                ) {
                    Text(text = post.title, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodyMedium)
                    // The summary and the spacer above it appear only when the summary is non-null
                    // and not blank, so a missing summary leaves no extra gap.
                    post.summary?.takeIf(String::isNotBlank)?.let {
                        Spacer(Modifier.height(ImisDimens.spacingXs))
                        Text(it, color = ImisColors.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodySmall)
                    }
                }
                ImisAsyncImage(url = post.imageUrl, contentDescription = post.title, modifier = Modifier.size(ImisDimens.size99).clip(MaterialTheme.shapes.small), contentScale = ContentScale.Crop)
            }
            // Holds up to two parts. The date uses publishedAtHuman when it is non-null and
            // publishedAt otherwise. The elvis operator only falls back on null, so a blank
            // publishedAtHuman hides the date even if publishedAt has a value. The reading time is
            // formatted through a resource.
            val meta = listOfNotNull(
                (post.publishedAtHuman ?: post.publishedAt)?.takeIf(String::isNotBlank)?.toPersianDigits(),
                post.readingTime?.let { stringResource(co.brivedex.imis.core.designsystem.R.string.blog_read_minutes, it) })
            // When neither part exists, the whole meta line and its spacer are left out.
            if (meta.isNotEmpty()) {
                Spacer(Modifier.height(ImisDimens.spacing6))
                // The parts are joined with an Arabic comma and spaces, so both present gives
                // "date،  reading time".
                Text(meta.joinToString("،  "), color = ImisColors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

@Composable
private fun BlogPostSkeleton(modifier: Modifier = Modifier) {
    // The card holds only an empty Box and shows no text or image, just the card shape.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium
    ) { Box(Modifier.fillMaxWidth()) }
}

/**
 * Stateless apart from search visibility. It reads paging and UI state and reports actions through
 * onEvent or onNavigateBack. A null or blank title falls back to a string resource.
 */
@Composable
fun BlogScreen(
    state: BlogUiState,
    posts: LazyPagingItems<BlogPost>,
    onEvent: (BlogUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    title: String? = null,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the open or closed search field through configuration changes such as
    // rotation.
    var searchVisible by rememberSaveable { mutableStateOf(false) }
    Surface(modifier = modifier.fillMaxSize(), color = ImisColors.surfaceLight) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.blog_title_fallback)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                actions = {
                    IconButton(onClick = {
                        searchVisible = !searchVisible
                        if (!searchVisible && state.query.isNotEmpty()) {
                            // Closing search while a query is present clears it, so a hidden field
                            // does not leave the results filtered. Nothing is sent if the query is
                            // already empty.
                            onEvent(BlogUiEvent.QueryChanged(""))
                        }
                    }) {
                        // The icon and its content description follow the toggle: Close while
                        // search is open, Search while it is closed.
                        Icon(if (searchVisible) Icons.Default.Close else Icons.Default.Search, stringResource(if(searchVisible)co.brivedex.imis.core.designsystem.R.string.blog_search_close else co.brivedex.imis.core.designsystem.R.string.blog_search))
                    }
                }
            )

            if (searchVisible) {
                // The field is controlled by state.query. Each edit is sent as QueryChanged, and
                // the typed text only appears once the caller updates the state.
                TextField(
                    value = state.query,
                    onValueChange = { onEvent(BlogUiEvent.QueryChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                    placeholder = { Text(stringResource(R.string.blog_search)) },
                    singleLine = true
                )
            }

            // The refresh load state decides which of the three bodies below is shown.
            val refresh = posts.loadState.refresh
            // Posts are listed only when no category overview is shown
            val showPosts = state.categories.isEmpty() || state.selectedCategoryIds.isNotEmpty()

            // The skeleton needs a refresh in progress, no loaded items and posts due to show, so
            // the category overview is not hidden behind placeholders. The error view does not
            // check showPosts. It appears whenever a refresh fails with no items, and retry calls
            // posts.refresh(). Once items exist, loading and errors fall through to the list.
            if (refresh is LoadState.Loading && posts.itemCount == 0 && showPosts) BlogListSkeleton(Modifier.fillMaxSize())
            else if (refresh is LoadState.Error && posts.itemCount == 0) ErrorView(refresh.error.message ?: stringResource(co.brivedex.imis.core.designsystem.R.string.blog_load_error), { posts.refresh() }, Modifier.fillMaxSize())
            else LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(ImisDimens.spacingLg), verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)) {
                // This is the opposite of showPosts when categories exist, so in that case the
                // list shows either the category overview or posts, never both.
                if (state.categories.isNotEmpty() && state.selectedCategoryIds.isEmpty()) {
                    item {
                        BlogCategoriesSection(
                            list = state.categories,
                            onEvent = { category -> onEvent(BlogUiEvent.CategoryClicked(category.id, category.title))} )
                    }
                }
                if (showPosts) {
                    // Items are keyed by post id, and LazyColumn requires keys to be unique.
                    // Reading posts[index] also tells paging which position is in view. A null
                    // placeholder draws nothing.
                    items(posts.itemCount, key = posts.itemKey { it.id }) { index -> posts[index]?.let { post -> BlogPostCard(post, { onEvent(BlogUiEvent.PostClicked(post.id)) }) } }
                    // A centered spinner is added after the last post while the next page loads.
                    if (posts.loadState.append is LoadState.Loading) {
                        item {
                            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                        }
                    }
                }
            }
        }
    }
}
