/*
 * Supplies GetProductFaqsUseCase objects backed by a ProductDetailRepository. create captures the
 * repository provider, and each get call resolves it and builds a new use case through
 * newInstance.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Provider;

public final class GetProductFaqsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetProductFaqsUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetProductFaqsUseCase get() {
        // The raw provider value is cast here, so a wrong type shows up as ClassCastException.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }

    public static GetProductFaqsUseCase_Factory create(Provider repositoryProvider) {
        return new GetProductFaqsUseCase_Factory(repositoryProvider);
    }

    public static GetProductFaqsUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductFaqsUseCase(repository);
    }
}
