/*
 * Supplies DeletePreorderProductUseCase instances. create stores one repository provider, and each
 * get() resolves it and passes the result to newInstance, which constructs the use case.
 */
package co.brivedex.imis.feature.preorder.domain.usecase;

import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository;

import dagger.internal.Provider;

public final class DeletePreorderProductUseCase_Factory implements Provider<DeletePreorderProductUseCase> {
  private final Provider<PreorderRepository> repositoryProvider;

  private DeletePreorderProductUseCase_Factory(
      Provider<PreorderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePreorderProductUseCase get() {
    // Every call constructs a new use case, but whether the repository behind it is shared depends
    // on the provider given to create.
    return newInstance(repositoryProvider.get());
  }

  public static DeletePreorderProductUseCase_Factory create(
      Provider<PreorderRepository> repositoryProvider) {
    return new DeletePreorderProductUseCase_Factory(repositoryProvider);
  }

  public static DeletePreorderProductUseCase newInstance(PreorderRepository repository) {
    return new DeletePreorderProductUseCase(repository);
  }
}
