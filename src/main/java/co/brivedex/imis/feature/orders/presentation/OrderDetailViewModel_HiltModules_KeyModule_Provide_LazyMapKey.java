package co.brivedex.imis.feature.orders.presentation;

/**
 * Carries the map key string for the key entry; must equal the binds key string.
 */
public final class OrderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name of the view model class, used as its map key.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel";

  /**
   * Never assigned; only its declared type matters.
   */
  static OrderDetailViewModel keepFieldType;
}
