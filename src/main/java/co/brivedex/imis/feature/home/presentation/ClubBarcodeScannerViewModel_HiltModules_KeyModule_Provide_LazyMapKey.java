package co.brivedex.imis.feature.home.presentation;

/**
 * Class-name key for the {@link ClubBarcodeScannerViewModel} key entry.
 */
public final class ClubBarcodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static ClubBarcodeScannerViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified name; a mismatch separates this key from
   * its class.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerViewModel";
}
