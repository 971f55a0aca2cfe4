package co.brivedex.imis.feature.blog.presentation;

/**
 * Must match BlogViewModel's fully qualified name for the map lookup.
 */
public final class BlogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.blog.presentation.BlogViewModel";

  static BlogViewModel keepFieldType;
}
