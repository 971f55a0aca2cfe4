/*
 * Shows a searchable list of brands that loads more pages as the user scrolls. BrandsRoute
 * collects the view model's state and passes it, together with the view model's event handler, to
 * BrandsScreen. BrandsScreen keeps no state of its own: it reads BrandsUiState and sends
 * BrandsUiEvent values back, so the search toggle, query, retries and paging all go through the
 * view model. A brand tap does not go to the view model; it reaches the caller's onBrandClick with
 * the brand id.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisSearchField
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.presentation.BrandsUiEvent
import co.brivedex.imis.feature.catalog.presentation.BrandsUiState
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel

/**
 * Composable slot contents kept as top-level values and passed by reference to TopAppBar and
 * IconButton below.
 */
private val brandsTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.brands_title))
}

private val backButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back)
    )
}

// Centered spinner shown as a list item while more brands load
private val brandsLoadingItem: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ImisDimens.spacingLg),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(modifier = Modifier.size(ImisDimens.spacing2xl))
    }
}

/**
 * The brand list: searched by name from the top bar, paged as the end of the list comes into
 * view; a brand opens its products.
 */
@Composable
fun BrandsRoute(
    onBrandClick: (Int) -> Unit,
    onBack: () -> Unit,
    viewModel: BrandsViewModel = hiltViewModel(),
) {
    // collectAsState recomposes BrandsScreen with each state the view model emits; `by` reads the
    // current value through the delegate.
    val state by viewModel.state.collectAsState()
    BrandsScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onBrandClick = onBrandClick,
        onBack = onBack,
    )
}

/**
 * Stateless, so it can be driven by any BrandsUiState, for example in a preview, without a view
 * model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrandsScreen(
    state: BrandsUiState,
    onEvent: (BrandsUiEvent) -> Unit,
    onBrandClick: (Int) -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            Column {
                TopAppBar(
                    title = brandsTitle,
                    navigationIcon = { IconButton(onClick = onBack, content = backButton) },
                    actions = {
                        IconButton(onClick = { onEvent(BrandsUiEvent.ToggleSearch) }) {
                            // ToggleSearch is sent both ways. The icon shows Close while the field
                            // is open and Search while it is closed, but the content description
                            // stays the search string in both cases.
                            Icon(
                                imageVector = if (state.isSearchVisible) Icons.Filled.Close else Icons.Filled.Search,
                                contentDescription = stringResource(R.string.common_search),
                            )
                        }
                    },
                )
                // The field sits inside the topBar slot, so opening it makes the app bar taller
                // and the Scaffold padding pushes the body down with it.
                if (state.isSearchVisible) {
                    ImisSearchField(
                        value = state.query,
                        onValueChange = { onEvent(BrandsUiEvent.QueryChanged(it)) },
                        placeholder = stringResource(R.string.brands_search),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ImisDimens.screenPaddingHorizontal),
                    )
                }
            }
        },
    ) { padding ->
        val error = state.error
        // The first match wins. An empty list that is loading shows the spinner even if an error
        // is set. Once any brands exist the list is always shown, so an error or load during
        // paging never replaces it. Retry sends Load.
        when {
            state.brands.isEmpty() && state.isLoading -> LoadingBox(Modifier.fillMaxSize().padding(padding))
            state.brands.isEmpty() && error != null ->
                ErrorView(message = error, onRetry = { onEvent(BrandsUiEvent.Load) }, modifier = Modifier.fillMaxSize().padding(padding))
            state.brands.isEmpty() ->
                EmptyView(text = stringResource(R.string.brands_empty), modifier = Modifier.fillMaxSize().padding(padding))
            else -> LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Brand ids are used as LazyColumn keys, and Compose rejects duplicate keys, so
                // the same id must not appear twice across pages.
                itemsIndexed(state.brands, key = { _, brand -> brand.id }) { index, brand ->
                    // The next page is asked for when the last brand comes into view.
                    if (index == state.brands.lastIndex && state.hasNextPage) {
                        // Keyed on size, this fires once for each length the list reaches. For
                        // example, with 20 brands and hasNextPage true, composing row 19 sends
                        // LoadMore. When the list grows to 40, row 39 has a new key and sends it
                        // again.
                        LaunchedEffect(state.brands.size) { onEvent(BrandsUiEvent.LoadMore) }
                    }
                    // The id goes straight to the caller's navigation callback, not through
                    // onEvent.
                    BrandRow(brand = brand, onClick = { onBrandClick(brand.id) })
                    HorizontalDivider()
                }
                // Added after all rows, so the spinner sits below the last brand while a later
                // page loads.
                if (state.isLoadingMore) {
                    item(content = brandsLoadingItem)
                }
            }
        }
    }
}

@Composable
private fun BrandRow(brand: Brand, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ImisDimens.screenPaddingHorizontal, vertical = ImisDimens.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The cover is used when the brand has no logo.
        ImisAsyncImage(
            url = brand.logo ?: brand.cover,
            contentDescription = brand.title,
            modifier = Modifier.size(ImisDimens.size56),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(text = brand.title, style = MaterialTheme.typography.titleSmall)
            // The count line is hidden when the count is zero or less. Otherwise the number is
            // formatted by toPersianString before it goes into the string resource.
            if (brand.productsCount > 0) {
                Text(
                    text = stringResource(R.string.home_brand_count, brand.productsCount.toPersianString()),
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.textBodyMuted,
                )
            }
        }
    }
}
