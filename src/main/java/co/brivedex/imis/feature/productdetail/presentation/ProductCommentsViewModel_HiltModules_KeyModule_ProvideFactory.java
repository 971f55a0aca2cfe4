/*
 * Shared provider whose get yields true by delegating to
 * ProductCommentsViewModel_HiltModules.KeyModule.provide. create returns the single instance held
 * in InstanceHolder.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import dagger.internal.Provider;

public final class ProductCommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductCommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductCommentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create first touches this holder class, and JVM class
   * initialization guarantees it is built exactly once.
   */
  public static final class InstanceHolder {
    static final ProductCommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
        new ProductCommentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
