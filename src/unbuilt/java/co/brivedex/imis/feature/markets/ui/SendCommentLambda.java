package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.productdetail.ui.SendCommentScreenKt;

import g2.w2_2;

public final class SendCommentLambda implements bf.e_2 {
    // Selects which screen's star icon this shared lambda recomposes
    public final int $variant;
    /**
     * Passed through unchanged; no bounds are applied to the index here.
     */
    public final int $starIndex;
    public final w2_2 $selectedScore$delegate;

    public SendCommentLambda(int starIndex, w2_2 selectedScore, int variant) {
        this.$variant = variant;
        this.$starIndex = starIndex;
        this.$selectedScore$delegate = selectedScore;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.$variant;
        g2.n_2 composer = (g2.n_2) object;
        int changed = (Integer) object2;
        // For example, variant 1 or 5 both call SendCommentScreenKt.StarIcon.
        switch (variant) {
            case 0:
                return MarketSendCommentRouteKt.StarIcon(this.$starIndex, this.$selectedScore$delegate, composer, changed);
            default:
                return SendCommentScreenKt.StarIcon(this.$starIndex, this.$selectedScore$delegate, composer, changed);
        }
    }
}
