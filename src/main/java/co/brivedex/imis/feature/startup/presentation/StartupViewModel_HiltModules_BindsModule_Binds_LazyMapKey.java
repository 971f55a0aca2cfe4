/*
 * Holds StartupViewModel's fully qualified class name as a public string key, beside a
 * StartupViewModel-typed field that starts null.
 */
package co.brivedex.imis.feature.startup.presentation;

public final class StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StartupViewModel keepFieldType = null;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.startup.presentation.StartupViewModel";
}
