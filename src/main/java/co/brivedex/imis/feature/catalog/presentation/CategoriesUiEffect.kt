/*
 * Sealed set of one-shot outcomes: an empty-result notice, or navigation carrying a category id
 * and title.
 */
package co.brivedex.imis.feature.catalog.presentation

sealed interface CategoriesUiEffect {
    data object ShowNoProducts : CategoriesUiEffect
    data class NavigateToSubCategory(
        val categoryId: Int,
        val title: String,
    ) : CategoriesUiEffect

    /**
     * Defaults show both tabs, open tab 0, and neither show empty nor replace current.
     */
    data class NavigateToCatalog(
        val categoryId: Int,
        val title: String,
        val showProductsTab: Boolean = true,
        val showMarketsTab: Boolean = true,
        val initialTab: Int = 0,
        val showEmpty: Boolean = false,
        val replaceCurrent: Boolean = false,
    ) : CategoriesUiEffect
}
