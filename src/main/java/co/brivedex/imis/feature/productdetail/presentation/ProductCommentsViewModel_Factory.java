/*
 * Supplies ProductCommentsViewModel objects. Each get call resolves a GetProductCommentsUseCase
 * from the stored provider and passes it to newInstance, which calls the view model constructor.
 * Through that use case, the view model reaches the ProductDetailRepository that the use case
 * factory wires in.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase;

import dagger.internal.Provider;

public final class ProductCommentsViewModel_Factory implements Provider {
    private final Provider getCommentsUseCaseProvider;

    private ProductCommentsViewModel_Factory(Provider getCommentsUseCaseProvider) {
        this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    }

    @Override
    public ProductCommentsViewModel get() {
        // Raw provider, so a use case of the wrong type is caught only by this cast, at run time.
        return newInstance((GetProductCommentsUseCase) getCommentsUseCaseProvider.get());
    }

    public static ProductCommentsViewModel_Factory create(Provider getCommentsUseCaseProvider) {
        return new ProductCommentsViewModel_Factory(getCommentsUseCaseProvider);
    }

    public static ProductCommentsViewModel newInstance(GetProductCommentsUseCase getCommentsUseCase) {
        return new ProductCommentsViewModel(getCommentsUseCase);
    }
}
