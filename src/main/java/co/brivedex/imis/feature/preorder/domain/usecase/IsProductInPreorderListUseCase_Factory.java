/*
 * Supplies IsProductInPreorderListUseCase instances. create stores one repository provider, and
 * each get() resolves it and passes the result to newInstance, which calls the constructor.
 */
package co.brivedex.imis.feature.preorder.domain.usecase;

import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository;

import dagger.internal.Provider;

public final class IsProductInPreorderListUseCase_Factory implements Provider<IsProductInPreorderListUseCase> {
  private final Provider<PreorderRepository> repositoryProvider;

  private IsProductInPreorderListUseCase_Factory(
      Provider<PreorderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsProductInPreorderListUseCase get() {
    // Returns a new use case per call, but the repository it wraps may be shared, depending on the
    // provider given to create.
    return newInstance(repositoryProvider.get());
  }

  public static IsProductInPreorderListUseCase_Factory create(
      Provider<PreorderRepository> repositoryProvider) {
    return new IsProductInPreorderListUseCase_Factory(repositoryProvider);
  }

  public static IsProductInPreorderListUseCase newInstance(PreorderRepository repository) {
    return new IsProductInPreorderListUseCase(repository);
  }
}
