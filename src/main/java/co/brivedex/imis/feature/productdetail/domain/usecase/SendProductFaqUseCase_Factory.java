/*
 * Supplies SendProductFaqUseCase objects. A stored provider yields the ProductDetailRepository,
 * and each get call resolves it and constructs a new use case through newInstance.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Provider;

public final class SendProductFaqUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private SendProductFaqUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SendProductFaqUseCase get() {
        // The provider is untyped, so this cast is the only check that it yields a repository.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }

    public static SendProductFaqUseCase_Factory create(Provider repositoryProvider) {
        return new SendProductFaqUseCase_Factory(repositoryProvider);
    }

    public static SendProductFaqUseCase newInstance(ProductDetailRepository repository) {
        return new SendProductFaqUseCase(repository);
    }
}
