/*
 * Holds SearchViewModel's fully qualified class name as a public string key, beside a
 * SearchViewModel-typed field that starts null.
 */
package co.brivedex.imis.feature.search.presentation;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchViewModel keepFieldType = null;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.search.presentation.SearchViewModel";
}
