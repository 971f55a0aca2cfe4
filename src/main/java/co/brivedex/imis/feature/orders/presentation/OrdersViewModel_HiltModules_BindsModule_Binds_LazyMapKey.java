package co.brivedex.imis.feature.orders.presentation;

/**
 * Carries the map key string for the binds entry.
 */
public final class OrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of the view model class, used as its map key.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.orders.presentation.OrdersViewModel";

  /**
   * Never assigned; its declared type keeps OrdersViewModel referenced.
   */
  static OrdersViewModel keepFieldType;
}
