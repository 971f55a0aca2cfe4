/*
 * Groups two nested holders for SurveyViewModel. BindsModule exposes it as a plain ViewModel, and
 * KeyModule's provide() always returns true.
 */
package co.brivedex.imis.feature.survey.presentation;

import androidx.lifecycle.ViewModel;

public final class SurveyViewModel_HiltModules {
  private SurveyViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SurveyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
