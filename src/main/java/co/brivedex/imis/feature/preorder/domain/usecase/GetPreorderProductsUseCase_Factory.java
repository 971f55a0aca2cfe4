/*
 * Supplies GetPreorderProductsUseCase instances. create keeps a single repository provider, and
 * get() resolves it and hands the repository to newInstance for construction.
 */
package co.brivedex.imis.feature.preorder.domain.usecase;

import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository;

import dagger.internal.Provider;

public final class GetPreorderProductsUseCase_Factory implements Provider<GetPreorderProductsUseCase> {
  private final Provider<PreorderRepository> repositoryProvider;

  private GetPreorderProductsUseCase_Factory(Provider<PreorderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPreorderProductsUseCase get() {
    // A fresh use case comes back on each call, while reuse of the repository is up to the stored
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetPreorderProductsUseCase_Factory create(
      Provider<PreorderRepository> repositoryProvider) {
    return new GetPreorderProductsUseCase_Factory(repositoryProvider);
  }

  public static GetPreorderProductsUseCase newInstance(PreorderRepository repository) {
    return new GetPreorderProductsUseCase(repository);
  }
}
