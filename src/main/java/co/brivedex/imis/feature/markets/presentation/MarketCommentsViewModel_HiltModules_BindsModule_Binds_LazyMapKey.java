package co.brivedex.imis.feature.markets.presentation;

/**
 * Keeps the view model class referenced for its lazy map key.
 */
public final class MarketCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; it exists only so the field's type keeps the class referenced.
   */
  static MarketCommentsViewModel keepFieldType;

  /**
   * Must match the fully qualified class name exactly, or the key no longer points at the view
   * model.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel";
}
