/*
 * Base application class that lazily builds the singleton Dagger component, seeded with the
 * application itself as context, and injects ImisApplication's fields once during onCreate before
 * the superclass runs.
 */
package co.brivedex.imis;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ImisApplication extends Application implements GeneratedComponentManagerHolder {
  // Generated Component
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerImisApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_ImisApplication.this)).build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Casts the singleton component to the application injector and fills this instance's fields;
   * the injected flag turns any repeated call into a no-op.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Generated injectors
      ((ImisApplication_GeneratedInjector) generatedComponent())
          // Injector methods
          .injectImisApplication((ImisApplication) this);
    }
  }
  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection comes first so the fields are already set when the rest of onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
