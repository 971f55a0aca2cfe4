/*
 * Holds a single private constant, SEARCH_DEBOUNCE_MS, set to 500.
 */
package co.brivedex.imis.feature.orders.presentation;

public final class OrdersViewModelKt {
   private static final long SEARCH_DEBOUNCE_MS = 500;
}
