package co.brivedex.imis.feature.markets.presentation

// Parameters of a markets paging query.
internal data class MarketsPagingParams(
    val query: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val groupIds: List<Int> = emptyList(),
)
