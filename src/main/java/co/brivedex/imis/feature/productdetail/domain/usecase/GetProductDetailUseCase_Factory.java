/*
 * Supplies GetProductDetailUseCase objects. Each get call pulls a ProductDetailRepository from the
 * stored provider and constructs a new use case around it. create is the only way to obtain the
 * factory, because the constructor is private.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Provider;

public final class GetProductDetailUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetProductDetailUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetProductDetailUseCase get() {
        // The cast is needed because the provider is raw, and a mismatched binding throws at this
        // point.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }

    public static GetProductDetailUseCase_Factory create(Provider repositoryProvider) {
        return new GetProductDetailUseCase_Factory(repositoryProvider);
    }

    public static GetProductDetailUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductDetailUseCase(repository);
    }
}
