package co.brivedex.imis.feature.blog.presentation;

/**
 * The same key string as the binds key; both must name the same class.
 */
public final class BlogPostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel";

  static BlogPostDetailViewModel keepFieldType;
}
