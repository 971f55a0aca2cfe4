/*
 * Maps every emitted catalog state to a markets query key. A blank search becomes null, so it
 * counts as no query. Group ids come from resolveMarketGroupIds on the view model.
 */
package co.brivedex.imis.feature.catalog.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

internal fun marketsQueryKeys(model: CatalogViewModel, source: SharedFlow<CatalogUiState>): Flow<CatalogViewModel.MarketsQueryKey> = source.map { state ->
    CatalogViewModel.MarketsQueryKey(
        query = state.marketSearchQuery.takeIf { it.isNotBlank() },
        lat = state.marketUserLat,
        lng = state.marketUserLng,
        groupIds = model.resolveMarketGroupIds(state),
    )
}
