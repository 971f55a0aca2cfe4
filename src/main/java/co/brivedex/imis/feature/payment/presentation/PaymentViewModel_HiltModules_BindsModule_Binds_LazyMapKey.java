package co.brivedex.imis.feature.payment.presentation;

/**
 * Holds the view model's class name as a string map key; the typed field keeps
 * PaymentViewModel from being stripped.
 */
public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never read; its declared type alone keeps the class referenced.
   */
  static PaymentViewModel keepFieldType;

  /**
   * Must match the fully qualified class name, or the map lookup for this view model fails.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.payment.presentation.PaymentViewModel";
}
