package co.brivedex.imis.core.model.common

/**
 * Generic paginated wrapper.
 *
 * @property items       Items on the current page.
 * @property total       Total number of records across all pages.
 * @property currentPage Current page number.
 * @property lastPage    Last available page number.
 * @property perPage     Items per page.
 */
data class PaginatedList<T>(
    val items: List<T>,
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val perPage: Int,
) {
    /**
     * True while pages remain after this one; false on the last page, or when currentPage exceeds
     * lastPage, so paging stops.
     */
    val hasNextPage: Boolean get() = currentPage < lastPage
}
