package co.brivedex.imis.feature.survey.presentation;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model's type referenced beside its key.
   */
  static SurveyViewModel keepFieldType;

  /**
   * Must stay equal to SurveyViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.survey.presentation.SurveyViewModel";
}
