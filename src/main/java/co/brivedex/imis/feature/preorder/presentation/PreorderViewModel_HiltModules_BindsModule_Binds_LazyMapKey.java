/*
 * Holds the fully qualified name of PreorderViewModel as a string key, built from its package and
 * simple name.
 */
package co.brivedex.imis.feature.preorder.presentation;

public final class PreorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.preorder.presentation.PreorderViewModel";

  static PreorderViewModel keepFieldType;
}
