/*
 * Renders a market finder that shows markets as map markers with a bottom carousel, or as a full
 * list, plus a category filter row and two bottom sheets. Everything shown comes from one
 * MarketsLocationUiState, and every user action becomes a MarketsLocationUiEvent passed to
 * onEvent. Back navigation, location requests and opening settings go through their own callbacks
 * instead. A camera move arrives as an optional PanMap effect and is turned into a camera target
 * keyed by its token. When LocalNeshanEnabled is false, the list replaces the map and no map
 * controls are composed.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalNeshanEnabled
import co.brivedex.imis.core.ui.component.NeshanMapCameraTarget
import co.brivedex.imis.core.ui.component.NeshanMapMarkerItem
import co.brivedex.imis.core.ui.component.NeshanMarkersMap
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiState
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Stateless screen: the caller owns all state and passes the latest PanMap in map, or null when
 * there is no camera move to apply.
 */
@Composable
fun MarketsLocationScreen(
    state: MarketsLocationUiState,
    onEvent: (MarketsLocationUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onRequestUserLocation: () -> Unit,
    onOpenLocationSettings: () -> Unit,
    map: MarketsLocationUiEffect.PanMap?,
    modifier: Modifier = Modifier,
) {
    // Read from a CompositionLocal, so a change in the provided value recomposes this screen with
    // or without the map.
    val isNeshanAvailable = LocalNeshanEnabled.current
    // The list is shown in list mode, or always when the map is unavailable
    val showList = !isNeshanAvailable || state.isListMode

    // In list mode, back returns to the map instead of leaving the screen
    BackHandler(enabled = state.isListMode && isNeshanAvailable) {
        onEvent(MarketsLocationUiEvent.ShowMapMode)
    }

    // Rebuilt only when state.markets changes. Markets missing either coordinate are dropped, so
    // three markets where one has a null lng give two markers, while the carousel and list still
    // show all three.
    val mapMarkers = remember(state.markets) {
        state.markets.mapNotNull { market ->
            val lat = market.lat ?: return@mapNotNull null
            val lng = market.lng ?: return@mapNotNull null
            NeshanMapMarkerItem(
                id = market.id,
                lat = lat,
                lng = lng,
                title = market.title,
            )
        }
    }
    // Keyed on the token as well as the effect, so a new token yields a fresh target. A PanMap
    // with marketId 7 gives zoom 15 and focusMarkerId 7; one with a null marketId gives zoom 16
    // and no focused marker.
    val mapCameraTarget = remember(map?.token, map) {
        map?.let {
            NeshanMapCameraTarget(
                lat = it.lat,
                lng = it.lng,
                zoom = if (it.marketId != null) 15f else 16f,
                focusMarkerId = it.marketId,
                token = it.token,
            )
        }
    }
    // The user position reaches the map only when showUserLocationOnMap is true and both
    // coordinates are set; in every other case the map receives null.
    val selectedUserLocation = remember(
        state.userLat,
        state.userLng,
        state.showUserLocationOnMap,
    ) {
        if (state.showUserLocationOnMap) {
            val lat = state.userLat
            val lng = state.userLng
            // The pair is ordered latitude first, then longitude.
            if (lat != null && lng != null) lat.toDouble() to lng.toDouble() else null
        } else {
            null
        }
    }

    // Stacks the top bar, the filter row and a weighted Box that takes all the remaining height.
    Column(modifier = modifier.fillMaxSize()) {
        ImisTopAppBar(
            title = {
                Text(text = "")
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        if (state.isListMode && isNeshanAvailable) {
                            onEvent(MarketsLocationUiEvent.ShowMapMode)
                        } else {
                            onNavigateBack()
                        }
                    },
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
        )

        // Category filter row
        GroupFilterRow(
            groups = state.groups,
            selectedGroupIds = state.selectedGroupIds,
            onGroupToggled = { onEvent(MarketsLocationUiEvent.GroupToggled(it)) },
            onBrowseAllClicked = { onEvent(MarketsLocationUiEvent.ShowCategoryModal) },
        )

        // Children of this Box draw in order, so later ones cover earlier ones: the map first,
        // then the list surface, then the loading and error overlays on top.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Map fills the remaining area whenever Neshan is available
            if (isNeshanAvailable) {
                // A marker id is the market id set in mapMarkers, so a marker tap sends the same
                // MarketClicked id as a carousel or list tap.
                NeshanMarkersMap(
                    markers = mapMarkers,
                    modifier = Modifier.fillMaxSize(),
                    cameraTarget = mapCameraTarget,
                    userLocation = selectedUserLocation,
                    onMarkerClick = { marketId ->
                        onEvent(MarketsLocationUiEvent.MarketClicked(marketId))
                    },
                )

                // Map-mode controls and carousel pinned to the bottom
                if (!state.isListMode) {
                    // Aligned to the bottom start and drawn over the map; it is composed only in
                    // map mode.
                    Column(modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The list-mode button appears only when there are markets to list.
                            if (state.markets.isNotEmpty()) {
                                FloatingActionButton(
                                    onClick = { onEvent(MarketsLocationUiEvent.ShowListMode) },
                                    containerColor = ImisColors.brand,
                                    contentColor = ImisColors.surfaceWhite,
                                ) {
                                    Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = null)
                                }
                            } else {
                                // With SpaceBetween, a lone child would sit at the start. This
                                // zero-width placeholder keeps the location button at the end when
                                // the list button is hidden.
                                Spacer(modifier = Modifier.width(ImisDimens.spacingNone))
                            }

                            // The button only triggers onRequestUserLocation. Progress comes back
                            // through state.isLocating, which also disables the button until the
                            // request finishes.
                            MyLocationButton(
                                isLoading = state.isLocating,
                                onClick = onRequestUserLocation,
                            )
                        }

                        if (state.markets.isNotEmpty()) {
                            // Composed only when markets exist, so its scroll listener stops
                            // whenever the list empties or list mode starts.
                            MarketCarousel(
                                markets = state.markets,
                                onScrolled = { onEvent(MarketsLocationUiEvent.CarouselScrolled(it)) },
                                onMarketClick = { onEvent(MarketsLocationUiEvent.MarketClicked(it)) },
                                onToggleFavorite = { onEvent(MarketsLocationUiEvent.ToggleFavorite(it)) },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }

            // Market list covering the map area
            if (showList) {
                // The opaque surface hides the map completely. When Neshan is available the map
                // stays composed underneath, keeping its camera and markers.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = ImisColors.surfaceLight,
                ) {
                    // Loading and error replace the list only when there is nothing to show. With
                    // five markets already loaded, a reload or an error keeps those five visible.
                    if (state.isMarketsLoading && state.markets.isEmpty()) {
                        LoadingBox(modifier = Modifier.fillMaxSize())
                    } else if (state.error != null && state.markets.isEmpty()) {
                        ErrorView(
                            message = state.error,
                            onRetry = { onEvent(MarketsLocationUiEvent.RetryMarkets) },
                            modifier = Modifier.fillMaxSize(),
                        )
                    } else {
                        MarketList(
                            markets = state.markets,
                            onMarketClick = { onEvent(MarketsLocationUiEvent.MarketClicked(it)) },
                            onToggleFavorite = { onEvent(MarketsLocationUiEvent.ToggleFavorite(it)) },
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }

            // Full-screen overlays in map mode
            if (!showList && state.isMarketsLoading) {
                // Unlike list mode, this overlay covers the map during any load, even when markets
                // are already present.
                LoadingBox(modifier = Modifier.fillMaxSize())
            }

            // Shown only after loading ends, so the loading and error overlays never stack. A
            // retry that starts loading swaps this view for the loading overlay.
            if (!showList && state.error != null && !state.isMarketsLoading) {
                ErrorView(
                    message = state.error,
                    onRetry = { onEvent(MarketsLocationUiEvent.RetryMarkets) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    // Category tree modal
    if (state.showCategoryModal) {
        // Shows the tree level the state currently holds. An empty categoryNavStack means the
        // root, which uses a fixed fallback title. Taps here send CategoryItemClicked, not
        // GroupToggled as the filter row does, so the view model handles drilling down or
        // toggling, not this sheet.
        CategoryTreeModal(
            groups = state.modalCurrentList,
            title = state.categoryNavStack.lastOrNull()?.name ?: "دسته بندی ها",
            selectedGroupIds = state.selectedGroupIds,
            onGroupToggled = { group -> onEvent(MarketsLocationUiEvent.CategoryItemClicked(group)) },
            onBack = { onEvent(MarketsLocationUiEvent.CategoryModalBack) },
            onDismiss = { onEvent(MarketsLocationUiEvent.DismissCategoryModal) },
        )
    }

    // Location-disabled prompt sheet
    if (state.showLocationDisabledSheet) {
        // Opening settings goes straight to the caller's callback; only dismissal goes through
        // onEvent.
        LocationDisabledSheet(
            onOpenSettings = onOpenLocationSettings,
            onDismiss = {
                onEvent(MarketsLocationUiEvent.DismissLocationDisabledSheet)
            },
        )
    }
}


/**
 * Shows one level of the category tree in a sheet that opens fully expanded. It keeps no
 * navigation state: back, item taps and dismissal are reported up, and the caller supplies the
 * next level's groups and title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CategoryTreeModal(
    groups: List<MarketGroup>,
    title: String,
    selectedGroupIds: List<Int>,
    onGroupToggled: (MarketGroup) -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow is shown at every level, the root included; what it does there
            // depends on how the CategoryModalBack event is handled.
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Spacer(modifier = modifier.width(ImisDimens.spacingSm))
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        HorizontalDivider()
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows are keyed by group id, which must be unique within a level because LazyColumn
            // throws on duplicate keys.
            items(
                items = groups,
                key = { it.id },
            ) { group ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onGroupToggled(group) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With a null onCheckedChange the checkbox only displays state, and the
                    // clickable row takes the tap, so each tap is reported once. The tick comes
                    // from selectedGroupIds, so it changes only after the caller updates the
                    // selection.
                    Checkbox(
                        checked = group.id in selectedGroupIds,
                        onCheckedChange = null,
                    )
                    Text(text = group.name)
                }
            }
        }
    }
}

/**
 * A horizontally scrolling row: first a pill that opens the category sheet, then one chip per
 * group. The chips only report taps; whether each is selected is read from selectedGroupIds on
 * every composition.
 */
@Composable
private fun GroupFilterRow(
    groups: List<MarketGroup>,
    selectedGroupIds: List<Int>,
    onGroupToggled: (Int) -> Unit,
    onBrowseAllClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll is applied before the padding, so the padding is part of the scrolled content and
    // scrolls along with it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Opens the full category tree
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onBrowseAllClicked)
                .background(ImisColors.overlayPrimary12)
                .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing6),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.markets_location_categories),
                color = ImisColors.brand,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Built with forEach instead of lazily, so every group's chip is composed at once whatever
        // the row width.
        groups.forEach { group ->
            val isSelected = group.id in selectedGroupIds
            // The tap sends only the group id; the chip turns selected only once the caller's
            // selectedGroupIds contains it.
            FilterChip(
                selected = isSelected,
                onClick = { onGroupToggled(group.id) },
                label = { Text(text = group.name) },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = ImisColors.brand,
                    selectedLabelColor = ImisColors.surfaceWhite,
                    containerColor = ImisColors.overlayPrimary12,
                    labelColor = ImisColors.brand,
                ),
                border = FilterChipDefaults.filterChipBorder(
                    enabled = true,
                    selected = isSelected,
                    borderColor = Color.Transparent,
                    selectedBorderColor = Color.Transparent,
                ),
            )
        }
    }
}


/**
 * Prompt sheet opened from state. Both buttons only call their callbacks, and swiping it away or
 * tapping outside also calls onDismiss through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LocationDisabledSheet(
    onOpenSettings: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
        ) {
            Text(
                text = stringResource(R.string.markets_location_disabled_title),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // Padding on an empty Spacer works as a fixed vertical gap of that height.
            Spacer(modifier = Modifier.padding(top = ImisDimens.spacingSm))
            Text(
                text = stringResource(R.string.markets_location_disabled_message),
                color = ImisColors.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.padding(top = ImisDimens.spacingLg))
            Button(
                onClick = onOpenSettings,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "")
            }
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "")
            }
            Spacer(modifier = Modifier.padding(bottom = ImisDimens.spacingMd))
        }
    }
}

/**
 * A horizontal strip of market titles over the bottom of the map. As the user scrolls it, it
 * reports the index of the first visible item through onScrolled, and it reports title taps
 * through onMarketClick.
 */
@Composable
private fun MarketCarousel(
    markets: List<MarketMapItem>,
    onScrolled: (Int) -> Unit,
    onMarketClick: (Int) -> Unit,
    onToggleFavorite: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // Reports the carousel position so the map can follow it
    LaunchedEffect(listState) {
        // snapshotFlow emits when the first visible index changes, and distinctUntilChanged drops
        // repeats. Scrolling until the third market leads the row reports 2. Keyed on listState,
        // the collector starts once per carousel and is cancelled when the carousel leaves
        // composition.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { onScrolled(it) }
    }

    LazyRow(
        modifier = modifier.background(ImisColors.surfaceLight.copy(alpha = 0.96f)),
        state = listState,
        contentPadding = PaddingValues(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // Keyed by market id, so scroll position and item state follow markets, not positions,
        // when the list changes.
        itemsIndexed(
            items = markets,
            key = { _, market -> market.id }
        ) { _, market ->
            Text(
                text = market.title,
                modifier = Modifier.clickable { onMarketClick(market.id) },
            )
        }
    }
}

/**
 * The full-screen list form of the markets: one clickable title per market, reported by id through
 * onMarketClick.
 */
@Composable
private fun MarketList(
    markets: List<MarketMapItem>,
    onMarketClick: (Int) -> Unit,
    onToggleFavorite: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // A single contentType for every row lets the LazyColumn reuse any row's composition for
        // any other.
        items(
            items = markets,
            key = { it.id },
            contentType = { "market_card" },
        ) { market ->
            Text(
                text = market.title,
                modifier = Modifier.clickable { onMarketClick(market.id) },
            )
        }
    }
}

/**
 * A round button for the user's position that shows a spinner in place of the icon while a lookup
 * is in progress.
 */
@Composable
private fun MyLocationButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole circular card is the tap target, and it is disabled while isLoading is true so
    // repeated taps do nothing.
    Card(
        onClick = onClick,
        modifier = modifier.size(ImisDimens.size52),
        enabled = !isLoading,
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
        shape = CircleShape,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(ImisDimens.iconMd),
                    color = ImisColors.brand,
                    strokeWidth = ImisDimens.spacingXxs,
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.MyLocation,
                    contentDescription = stringResource(R.string.map_picker_my_location),
                    tint = ImisColors.brand,
                )
            }
        }
    }
}
