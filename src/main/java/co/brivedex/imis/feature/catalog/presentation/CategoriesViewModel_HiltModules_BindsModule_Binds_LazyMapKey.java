/*
 * Holds CategoriesViewModel's fully qualified name as a string, which must track any rename or
 * move.
 */
package co.brivedex.imis.feature.catalog.presentation;

public final class CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CategoriesViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel";
}
