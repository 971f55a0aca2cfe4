package co.brivedex.imis.feature.catalog.data.mapper

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.data.remote.dto.CategoryDto
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.productdetail.data.mapper.toDomain
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailDto
import kotlinx.collections.immutable.toImmutableList

/**
 * A category node with its loaded children; the name falls back to the title, the image to the
 * cover. A node without an id maps to id 0.
 */
fun CategoryDto.toDomain(): Category = Category(
    id = id ?: 0,
    title = name ?: title ?: "",
    imageUrl = image ?: cover,
    parentId = parentId,
    children = children.orEmpty().map { it.toDomain() }.toImmutableList(),
    directChildrenCount = directChildrenCount,
    productsCount = productsCount,
    marketsCount = marketsCount,
)

/** The product of a detail answer, with its varieties, as the variant sheet needs it. */
fun ProductDetailDto.toDomainProduct(): Product = toDomain()
