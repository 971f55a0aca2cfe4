package co.brivedex.imis.feature.productdetail.domain.usecase;

import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

import ke.c_2;

/**
 * Provider for the comment-sending use case, built from a repository obtained on every get call.
 */
public final class SendProductCommentUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private SendProductCommentUseCase_Factory(c_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SendProductCommentUseCase get() {
        // The repository is cast from the raw provider, so a miswired binding fails here at
        // runtime.
        return newInstance((ProductDetailRepository) repositoryProvider.get());
    }

    public static SendProductCommentUseCase_Factory create(c_2 repositoryProvider) {
        return new SendProductCommentUseCase_Factory(repositoryProvider);
    }

    public static SendProductCommentUseCase newInstance(ProductDetailRepository repository) {
        return new SendProductCommentUseCase(repository);
    }
}
