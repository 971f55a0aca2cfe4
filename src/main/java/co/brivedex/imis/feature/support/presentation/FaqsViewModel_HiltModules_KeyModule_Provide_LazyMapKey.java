/*
 * Exposes the fully qualified name of FaqsViewModel as a public static string, next to an
 * unassigned static field typed as FaqsViewModel.
 */
package co.brivedex.imis.feature.support.presentation;

public final class FaqsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FaqsViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.support.presentation.FaqsViewModel";
}
