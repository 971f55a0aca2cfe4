/*
 * True when children exist or directChildrenCount is positive; a null count is treated as zero.
 */
@file:JvmName("CategoryListResultKt")

package co.brivedex.imis.feature.catalog.domain.model

fun Category.hasSubcategories(): Boolean =
    children.isNotEmpty() || (directChildrenCount ?: 0) > 0
