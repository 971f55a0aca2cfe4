/*
 * Supplies GetProductCommentsUseCase objects wired to a ProductDetailRepository. get resolves the
 * repository through the stored provider on every call and passes it to newInstance, which
 * constructs a new use case each time.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Provider;

public final class GetProductCommentsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetProductCommentsUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetProductCommentsUseCase get() {
        // Unchecked cast from the raw provider, so a binding of the wrong type fails here with
        // ClassCastException.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }

    public static GetProductCommentsUseCase_Factory create(Provider repositoryProvider) {
        return new GetProductCommentsUseCase_Factory(repositoryProvider);
    }

    public static GetProductCommentsUseCase newInstance(ProductDetailRepository repository) {
        return new GetProductCommentsUseCase(repository);
    }
}
