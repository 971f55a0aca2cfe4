/*
 * Supplies SendProductCommentUseCase objects. Each get call asks the stored provider for a
 * ProductDetailRepository and passes it to newInstance, which builds a new use case. The private
 * constructor leaves create as the entry point.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import dagger.internal.Provider;

public final class SendProductCommentUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private SendProductCommentUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SendProductCommentUseCase get() {
        // Cast from the raw provider, so this is where a mismatched binding fails.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }

    public static SendProductCommentUseCase_Factory create(Provider repositoryProvider) {
        return new SendProductCommentUseCase_Factory(repositoryProvider);
    }

    public static SendProductCommentUseCase newInstance(ProductDetailRepository repository) {
        return new SendProductCommentUseCase(repository);
    }
}
