/*
 * Holds CatalogViewModel's fully qualified name as a string, which must track any rename or move.
 */
package co.brivedex.imis.feature.catalog.presentation;

public final class CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CatalogViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.catalog.presentation.CatalogViewModel";
}
