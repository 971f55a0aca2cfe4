/*
 * Renders a markets list from a caller-owned MarketsUiState and a paged stream of Market items.
 * Every user action goes back up as a MarketsUiEvent through onEvent. From top to bottom the
 * screen stacks a top bar with a search toggle, an animated search field, an optional row of group
 * filter chips, and a body chosen from the paging refresh state: a skeleton, an error view with
 * retry, or the lazy list. Nothing here changes state, so the caller must supply a new state for
 * any visible change. The favorite shown for each market combines its own flag with the toggled
 * ids held in state.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.core.ui.component.ImisSearchField
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketsUiState

/**
 * Stateless: callbacks only emit events, so the caller must feed the resulting changes back
 * through state before the screen reflects them.
 */
@Composable
fun MarketsScreen(
    state: MarketsUiState,
    markets: LazyPagingItems<Market>,
    onEvent: (MarketsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = ImisColors.surfaceLight,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = {
                    Text(text = stringResource(R.string.markets_title))
                },
                actions = {
                    IconButton(onClick = { onEvent(MarketsUiEvent.ToggleSearch) }) {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = stringResource(R.string.common_search),
                            tint = if (state.isSearchVisible) ImisColors.brand
                            else MaterialTheme.colorScheme.onSurface,
                        )
                    }
                },
            )

            // While hidden, the field leaves composition after its exit animation, but the query
            // lives in state, so reopening shows the earlier text.
            AnimatedVisibility(
                visible = state.isSearchVisible,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // Controlled field: each keystroke sends QueryChanged, and new text appears only
                // once the caller passes the updated query back as state.query.
                ImisSearchField(
                    value = state.query,
                    onValueChange = { onEvent(MarketsUiEvent.QueryChanged(it)) },
                    placeholder = stringResource(R.string.markets_search_placeholder),
                )
            }

            // With no groups, the row is left out entirely rather than drawn as an empty strip.
            if (state.groups.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingXs),
                    horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                ) {
                    // A chip shows as selected only when its id is in selectedGroupIds. A click
                    // sends GroupToggled and leaves selection to the caller, and the screen puts
                    // no limit on how many groups are selected.
                    state.groups.forEach { group: MarketGroup ->
                        FilterChip(
                            selected = group.id in state.selectedGroupIds,
                            onClick = { onEvent(MarketsUiEvent.GroupToggled(group.id)) },
                            label = { Text(text = group.name) },
                        )
                    }
                }
            }

            // Only the refresh state picks the body, and only while no items are loaded. A first
            // load with 0 items shows the skeleton. A reload with 20 items already cached falls
            // through to the list and keeps those items on screen.
            val refresh = markets.loadState.refresh
            when {
                refresh is LoadState.Loading && markets.itemCount == 0 ->
                    MarketListSkeleton(modifier = Modifier.fillMaxSize())

                // If the thrown error carries no message, the localized fallback text is shown.
                // retry() asks paging to repeat the failed load.
                refresh is LoadState.Error && markets.itemCount == 0 ->
                    ErrorView(
                        message = refresh.error.message ?: stringResource(R.string.markets_load_error),
                        onRetry = { markets.retry() },
                        modifier = Modifier.fillMaxSize(),
                    )

                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = ImisDimens.spacingLg,
                            end = ImisDimens.spacingLg,
                            top = ImisDimens.spacingSm,
                            bottom = ImisDimens.spacingSm,
                        ),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                    ) {
                        // Keys come from market.id, so ids must be unique among the loaded items,
                        // because LazyColumn rejects duplicate keys. Reading markets[index] can
                        // prompt paging to fetch more pages. A null result (a placeholder) renders
                        // nothing for that slot.
                        items(
                            count = markets.itemCount,
                            key = markets.itemKey { it.id },
                        ) { index ->
                            markets[index]?.let { market ->
                                // An id in toggledFavoriteIds inverts the market's own favorite flag
                                val isFav = if (market.id in state.toggledFavoriteIds)
                                    // Worked example: a market with isFavorite true whose id is in
                                    // toggledFavoriteIds shows as not favorite. It reverts only
                                    // when the caller removes the id again.
                                    !market.isFavorite
                                else
                                    market.isFavorite

                                // Both callbacks send only the market id, so handlers must look up
                                // any other details themselves.
                                MarketCard(
                                    market = market,
                                    isFavorite = isFav,
                                    onMarketClick = { onEvent(MarketsUiEvent.MarketClicked(market.id)) },
                                    onToggleFavorite = { onEvent(MarketsUiEvent.ToggleFavorite(market.id)) },
                                )
                            }
                        }
                        // The footer spinner appears only while the next page loads; an append
                        // error adds no row here.
                        if (markets.loadState.append is LoadState.Loading) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(ImisDimens.spacingLg),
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
 * Maps Market onto the shared card: logoUrl becomes defaultImageUrl alongside imageUrl, address
 * becomes the description, and favoriteId gets a localized string.
 */
@Composable
private fun MarketCard(
    market: Market,
    isFavorite: Boolean,
    onMarketClick: () -> Unit,
    onToggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ImisMarketListCard(
        title = market.title,
        defaultImageUrl = market.logoUrl,
        imageUrl = market.imageUrl,
        description = market.address,
        productCount = market.productsCount,
        rating = market.rating,
        onClick = onMarketClick,
        modifier = modifier,
        isFavorite = isFavorite,
        onFavoriteClick = onToggleFavorite,
        favoriteId = stringResource(R.string.markets_favorite),
    )
}

@Composable
private fun MarketListSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // A fixed count of four placeholder cards is shown, whatever the screen height.
        repeat(4) {
            MarketCardSkeleton()
        }
    }
}

@Composable
private fun MarketCardSkeleton(modifier: Modifier = Modifier) {
    // An empty 120dp box inside a card gives the placeholder its shape without any content.
    Card(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
        )
    }
}
