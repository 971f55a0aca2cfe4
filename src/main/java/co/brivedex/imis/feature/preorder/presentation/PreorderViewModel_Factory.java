/*
 * Supplies PreorderViewModel instances built from two use cases. create stores a provider for the
 * use case that fetches preorder products and one for the use case that deletes them. get()
 * resolves both and passes them to newInstance, which calls the view model constructor.
 */
package co.brivedex.imis.feature.preorder.presentation;

import co.brivedex.imis.feature.preorder.domain.usecase.DeletePreorderProductUseCase;
import co.brivedex.imis.feature.preorder.domain.usecase.GetPreorderProductsUseCase;

import dagger.internal.Provider;

public final class PreorderViewModel_Factory implements Provider<PreorderViewModel> {
  private final Provider<GetPreorderProductsUseCase> getPreorderProductsUseCaseProvider;

  private final Provider<DeletePreorderProductUseCase> deletePreorderProductUseCaseProvider;

  private PreorderViewModel_Factory(
      Provider<GetPreorderProductsUseCase> getPreorderProductsUseCaseProvider,
      Provider<DeletePreorderProductUseCase> deletePreorderProductUseCaseProvider) {
    this.getPreorderProductsUseCaseProvider = getPreorderProductsUseCaseProvider;
    this.deletePreorderProductUseCaseProvider = deletePreorderProductUseCaseProvider;
  }

  @Override
  public PreorderViewModel get() {
    // The products provider is resolved before the delete provider. Every call returns a new view
    // model instance.
    return newInstance(getPreorderProductsUseCaseProvider.get(), deletePreorderProductUseCaseProvider.get());
  }

  public static PreorderViewModel_Factory create(
      Provider<GetPreorderProductsUseCase> getPreorderProductsUseCaseProvider,
      Provider<DeletePreorderProductUseCase> deletePreorderProductUseCaseProvider) {
    return new PreorderViewModel_Factory(getPreorderProductsUseCaseProvider, deletePreorderProductUseCaseProvider);
  }

  /**
   * The parameter order mirrors the view model constructor: the products use case comes first and
   * the delete use case second. Swapping them is caught at compile time because the two types
   * differ.
   */
  public static PreorderViewModel newInstance(GetPreorderProductsUseCase getPreorderProductsUseCase,
      DeletePreorderProductUseCase deletePreorderProductUseCase) {
    return new PreorderViewModel(getPreorderProductsUseCase, deletePreorderProductUseCase);
  }
}
