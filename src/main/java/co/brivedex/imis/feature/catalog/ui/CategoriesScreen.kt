/*
 * Renders a catalog category list from a paged source and picks one of four views from the refresh
 * load state and the item count: a skeleton, an error view, an empty message or the scrolling
 * list. Screen state supplies the title, search visibility and query. User actions leave through
 * callbacks: search toggling and query edits as CategoriesUiEvent values, row taps with the tapped
 * Category, and back navigation. A side effect reports a finished refresh that produced no rows so
 * the caller can react. Private composables draw each category row and the six-row placeholder
 * shown during the first load.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisSearchField
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.presentation.CategoriesUiEvent
import co.brivedex.imis.feature.catalog.presentation.CategoriesUiState

/**
 * Categories list screen backed by the paged [categories]. Calls
 * [onEmptyListAfterLoad] once a finished load yields no items.
 */
@Composable
fun CategoriesScreen(
    state: CategoriesUiState,
    categories: LazyPagingItems<Category>,
    onEvent: (CategoriesUiEvent) -> Unit,
    onCategoryClick: (Category) -> Unit,
    onEmptyListAfterLoad: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // True only when a refresh has nothing to show yet. A refresh that starts while, for example,
    // 20 rows are loaded leaves this false, so the list stays visible.
    val isInitialLoading =
        categories.loadState.refresh is LoadState.Loading && categories.itemCount == 0
    // The as? cast yields the error state only when refresh failed and null otherwise, and the
    // when block below tests for that null.
    val refreshError = categories.loadState.refresh as? LoadState.Error
    val isRefreshNotLoading = categories.loadState.refresh is LoadState.NotLoading
    val parentCategory = state.parentCategory

    // The effect restarts whenever any key changes, so the callback fires once when a refresh
    // settles empty, and again if the parent category changes and the new list is also empty.
    // While rows exist, or while refresh is loading or has failed, it does nothing.
    LaunchedEffect(isRefreshNotLoading, categories.itemCount, parentCategory) {
        if (isRefreshNotLoading && categories.itemCount == 0) {
            onEmptyListAfterLoad()
        }
    }

    // The content insets are zeroed, so paddingValues carries only the top bar height, and the
    // bottom inset is handled by the list and the skeleton themselves.
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = {
                    Text(text = state.screenTitle ?: stringResource(R.string.categories_title))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { onEvent(CategoriesUiEvent.ToggleSearch) }) {
                        // The search icon takes the brand color while the search field is open,
                        // which gives the toggle a visible on state.
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = stringResource(R.string.common_search),
                            tint = if (state.isSearchVisible) {
                                ImisColors.brand
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                        )
                    }
                },
            )
        },
        containerColor = ImisColors.surfaceLight,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            AnimatedVisibility(
                visible = state.isSearchVisible,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // The field shows state.query and sends each change as QueryChanged, so typed text
                // appears only after the state holder feeds it back.
                ImisSearchField(
                    value = state.query,
                    onValueChange = { onEvent(CategoriesUiEvent.QueryChanged(it)) },
                    placeholder = stringResource(R.string.categories_search),
                )
            }
            when {
                // Branches are checked in order: first-load skeleton, then a failed refresh with
                // no rows, then a finished empty result, and otherwise the list. A refresh error
                // while rows exist falls through to the list, so the earlier rows stay on screen
                // and no error view appears.
                isInitialLoading -> {
                    CategoryListSkeleton(modifier = Modifier.fillMaxSize())
                }
                refreshError != null && categories.itemCount == 0 -> {
                    // Retry calls refresh on the paged items directly rather than going through
                    // onEvent.
                    ErrorView(
                        message = refreshError.error.message ?: "",
                        onRetry = { categories.refresh() },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // Reached only when refresh finished with zero rows, the same condition that
                // triggers onEmptyListAfterLoad above, so the message and the callback occur
                // together.
                categories.itemCount == 0 && isRefreshNotLoading -> {
                    Text(
                        text = stringResource(R.string.categories_empty),
                        modifier = Modifier.padding(ImisDimens.spacing3xl),
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                else -> {
                    // The scaffold consumes no insets, so the list pads itself above the navigation bar.
                    val navigationBars = WindowInsets.navigationBars
                    val density = LocalDensity.current
                    // getBottom returns pixels, and converting with the current density gives dp.
                    // For example, 72 px at density 3 becomes 24 dp added to the bottom content
                    // padding.
                    val navigationBarsBottom = with(density) { navigationBars.getBottom(density).toDp() }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            top = ImisDimens.spacingSm,
                            bottom = ImisDimens.spacing2xl + navigationBarsBottom,
                        ),
                    ) {
                        // Keys come from each category id, so rows keep their identity as pages
                        // load. Ids must be unique across the loaded items, because LazyColumn
                        // rejects duplicate keys.
                        items(
                            count = categories.itemCount,
                            key = categories.itemKey { it.id },
                        ) { index ->
                            val category = categories[index]
                            // Indexing the paged items also reports which position is being
                            // viewed, which is what prompts further pages to load. A null entry is
                            // a slot not yet loaded and draws nothing.
                            if (category != null) {
                                CategoryItem(category, onClick = { onCategoryClick(category) })
                            }
                        }
                        // A spinner row is added after the last item only while the next page is
                        // loading. An append error shows no row here.
                        if (categories.loadState.append is LoadState.Loading) {
                            item {
                                Box(
                                    modifier = Modifier.fillMaxWidth().padding(ImisDimens.spacingMd),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Card row for one category: an image, the title with an optional product count, and a trailing
 * chevron, with the whole surface clickable.
 */
@Composable
private fun CategoryItem(
    category: Category,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing6)
                .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin,
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height, so the
        // fixed-height image and the text column share one height.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null image URL becomes a String through orEmpty, so every category requests the
            // same image slot size.
            ImisAsyncImage(
                url = category.imageUrl.orEmpty(),
                contentDescription = category.title,
                modifier = Modifier.height(ImisDimens.size80).width(ImisDimens.size110),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingLg),
            ) {
                Text(
                    text = category.title,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The count line appears only for a positive count. Null or 0 adds nothing, 1
                // picks the singular string, and 5 picks the plural string with the number
                // formatted by toPersianString.
                category.productsCount?.takeIf { it > 0 }?.let { count ->
                    val label = stringResource(
                        if (count > 1) R.string.categories_count_many else R.string.categories_count_one,
                        count.toPersianString(),
                    )
                    Text(
                        text = label,
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The chevron is auto-mirrored, so its direction flips with the layout direction.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = ImisDimens.spacingXs, end = ImisDimens.spacingSm)
                    .size(ImisDimens.spacingXl),
                tint = ImisColors.onSurfaceVariant,
            )
        }
    }
}

/**
 * Skeleton for a single category row: a square placeholder followed by
 * title (~0.6 width) and count (~0.4 width) placeholders.
 */
@Composable
private fun CategoryItemSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The placeholder image is square, while the real row's image is wider than it is tall, so
        // the skeleton follows the real layout only loosely.
        LoadingBox(
            modifier = Modifier.size(ImisDimens.size80).clip(MaterialTheme.shapes.small),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
        ) {
            LoadingBox(
                modifier =
                    Modifier
                        .fillMaxWidth(0.6f)
                        .height(ImisDimens.spacing14),
            )
            LoadingBox(
                modifier =
                    Modifier
                        .fillMaxWidth(0.4f)
                        .height(ImisDimens.spacingMd),
            )
        }
    }
}

/**
 * List skeleton — renders six [CategoryItemSkeleton]s separated by dividers,
 * matching the visual cadence of the real list.
 */
@Composable
private fun CategoryListSkeleton(modifier: Modifier = Modifier) {
    val navigationBars = WindowInsets.navigationBars
    val density = LocalDensity.current
    val navigationBarsBottom = with(density) { navigationBars.getBottom(density).toDp() }
    // The two paddings stack. The bottom gets spacing2xl plus the navigation bar inset plus
    // spacingSm, and the top gets spacingSm, which is close to the real list's content padding.
    Column(
        modifier = modifier
            .padding(bottom = ImisDimens.spacing2xl + navigationBarsBottom)
            .padding(vertical = ImisDimens.spacingSm),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingNone),
    ) {
        // Each pass adds a row and then a divider, so a divider also follows the last row.
        repeat(6) {
            CategoryItemSkeleton()
            HorizontalDivider()
        }
    }
}

private val backButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

private val categoriesLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingBox(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ImisDimens.spacingLg)
    )
}
