/*
 * Wraps getSubCategoriesWithAttributes, so callers get sub-categories and attribute definitions
 * from one suspend call.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef

/**
 * Fetches all sub-categories of a parent category together with their attributes.
 */
class GetSubCategoriesWithAttributesUseCase(
    private val repository: CatalogRepository,
) {
    /**
     * The Pair holds two separate lists: first the categories, second the attribute definitions.
     * Nothing here pairs them item by item.
     */
    suspend operator fun invoke(categoryId: Int): AppResult<Pair<List<Category>, List<ProductAttributeDef>>> =
        repository.getSubCategoriesWithAttributes(categoryId)
}
