/*
 * Exposes KeyModule's constant true as a Dagger Provider; create always hands back the one shared
 * instance held by InstanceHolder.
 */
package co.brivedex.imis.feature.home.presentation;

import dagger.internal.Provider;

public final class ClubBarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClubBarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubBarcodeScannerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized on the first create() call; JVM class
     * initialization ensures just one instance across threads.
     */
    static final ClubBarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubBarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
