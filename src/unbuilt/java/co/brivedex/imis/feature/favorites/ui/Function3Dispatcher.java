/*
 * Chooses one of three lazy-list item bodies by index. It calls the chosen body with the captured
 * b_2 holder, a g1.c_2 scope, the n_2 composer and the unboxed change flags.
 */
package co.brivedex.imis.feature.favorites.ui;

import bf.f_2;

import co.brivedex.imis.feature.preorder.ui.PreorderScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import g2.n_2;

import o6.b_2;

public final class Function3Dispatcher implements f_2 {
    // Selects which lambda body invoke runs.
    public final int caseIndex;
    public final b_2 holder;

    public Function3Dispatcher(b_2 holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        int index = this.caseIndex;

        // All three arguments are cast before the switch, so a wrong type or a null change flag
        // fails before any case is chosen.
        g1.c_2 lazyItemScope = (g1.c_2) scopeValue;
        n_2 composer = (n_2) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        return switch (index) {
            case 0 ->
                    FavoritesScreenKt.favoriteLoadingContent(this.holder, lazyItemScope, composer, intValue);
            case 1 ->
                    PreorderScreenKt.renderProductsHeader(this.holder, lazyItemScope, composer, intValue);
            // Indexes 2 and above, and negative indexes, run the wallet error item.
            default ->
                    WalletScreenKt.errorItem(this.holder, lazyItemScope, composer, intValue);
        };
    }


}
