/*
 * Pairs the market-loading flag with the markets query key so that both reach marketsFlatMapLatest
 * as one value.
 */
package co.brivedex.imis.feature.catalog.presentation

internal class MarketsCombiner {
    suspend operator fun invoke(
        shouldLoadByStateTab: Boolean,
        key: CatalogViewModel.MarketsQueryKey
    ): Pair<Boolean, CatalogViewModel.MarketsQueryKey> = shouldLoadByStateTab to key
}
