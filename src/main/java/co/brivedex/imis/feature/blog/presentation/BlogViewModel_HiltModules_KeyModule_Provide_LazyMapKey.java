package co.brivedex.imis.feature.blog.presentation;

/**
 * Must hold the same string as the binds key for BlogViewModel.
 */
public final class BlogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.blog.presentation.BlogViewModel";

  static BlogViewModel keepFieldType;
}
