package co.brivedex.imis.feature.markets.domain.model

import nf.b_2

import of.g_2

/**
 * Names a market group; children defaults to g_2.T when no nested groups are given.
 */
data class MarketGroup(
    val id: Int,
    val name: String,
    val children: b_2 = g_2.T,
)
