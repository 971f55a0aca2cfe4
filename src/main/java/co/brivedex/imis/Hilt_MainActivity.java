/*
 * Base activity that ties dependency injection to the activity lifecycle. A context-available
 * listener injects MainActivity's fields, the activity component manager is created lazily under a
 * lock, and the default ViewModel factory is wrapped by Hilt's activity factory. On create it
 * takes the SavedStateHandleHolder from the component manager and, if the holder reports itself
 * invalid, gives it the activity's default creation extras. On destroy it clears that holder.
 */
package co.brivedex.imis;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Both constructors register the listener, so injection happens whichever one is used, as soon
    // as the activity's context becomes available.
    _initHiltInternal();
  }

  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second null check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // requireNonNull makes a missing default factory fail here rather than inside the wrapper.
    return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
  }

  private void initSavedStateHandleHolder() {
    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
    savedStateHandleHolder = holder;
    // Only a holder without creation extras receives the activity's default ones
    if (holder.isInvalid()) {
      CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
      holder.setExtras(defaultViewModelCreationExtras);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing the extras from the SavedStateHandleHolder
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // The null check covers a destroy without a completed onCreate, when the holder was never
    // stored.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Generated Component
  public void inject() {
    // The injected flag keeps the listener and any direct call from injecting twice.
    if (!injected) {
      injected = true;
      // Generated injectors
      ((MainActivity_GeneratedInjector) generatedComponent())
          // Injector methods
          .injectMainActivity((MainActivity) this);
    }
  }
  private boolean injected = false;
}
