/*
 * A single shared factory whose get() boxes the constant true returned by
 * SurveyListViewModel_HiltModules.KeyModule.provide().
 */
package co.brivedex.imis.feature.survey.presentation;

import dagger.internal.Provider;

public final class SurveyListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SurveyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Touching InstanceHolder here starts its class initialization, which the JVM runs once, so
    // every caller gets the same factory without any locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SurveyListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SurveyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
