/*
 * Binds the blog view model to the blog screen: state and paged posts are collected here, screen
 * events go back to the view model, and navigation effects become caller callbacks. Route
 * arguments drive the initial category selection and loading.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.blog.presentation.BlogUiEffect
import co.brivedex.imis.feature.blog.presentation.BlogUiEvent
import co.brivedex.imis.feature.blog.presentation.BlogViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun BlogRoute(
    onNavigateToPost: (Int) -> Unit = {},
    onNavigateBack: () -> Unit,
    title: String? = null,
    initialCategoryIds: List<Int> = emptyList(),
    viewModel: BlogViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val posts = viewModel.posts.collectAsLazyPagingItems()

    // Keyed only on the id list; an empty list sends no selection event, so the view model keeps
    // its current filter.
    LaunchedEffect(initialCategoryIds) {
        if (initialCategoryIds.isNotEmpty()) {
            viewModel.onEvent(BlogUiEvent.CategoriesSelected(initialCategoryIds, title))
        }
    }
    LaunchedEffect(title, initialCategoryIds) {
        // Re-runs when the title or ids change; only the first id is passed, and null when the
        // list is empty.
        viewModel.loadCategories(initialCategoryIds.firstOrNull())
    }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is BlogUiEffect.NavigateToPostDetail -> onNavigateToPost(effect.postId)
        }
    }

    // A title set in the view model state wins over the route's title argument.
    val selectedCategoryTitle: String? = state.selectedCategoryTitle ?: title
    BlogScreen(
        state = state,
        posts = posts,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        title = selectedCategoryTitle,
    )
}
