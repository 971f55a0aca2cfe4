package co.brivedex.imis.feature.markets.domain.model

import kotlinx.collections.immutable.ImmutableList

import kotlinx.collections.immutable.persistentListOf

/**
 * Names a market group; children defaults to an empty list when no nested groups are given.
 */
data class MarketGroup(
    val id: Int,
    val name: String,
    val children: ImmutableList<MarketGroup> = persistentListOf(),
)
