/*
 * Delivers a GetSubCategoriesWithAttributesUseCase on each get call: the stored provider is asked
 * for a CatalogRepository, which is cast and handed to newInstance. A provider yielding another
 * type makes the cast throw ClassCastException.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetSubCategoriesWithAttributesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetSubCategoriesWithAttributesUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubCategoriesWithAttributesUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetSubCategoriesWithAttributesUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetSubCategoriesWithAttributesUseCase_Factory(repositoryProvider);
  }

  public static GetSubCategoriesWithAttributesUseCase newInstance(CatalogRepository repository) {
    return new GetSubCategoriesWithAttributesUseCase(repository);
  }
}
