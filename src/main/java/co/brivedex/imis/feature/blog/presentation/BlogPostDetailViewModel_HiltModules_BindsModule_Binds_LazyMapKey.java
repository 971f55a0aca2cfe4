package co.brivedex.imis.feature.blog.presentation;

/**
 * Holds the key as a class-name string; it must stay equal to the view model's fully qualified
 * name or the lookup fails.
 */
public final class BlogPostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel";

  /**
   * Typed field that keeps a reference to the view model class so its name is not dropped.
   */
  static BlogPostDetailViewModel keepFieldType;
}
