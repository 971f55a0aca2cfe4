package co.brivedex.imis.feature.home.presentation;

/**
 * Class-name key for the {@link HomeViewModel} key entry.
 */
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static HomeViewModel keepFieldType;

  /**
   * Holds the same class name as the binds key, so the two must change together.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.home.presentation.HomeViewModel";
}
