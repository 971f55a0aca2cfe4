/*
 * Holds ProductQuestionsViewModel's fully qualified name as plain text, which does not follow
 * renames or moves of that class.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel";

  static ProductQuestionsViewModel keepFieldType;
}
