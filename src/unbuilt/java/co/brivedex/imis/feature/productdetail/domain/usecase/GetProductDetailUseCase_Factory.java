package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import ke.c_2;

/**
 * Provider for the product detail use case, built from a repository obtained on every get call.
 */
public final class GetProductDetailUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private GetProductDetailUseCase_Factory(c_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetProductDetailUseCase get() {
        // The repository is cast from the raw provider, so a miswired binding fails here at
        // runtime.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }

    public static GetProductDetailUseCase_Factory create(c_2 repositoryProvider) {
        return new GetProductDetailUseCase_Factory(repositoryProvider);
    }

    public static GetProductDetailUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductDetailUseCase(repository);
    }
}
