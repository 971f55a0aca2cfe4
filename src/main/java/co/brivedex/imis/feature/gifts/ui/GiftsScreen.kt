/*
 * Renders a gift catalogue screen: a top bar with an optional back button and a search toggle, a
 * search field while search is open, a horizontally scrolling row of group filters, and a paged
 * two-column grid of gifts. Query, groups and selected group come from GiftsUiState, and every
 * user action leaves through onEvent as a GiftsUiEvent. The only state held here is whether search
 * is open. The gift list comes from LazyPagingItems: its refresh state picks between loading,
 * error, empty and grid views, and its append state adds a footer spinner.
 */
package co.brivedex.imis.feature.gifts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisGiftCard
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.gifts.domain.model.Gift
import co.brivedex.imis.feature.gifts.domain.model.GiftGroup
import co.brivedex.imis.feature.gifts.presentation.GiftsUiEvent
import co.brivedex.imis.feature.gifts.presentation.GiftsUiState

/**
 * The trailing spacer is centred together with the caption, so the text sits half a medium spacing
 * above the vertical middle of the box.
 */
@Composable
private fun BoxEmpty(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.gifts_empty),
            color = ImisColors.textCaption,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
    }
}

/**
 * IntrinsicSize.Min sizes the column to its label, so the underline's fillMaxWidth matches the
 * label width instead of stretching across the row.
 */
@Composable
private fun GiftGroupChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(bottom = ImisDimens.spacingXs),
            color = if (selected) ImisColors.textH1 else ImisColors.textCaption,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Underline indicator, visible only for the selected chip
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ImisDimens.borderThin)
                .background(if (selected) ImisColors.textH1 else Color.Transparent),
        )
    }
}

/**
 * The leading "all" chip stands for a null group id and is selected only when selectedGroupId is
 * null. For example, with groups of id 3 and 7 and selectedGroupId 7, only the second group chip
 * is bold and underlined. Two groups sharing an id would be highlighted together.
 */
@Composable
private fun GiftGroupChips(
    groups: List<GiftGroup>,
    selectedGroupId: Int?,
    onGroupSelected: (Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = ImisDimens.spacingLg),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GiftGroupChip(
            text = stringResource(R.string.gifts_all),
            selected = selectedGroupId == null,
            onClick = { onGroupSelected(null) },
        )
        groups.forEach { group ->
            GiftGroupChip(
                text = group.name,
                selected = selectedGroupId == group.id,
                onClick = { onGroupSelected(group.id) },
            )
        }
    }
}

/**
 * A null or blank title falls back to the default string resource. For example, "  " shows the
 * default title, not an empty bar.
 */
@Composable
private fun renderTitle(title: String?) {
    Text(text = title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.gifts_title))
}

/**
 * When onBack is null, nothing is emitted, so the top bar shows no navigation icon.
 */
@Composable
private fun renderBackButton(onBack: (() -> Unit)?) {
    if (onBack != null) {
        IconButton(onClick = onBack) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}

/**
 * rememberSaveable keeps the open flag across recreation, such as rotation. It starts closed.
 */
@Composable
private fun createSearchState(): MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

/**
 * Shows a close icon while search is open and a search icon otherwise, with a matching content
 * description for each.
 */
@Composable
private fun renderSearchIcon(searchOpen: Boolean) {
    Icon(
        imageVector = if (searchOpen) Icons.Default.Close else Icons.Default.Search,
        contentDescription = stringResource(
            if (searchOpen) R.string.gifts_search_close else R.string.gifts_search,
        ),
    )
}

/**
 * onQueryChange, onGroupSelected and onGiftClick only wrap values into events. The screen never
 * changes the query or the selection itself.
 */
private fun onQueryChange(onEvent: (GiftsUiEvent) -> Unit, query: String) {
    onEvent(GiftsUiEvent.QueryChanged(query))
}

private fun onGroupSelected(onEvent: (GiftsUiEvent) -> Unit, groupId: Int?) {
    onEvent(GiftsUiEvent.GroupSelected(groupId))
}

private fun onGiftClick(onEvent: (GiftsUiEvent) -> Unit, gift: Gift) {
    onEvent(GiftsUiEvent.GiftClicked(gift.id))
}

/**
 * Used as the lazy grid key, so gift ids must be unique among the loaded items.
 */
private fun giftItemKey(gift: Gift): Any = gift.id

// Closing the search bar also clears any active query
private fun onSearchToggle(
    state: GiftsUiState,
    onEvent: (GiftsUiEvent) -> Unit,
    searchOpen: MutableState<Boolean>,
) {
    // The flag is flipped first and the new value is checked. Opening never sends an event, and
    // closing sends an empty query only when one is set, which avoids a needless reload.
    searchOpen.value = !searchOpen.value
    if (!searchOpen.value && state.query.isNotEmpty()) {
        onEvent(GiftsUiEvent.QueryChanged(""))
    }
}

/**
 * Handed to the full-screen ErrorView, so a failed initial load can be requested again.
 */
private fun retryGiftsLoad(gifts: LazyPagingItems<Gift>) {
    gifts.retry()
}

@Composable
private fun renderGiftItem(gifts: LazyPagingItems<Gift>, onEvent: (GiftsUiEvent) -> Unit, index: Int) {
    // Indexing LazyPagingItems tells the pager which item is being read, which can trigger loading
    // further pages. A null placeholder renders an empty cell.
    val gift = gifts[index] ?: return
    ImisGiftCard(
        title = gift.name,
        imageUrl = gift.imageUrl,
        creditRequired = gift.creditRequired,
        onClick = { onGiftClick(onEvent, gift) },
        imageHeight = ImisDimens.homeProductImageHeight,
    )
}

@Composable
fun GiftsScreen(
    state: GiftsUiState,
    gifts: LazyPagingItems<Gift>,
    onEvent: (GiftsUiEvent) -> Unit,
    onBack: (() -> Unit)?,
    title: String? = null,
    modifier: Modifier = Modifier,
) {
    // Created outside Surface so the top bar action and the search field read the same flag.
    val searchOpen = createSearchState()
    Surface(
        modifier = modifier.fillMaxSize(),
        color = ImisColors.surfaceLight,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { renderTitle(title) },
                navigationIcon = { renderBackButton(onBack) },
                actions = {
                    IconButton(onClick = { onSearchToggle(state, onEvent, searchOpen) }) {
                        renderSearchIcon(searchOpen.value)
                    }
                },
            )
            // The field shows state.query, not local text, so typed characters appear only after
            // the state reflects the QueryChanged event.
            if (searchOpen.value) {
                TextField(
                    value = state.query,
                    onValueChange = { onQueryChange(onEvent, it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                    placeholder = { Text(text = stringResource(R.string.gifts_search)) },
                    singleLine = true,
                )
            }
            GiftGroupChips(
                groups = state.groups,
                selectedGroupId = state.selectedGroupId,
                onGroupSelected = { onGroupSelected(onEvent, it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ImisDimens.spacingSm),
            )
            // The checks run in order. With no items, a loading refresh shows a full spinner, a
            // failed refresh shows the error view, and a finished refresh shows the empty message.
            // Once any items exist, the grid stays visible even while a refresh reloads or fails.
            // For example, 20 loaded items plus a refresh error still show the 20 items.
            val refresh = gifts.loadState.refresh
            if (refresh is LoadState.Loading && gifts.itemCount == 0) {
                LoadingBox(Modifier.fillMaxSize())
            } else if (refresh is LoadState.Error && gifts.itemCount == 0) {
                // Uses the exception message when there is one, and otherwise the generic
                // load-error string.
                ErrorView(
                    refresh.error.message ?: stringResource(R.string.gifts_load_error),
                    { retryGiftsLoad(gifts) },
                    Modifier.fillMaxSize(),
                )
            } else if (gifts.itemCount == 0 && gifts.loadState.refresh is LoadState.NotLoading) {
                BoxEmpty(modifier = Modifier.fillMaxSize())
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(ImisDimens.spacingLg),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                    horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                ) {
                    // count follows the loaded item count, which grows as pages are appended.
                    items(
                        count = gifts.itemCount,
                        key = gifts.itemKey { giftItemKey(it) },
                    ) { index ->
                        renderGiftItem(gifts, onEvent, index)
                    }
                    // Full-width footer while the next page is loading
                    if (gifts.loadState.append is LoadState.Loading) {
                        // maxLineSpan makes the spinner cover both columns instead of a single
                        // cell.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            LoadingBox(Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }
}
