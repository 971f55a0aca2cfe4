/*
 * Supplies ProductQuestionsViewModel objects. Each get call resolves a GetProductFaqsUseCase from
 * the stored provider and passes it to newInstance, which builds a new view model. The view
 * model's data therefore comes from the FAQ use case rather than from a comments source.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductFaqsUseCase;

import dagger.internal.Provider;

public final class ProductQuestionsViewModel_Factory implements Provider {
    private final Provider getFaqsUseCaseProvider;

    private ProductQuestionsViewModel_Factory(Provider getFaqsUseCaseProvider) {
        this.getFaqsUseCaseProvider = getFaqsUseCaseProvider;
    }

    @Override
    public ProductQuestionsViewModel get() {
        // The raw provider's value is cast here, so a mismatched binding throws ClassCastException
        // at this line.
        return newInstance((GetProductFaqsUseCase) getFaqsUseCaseProvider.get());
    }

    public static ProductQuestionsViewModel_Factory create(Provider getFaqsUseCaseProvider) {
        return new ProductQuestionsViewModel_Factory(getFaqsUseCaseProvider);
    }

    public static ProductQuestionsViewModel newInstance(GetProductFaqsUseCase getFaqsUseCase) {
        return new ProductQuestionsViewModel(getFaqsUseCase);
    }
}
