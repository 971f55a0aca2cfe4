/*
 * Stores SendQuestionViewModel's fully qualified name as text, which does not track renames or
 * moves of that class.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class SendQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel";

  static SendQuestionViewModel keepFieldType;
}
