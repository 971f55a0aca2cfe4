/*
 * Turns each (flag, key) pair into the markets stream. When the flag is off, a fixed fallback flow
 * is emitted. Otherwise getMarketsUseCase runs with the key's query, location and group ids.
 */
package co.brivedex.imis.feature.catalog.presentation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import app.data.h1_2
import app.data.i0_2
import app.data.i1_2
import app.data.k_2

@OptIn(ExperimentalCoroutinesApi::class)
internal fun marketsFlatMapLatest(model: CatalogViewModel, source: Flow<Pair<Boolean, CatalogViewModel.MarketsQueryKey>>) = source.flatMapLatest { (shouldLoadByStateTab, marketsKey) ->
    if (!shouldLoadByStateTab) {
        // Markets are not loaded: emit an empty result instead
        k_2(3, i1_2(k_2(3, i0_2()), i1_2.e, i1_2.f, h1_2.V))
    } else {
        // flatMapLatest cancels the previous use-case flow whenever a new pair arrives, so
        // collectors see results only for the newest key.
        model.getMarketsUseCase(
            query = marketsKey.query,
            userLat = marketsKey.lat,
            userLng = marketsKey.lng,
            groupIds = marketsKey.groupIds,
        )
    }
}
