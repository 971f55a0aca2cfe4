/*
 * Exposes the constant from SendCommentViewModel_HiltModules.KeyModule.provide as a
 * Provider<Boolean>, boxing the primitive result on each get.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import dagger.internal.Provider;

public final class SendCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call, which gives one shared stateless
    // instance to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendCommentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SendCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendCommentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
