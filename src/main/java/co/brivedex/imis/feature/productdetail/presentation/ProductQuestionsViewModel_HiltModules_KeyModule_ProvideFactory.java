/*
 * Supplies the constant from ProductQuestionsViewModel_HiltModules.KeyModule.provide as a Dagger
 * Provider<Boolean>, sharing one stateless factory through a lazily initialized holder class.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import dagger.internal.Provider;

public final class ProductQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on the first create call, so every caller gets the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductQuestionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProductQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
