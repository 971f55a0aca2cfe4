/*
 * Keeps the ProductDetailViewModel fully qualified class name as a static string key, beside a
 * static field of that type.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel";
}
