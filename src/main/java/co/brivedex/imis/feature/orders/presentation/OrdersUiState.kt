package co.brivedex.imis.feature.orders.presentation

/**
 * searchQuery is what the field shows, pagingSearchQuery the debounced text the lists load with.
 * pendingCancelOrderId is -1 while no cancel waits for confirmation. Each tab keeps the payable
 * and discount totals of its orders.
 */
data class OrdersUiState(
    val selectedTab: OrderTab = OrderTab.ACTIVE,
    val searchQuery: String = "",
    val pagingSearchQuery: String = "",
    val isCancelling: Boolean = false,
    val pendingCancelOrderId: Int = -1,
    val activePayablePrice: Long = 0L,
    val activeDiscount: Long = 0L,
    val previousPayablePrice: Long = 0L,
    val previousDiscount: Long = 0L,
)
