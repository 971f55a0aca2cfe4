/*
 * Wraps SendQuestionViewModel_HiltModules.KeyModule.provide as a Provider<Boolean>, and get boxes
 * the constant true on each call.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import dagger.internal.Provider;

public final class SendQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created once, when the JVM first initializes InstanceHolder, and that
    // initialization is thread-safe, so this factory acts as a shared singleton.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendQuestionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SendQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendQuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
