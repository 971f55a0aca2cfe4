package co.brivedex.imis.feature.home.presentation;

/**
 * Class-name key for the {@link HomeViewModel} binding.
 */
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static HomeViewModel keepFieldType;

  /**
   * Must match HomeViewModel's fully qualified name, including its package.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.home.presentation.HomeViewModel";
}
