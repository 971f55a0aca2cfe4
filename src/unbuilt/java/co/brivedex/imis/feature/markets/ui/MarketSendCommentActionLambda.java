package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;

public final class MarketSendCommentActionLambda implements bf.a_2 {
    // Selects which view model action this shared lambda runs
    public final int $variant;
    public final MarketSendCommentViewModel $viewModel;
    /**
     * Passed unchanged as the second argument of whichever action the variant selects.
     */
    public final int $value;

    public MarketSendCommentActionLambda(MarketSendCommentViewModel viewModel, int value, int variant) {
        this.$variant = variant;
        this.$viewModel = viewModel;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                return MarketSendCommentRouteKt.onScoreChanged(this.$viewModel, this.$value);
            default:
                return MarketSendCommentRouteKt.onSubmit(this.$viewModel, this.$value);
        }
    }
}
