package co.brivedex.imis.feature.markets.ui;

import androidx.lifecycle.w0_2;

import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel;
import co.brivedex.imis.feature.productdetail.ui.SendCommentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.SendQuestionScreenKt;

public final class SendFormLambda implements bf.e_2 {
    // Selects which send screen this shared lambda recomposes
    public final int $variant;
    public final int $productId;
    public final bf.a_2 $onSent;
    /**
     * The caller must pair the view model class with the variant, for example a
     * SendCommentViewModel with variant 1. A mismatched pair throws ClassCastException in invoke.
     */
    public final w0_2 $viewModel;
    public final int $flags;
    public final int $flags1;

    public SendFormLambda(int productId, bf.a_2 onSent, w0_2 viewModel, int flags, int flags1, int variant) {
        this.$variant = variant;
        this.$productId = productId;
        this.$onSent = onSent;
        this.$viewModel = viewModel;
        this.$flags = flags;
        this.$flags1 = flags1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$variant) {
            case 0: {
                g2.n_2 composer = (g2.n_2) object;
                int changed = (Integer) object2;
                return MarketSendCommentRouteKt.rerenderRoute(this.$productId, this.$onSent, (MarketSendCommentViewModel) this.$viewModel, this.$flags, this.$flags1, composer, changed);
            }
            case 1: {
                g2.n_2 composer = (g2.n_2) object;
                int changed = (Integer) object2;
                return SendCommentScreenKt.renderSendCommentRoute(this.$productId, this.$onSent, (SendCommentViewModel) this.$viewModel, this.$flags, this.$flags1, composer, changed);
            }
            // Unlike the other two branches, this one is reached by every variant other than 0 and
            // 1.
            default: {
                g2.n_2 composer = (g2.n_2) object;
                int changed = (Integer) object2;
                return SendQuestionScreenKt.recomposeSendQuestionRoute(this.$productId, this.$onSent, (SendQuestionViewModel) this.$viewModel, this.$flags, this.$flags1, composer, changed);
            }
        }
    }
}
