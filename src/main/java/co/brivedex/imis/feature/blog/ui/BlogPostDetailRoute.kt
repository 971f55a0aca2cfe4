/*
 * Shows one blog post on a screen. The route starts a load by id through the view model, observes
 * its state and draws a loading, error or content body under a top bar. The content is one
 * vertically scrolling column: an optional image, a category chip, the title, a reading time and
 * date line, then a body chosen from HTML content, then summary, then an empty message. A
 * horizontal row of similar posts closes the column. Clicks on a similar post or on the see-all
 * button go up through callbacks. The see-all callback carries the localized similar-posts title
 * and the post's category ids.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.HtmlWebViewScrollMode
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBlogCard
import co.brivedex.imis.core.ui.component.ImisHtmlWebView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel

@Composable
fun BlogPostDetailRoute(
    postId: Int,
    onNavigateBack: () -> Unit,
    onPostClick: (Int) -> Unit = {},
    onCategoryClick: (title: String, ids: List<Int>) -> Unit = { _, _ -> },
    viewModel: BlogPostDetailViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so updates stop arriving while the screen is below the
    // started state and resume afterwards.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The title is resolved here during composition because the category click lambda runs later,
    // outside composition, where stringResource cannot be called.
    val similarTitle = stringResource(R.string.blog_similar_title)

    // Keyed on postId, so load runs on first composition and again only when the id changes, not
    // on every recomposition. Retry from the error view calls load directly instead.
    LaunchedEffect(postId) {
        viewModel.load(postId)
    }

    // The top bar title falls back to the default string while post is null, which covers both the
    // loading and error states.
    Scaffold(
        topBar = {
            ImisTopAppBar(
                title = {
                    Text(
                        text = state.post?.title ?: stringResource(R.string.blog_post_default_title),
                        maxLines = 1,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { paddingValues ->
        when {
            // Branch order decides precedence: loading hides everything else, and an error hides a
            // post even if one is present. When the state is not loading and has neither an error
            // nor a post, the body draws nothing.
            state.isLoading -> {
                LoadingBox(modifier = Modifier.fillMaxSize().padding(paddingValues))
            }
            state.error != null -> {
                ErrorView(
                    message = state.error!!,
                    onRetry = { viewModel.load(postId) },
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                )
            }
            state.post != null -> {
                // The non-null assertion is needed because smart casts do not reach through the
                // delegated state property, even though the branch has just checked post.
                val post = state.post!!
                BlogPostDetailContent(
                    post = post,
                    onPostClick = onPostClick,
                    onCategoryClick = { onCategoryClick(similarTitle, state.post!!.categoryIds) },
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                )
            }
        }
    }
}

@Composable
private fun BlogPostDetailContent(
    post: BlogPost,
    onPostClick: (Int) -> Unit,
    onCategoryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole page scrolls as one column, which is why the HTML view below is given the embedded
    // scroll mode.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ImisColors.surfaceWhite)
            .verticalScroll(rememberScrollState()),
    ) {
        // Null, empty and whitespace-only URLs all skip the image, so the page then starts
        // directly with the padded header.
        if (!post.imageUrl.isNullOrBlank()) {
            ImisAsyncImage(
                url = post.imageUrl,
                contentDescription = post.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.size240),
            )
        }
        Column(
            modifier = Modifier.padding(ImisDimens.spacingLg),
        ) {
            // The spacer sits inside this check, so no gap is left above the title when there is
            // no category.
            if (!post.categoryTitle.isNullOrBlank()) {
                AssistChip(
                    onClick = {},
                    label = { Text(text = post.categoryTitle, style = MaterialTheme.typography.labelSmall) },
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
            }
            Text(
                text = post.title,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Reading time shows only when it is positive. For example, null or 0 hides it,
                // while 5 is rendered through toPersianString into the minutes string.
                if (post.readingTime != null && post.readingTime > 0) {
                    Text(
                        text = stringResource(R.string.blog_reading_time_minutes, post.readingTime.toPersianString()),
                        style = MaterialTheme.typography.labelSmall,
                        color = ImisColors.onSurfaceVariant,
                    )
                }
                if (!post.publishedAt.isNullOrBlank()) {
                    // This repeats the reading-time test so the gap appears only when both texts
                    // are on the row. A date alone starts flush.
                    if (post.readingTime != null && post.readingTime > 0) {
                        Spacer(modifier = Modifier.width(ImisDimens.spacingMd))
                    }
                    Text(
                        text = post.publishedAt.toPersianDigits(),
                        style = MaterialTheme.typography.labelSmall,
                        color = ImisColors.onSurfaceVariant,
                    )
                }
            }
        }
        when {
            // The body is chosen in priority order: non-blank HTML content wins, a blank content
            // with a non-blank summary shows the summary, and with neither the empty view is
            // shown.
            !post.content.isNullOrBlank() -> {
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
                ImisHtmlWebView(
                    html = post.content,
                    modifier = Modifier.fillMaxWidth(),
                    baseUrl = "https://content.example/",
                    scrollMode = HtmlWebViewScrollMode.Embedded,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
            }
            !post.summary.isNullOrBlank() -> {
                Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
                // The summary needs its own horizontal padding because it sits outside the padded
                // header column. Its digits are converted to Persian digits for display.
                Text(
                    text = post.summary.toPersianDigits(),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = ImisDimens.spacingLg),
                )
            }
            else -> {
                // The vertical padding keeps the empty message from touching the header above and
                // the similar section below.
                EmptyView(
                    text = stringResource(R.string.html_content_empty),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ImisDimens.spacing2xl),
                )
            }
        }
        // The similar section is omitted entirely for an empty list, so the see-all callback is
        // unreachable then.
        if (post.similarPosts.isNotEmpty()) {
            SimilarBlogSection(
                list = post.similarPosts,
                onPostClick = onPostClick,
                onSeeAll = onCategoryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ImisDimens.spacingXl),
            )
        }
    }
}

@Composable
private fun SimilarBlogSection(
    list: List<BlogPost>,
    onPostClick: (Int) -> Unit,
    onSeeAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The header row uses the screen padding rather than the post's content spacing, so it
        // aligns with the card row below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.blog_similar_title),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            TextButton(onClick = onSeeAll) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        // The scroll modifier comes before the padding, so the padding belongs to the scrolled
        // content. The first and last cards are inset, but cards can slide to the screen edge
        // while scrolling.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = ImisDimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGapLg),
        ) {
            // Every card is composed up front, unlike a lazy row, so the whole list is built at
            // once.
            for (post in list) {
                // Each card's click passes that post's id upward. The card's readTime parameter
                // receives the human-readable publish text, while minutes receives the numeric
                // reading time.
                ImisBlogCard(
                    title = post.title,
                    imageUrl = post.imageUrl,
                    onClick = { onPostClick(post.id) },
                    readTime = post.publishedAtHuman,
                    minutes = post.readingTime,
                )
            }
        }
    }
}
