/*
 * Supplies CategoriesViewModel objects through the Dagger Provider interface from a categories
 * pager use case, an app config observer and a SavedStateHandle. create stores the three
 * providers. Each get call resolves them in that order and passes the results to newInstance,
 * which calls the constructor.
 */
package co.brivedex.imis.feature.catalog.presentation;

import androidx.lifecycle.SavedStateHandle;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesPagerUseCase;

import dagger.internal.Provider;

public final class CategoriesViewModel_Factory implements Provider<CategoriesViewModel> {
  private final Provider<GetCategoriesPagerUseCase> getCategoriesPagerUseCaseProvider;

  private final Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider;

  /**
   * One SavedStateHandle is pulled from this provider per get call and handed straight to the view
   * model; this factory keeps no handle of its own.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create.
   */
  private CategoriesViewModel_Factory(
      Provider<GetCategoriesPagerUseCase> getCategoriesPagerUseCaseProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCategoriesPagerUseCaseProvider = getCategoriesPagerUseCaseProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CategoriesViewModel get() {
    return newInstance(getCategoriesPagerUseCaseProvider.get(), observeAppConfigUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<GetCategoriesPagerUseCase> getCategoriesPagerUseCaseProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CategoriesViewModel_Factory(getCategoriesPagerUseCaseProvider, observeAppConfigUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers for callers that already hold the three dependencies.
   */
  public static CategoriesViewModel newInstance(
      GetCategoriesPagerUseCase getCategoriesPagerUseCase,
      ObserveAppConfigUseCase observeAppConfigUseCase, SavedStateHandle savedStateHandle) {
    return new CategoriesViewModel(getCategoriesPagerUseCase, observeAppConfigUseCase, savedStateHandle);
  }
}
