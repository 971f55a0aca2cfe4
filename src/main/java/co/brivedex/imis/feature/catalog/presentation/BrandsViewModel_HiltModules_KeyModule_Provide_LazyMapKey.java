/*
 * Holds BrandsViewModel's fully qualified name as a string, which must track any rename or move.
 */
package co.brivedex.imis.feature.catalog.presentation;

public final class BrandsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BrandsViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.catalog.presentation.BrandsViewModel";
}
