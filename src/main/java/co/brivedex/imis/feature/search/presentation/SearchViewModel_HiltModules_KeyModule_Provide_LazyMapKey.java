/*
 * Keeps SearchViewModel's fully qualified class name as a string key, plus a SearchViewModel-typed
 * static field that starts null.
 */
package co.brivedex.imis.feature.search.presentation;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchViewModel keepFieldType = null;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.search.presentation.SearchViewModel";
}
