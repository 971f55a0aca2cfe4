/*
 * Each tab owns the status ids that decide which orders it lists. The detail screen reuses ACTIVE
 * to decide whether to offer cancelling.
 */
package co.brivedex.imis.feature.orders.presentation

/**
 * The two lists of the orders screen, with the order statuses each one shows: the orders still
 * on their way (registered, confirmed, shipping, as the tracking steps number them) and the ones
 * that are done (delivered, cancelled).
 */
enum class OrderTab(val statusIds: List<Int>) {
    ACTIVE(listOf(1, 2, 3)),
    PREVIOUS(listOf(4, 5)),
}
