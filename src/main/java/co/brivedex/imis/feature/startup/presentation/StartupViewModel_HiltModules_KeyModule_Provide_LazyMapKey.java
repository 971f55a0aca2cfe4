/*
 * Keeps StartupViewModel's fully qualified class name as a string key, plus a
 * StartupViewModel-typed static field that starts null.
 */
package co.brivedex.imis.feature.startup.presentation;

public final class StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StartupViewModel keepFieldType = null;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.startup.presentation.StartupViewModel";
}
