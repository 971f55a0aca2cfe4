/*
 * Repeats the SendQuestionViewModel class-name string held by the BindsModule key class, so keep
 * both in step with the class.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class SendQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel";

  static SendQuestionViewModel keepFieldType;
}
