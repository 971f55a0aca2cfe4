/*
 * Wires the categories screen to its view model: it reads the current state and the paged category
 * list, then passes both to CategoriesScreen with view model method references as handlers. Clicks
 * and other events go back to the view model. The view model answers with one-shot effects, which
 * are collected here and turned into navigation callbacks or a snackbar message.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.catalog.presentation.CategoriesUiEffect
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel

/**
 * Route composable — ViewModel'i alır, CategoriesScreen'e iletir.
 * CollectUiEffect bu composable'da kurulur.
 */
@Composable
fun CategoriesRoute(
    onNavigateToSubCategory: (categoryId: Int, categoryTitle: String) -> Unit,
    onNavigateToCatalog: (
        categoryId: Int,
        categoryTitle: String,
        showProductsTab: Boolean,
        showMarketsTab: Boolean,
        initialTab: Int,
        showEmpty: Boolean,
        replaceCurrent: Boolean
    ) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: CategoriesViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    val categories = viewModel.categories.collectAsLazyPagingItems()
    // Context and snackbar are read here in the composable body so the effect handler below can
    // build and show the localized message.
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // The seven catalog arguments are passed by position, so their order must match the
    // onNavigateToCatalog parameter list exactly.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is CategoriesUiEffect.NavigateToSubCategory ->
                onNavigateToSubCategory(effect.categoryId, effect.title)
            is CategoriesUiEffect.NavigateToCatalog ->
                onNavigateToCatalog(
                    effect.categoryId,
                    effect.title,
                    effect.showProductsTab,
                    effect.showMarketsTab,
                    effect.initialTab,
                    effect.showEmpty,
                    effect.replaceCurrent
                )
            // ShowNoProducts carries no data, so it is matched as a single value instead of with
            // an is-check.
            CategoriesUiEffect.ShowNoProducts ->
                snackbar.show(context.getString(R.string.categories_no_products))
        }
    }

    // onEmptyListAfterLoad lets the screen report an empty list after loading, which the view
    // model may answer with an effect handled above.
    CategoriesScreen(
        state = state,
        categories = categories,
        onEvent = viewModel::onEvent,
        onCategoryClick = viewModel::onCategoryClick,
        onEmptyListAfterLoad = viewModel::onEmptyListAfterLoad,
        onNavigateBack = onNavigateBack
    )
}
