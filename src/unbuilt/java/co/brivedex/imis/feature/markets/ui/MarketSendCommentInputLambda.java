package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;

public final class MarketSendCommentInputLambda implements bf.c_2 {
    // Selects which input handler this shared lambda forwards to
    public final int $variant;
    public final MarketSendCommentViewModel $viewModel;

    public MarketSendCommentInputLambda(MarketSendCommentViewModel viewModel, int variant) {
        this.$variant = variant;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$variant) {
            // Variants 0 and 1 cast the argument to String. Every other variant unboxes it to
            // boolean, so a null argument there throws NullPointerException.
            case 0:
                return MarketSendCommentRouteKt.onTitleChanged(this.$viewModel, (String) object);
            case 1:
                return MarketSendCommentRouteKt.onCommentChanged(this.$viewModel, (String) object);
            default: {
                boolean anonymous = (Boolean) object;
                return MarketSendCommentRouteKt.onToggleAnonymous(this.$viewModel, anonymous);
            }
        }
    }
}
