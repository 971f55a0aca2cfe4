package co.brivedex.imis.feature.home.presentation;

/**
 * Class-name key for the {@link ClubBarcodeScannerViewModel} binding.
 */
public final class ClubBarcodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static ClubBarcodeScannerViewModel keepFieldType;

  /**
   * Holds the fully qualified class name as a string, so it must be updated if the view model is
   * renamed or moved.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerViewModel";
}
