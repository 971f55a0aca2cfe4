/*
 * Supplies SavePreorderProductUseCase instances. create keeps one repository provider, and get()
 * resolves it and forwards the repository to newInstance, which builds the use case.
 */
package co.brivedex.imis.feature.preorder.domain.usecase;

import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository;

import dagger.internal.Provider;

public final class SavePreorderProductUseCase_Factory implements Provider<SavePreorderProductUseCase> {
  private final Provider<PreorderRepository> repositoryProvider;

  private SavePreorderProductUseCase_Factory(
      Provider<PreorderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePreorderProductUseCase get() {
    // Each call yields a separate use case, and whether they share a repository is decided by the
    // stored provider.
    return newInstance(repositoryProvider.get());
  }

  public static SavePreorderProductUseCase_Factory create(
      Provider<PreorderRepository> repositoryProvider) {
    return new SavePreorderProductUseCase_Factory(repositoryProvider);
  }

  public static SavePreorderProductUseCase newInstance(PreorderRepository repository) {
    return new SavePreorderProductUseCase(repository);
  }
}
