/*
 * Exposes the fully qualified name of SupportViewModel as a public static string, next to an
 * unassigned static field of that type.
 */
package co.brivedex.imis.feature.support.presentation;

public final class SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SupportViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.support.presentation.SupportViewModel";
}
