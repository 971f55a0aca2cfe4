/*
 * Exposes the fully qualified name of RulesViewModel as a public static string, next to an
 * unassigned static field of that type.
 */
package co.brivedex.imis.feature.support.presentation;

public final class RulesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RulesViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.support.presentation.RulesViewModel";
}
