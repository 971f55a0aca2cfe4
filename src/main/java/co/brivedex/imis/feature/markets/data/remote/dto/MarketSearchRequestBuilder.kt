package co.brivedex.imis.feature.markets.data.remote.dto

fun marketSearchRequest(
    page: Int,
    perPage: Int,
    search: String? = null,
    groupIds: List<Int> = emptyList(),
    userLat: Double? = null,
    userLng: Double? = null,
    sortByDistance: Boolean = false
): MarketSearchRequestDto {
    // Location counts only when both coordinates are present; a single coordinate is still sent
    // but enables neither distance sorting nor calcDistance.
    val hasUserLocation = userLat != null && userLng != null

    // Empty groupIds omits basicFilters entirely rather than sending an empty group filter.
    val basicFilters = groupIds
        .takeIf { it.isNotEmpty() }
        ?.let {
            MarketBasicFiltersDto(
                filterMarketGroup = MarketGroupFilterDto(
                    checked = 1,
                    values = it
                )
            )
        }

    // Distance sorting is only possible with a known user location and is sent without an order.
    val sortBy =
        if (sortByDistance && hasUserLocation) SORT_BY_DISTANCE
        else SORT_BY_ACTIVE_PRODUCTS_COUNT

    val sortOrder =
        if (sortBy == SORT_BY_DISTANCE) null
        else SORT_ORDER_DESC

    return MarketSearchRequestDto(
        lat = userLat,
        lng = userLng,
        perPage = perPage,
        page = page,
        searchKey = search,
        sortBy = sortBy,
        sortOrder = sortOrder,
        calcDistance = if (hasUserLocation) 1 else null,
        basicFilters = basicFilters
    )
}

private const val SORT_BY_ACTIVE_PRODUCTS_COUNT = "active_products_count"
private const val SORT_BY_DISTANCE = "distance"
private const val SORT_ORDER_DESC = "desc"
