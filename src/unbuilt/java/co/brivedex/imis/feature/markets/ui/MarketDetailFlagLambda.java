/*
 * Adapts a two-argument invoke into a call to one of two icon functions with the stored following
 * flag: variant 0 calls MarketDetailRouteKt.favoriteIcon and any other value calls
 * WalletScreenKt.signIcon.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

public final class MarketDetailFlagLambda implements bf.e_2 {
    // Selects which composable this shared lambda calls
    public final int $variant;
    public final boolean $isFollowing;

    public MarketDetailFlagLambda(boolean isFollowing, int variant) {
        this.$variant = variant;
        this.$isFollowing = isFollowing;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.$variant;
        g2.n_2 composer = (g2.n_2) object;
        int changed = (Integer) object2;
        // Only 0 is matched exactly, so 1, 2 or -1 all reach signIcon.
        switch (variant) {
            case 0:
                return MarketDetailRouteKt.favoriteIcon(this.$isFollowing, composer, changed);
            default:
                return WalletScreenKt.signIcon(this.$isFollowing, composer, changed);
        }
    }
}
