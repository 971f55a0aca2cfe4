package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductFaqsUseCase;

import ke.c_2;

/**
 * Provider for the questions view model, which is backed by the FAQ use case.
 */
public final class ProductQuestionsViewModel_Factory implements c_2 {
    private final c_2 getFaqsUseCaseProvider;

    private ProductQuestionsViewModel_Factory(c_2 getFaqsUseCaseProvider) {
        this.getFaqsUseCaseProvider = getFaqsUseCaseProvider;
    }

    @Override
    public ProductQuestionsViewModel get() {
        // A new view model is constructed on each get call from the FAQ use case.
        return newInstance((GetProductFaqsUseCase) getFaqsUseCaseProvider.get());
    }

    public static ProductQuestionsViewModel_Factory create(c_2 getFaqsUseCaseProvider) {
        return new ProductQuestionsViewModel_Factory(getFaqsUseCaseProvider);
    }

    public static ProductQuestionsViewModel newInstance(GetProductFaqsUseCase getFaqsUseCase) {
        return new ProductQuestionsViewModel(getFaqsUseCase);
    }
}
