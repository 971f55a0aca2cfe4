package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase;

import ke.c_2;

/**
 * Provider for the comments view model; it needs only the comments use case.
 */
public final class ProductCommentsViewModel_Factory implements c_2 {
    private final c_2 getCommentsUseCaseProvider;

    private ProductCommentsViewModel_Factory(c_2 getCommentsUseCaseProvider) {
        this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    }

    @Override
    public ProductCommentsViewModel get() {
        // A new view model is constructed on each get call, so any caching belongs to the caller.
        return newInstance((GetProductCommentsUseCase) getCommentsUseCaseProvider.get());
    }

    public static ProductCommentsViewModel_Factory create(c_2 getCommentsUseCaseProvider) {
        return new ProductCommentsViewModel_Factory(getCommentsUseCaseProvider);
    }

    public static ProductCommentsViewModel newInstance(GetProductCommentsUseCase getCommentsUseCase) {
        return new ProductCommentsViewModel(getCommentsUseCase);
    }
}
