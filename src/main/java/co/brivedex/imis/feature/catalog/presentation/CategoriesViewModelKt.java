/*
 * Declares a private 500-millisecond constant on an otherwise empty final class.
 */
package co.brivedex.imis.feature.catalog.presentation;

public final class CategoriesViewModelKt {

    private static final long SEARCH_DEBOUNCE_MS = 500L;
}
