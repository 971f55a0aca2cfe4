/*
 * Holds one private constant, 500L, named as a search debounce delay in milliseconds.
 */
package co.brivedex.imis.feature.markets.presentation;

public final class MarketsViewModelKt {
    private static final long SEARCH_DEBOUNCE_MS = 500L;
}
