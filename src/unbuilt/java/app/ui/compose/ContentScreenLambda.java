/*
 * Holds up to five captured values and replays one of six screen-body composables when invoked
 * with a Composer and an Integer change value. Kind picks the composable and decides how the
 * generic slots arg0 to arg4 are cast. Kind 0 runs ScreenContent.render with fixed change flags;
 * the others forward the caller's Integer unchanged and return whatever the screen function
 * returns.
 */
package app.ui.compose;

import co.brivedex.imis.core.ui.component.ImisHtmlContentScreenKt;
import co.brivedex.imis.feature.addresses.presentation.AddressesUiState;
import co.brivedex.imis.feature.addresses.ui.AddressesScreenKt;
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiState;
import co.brivedex.imis.feature.orders.presentation.OrdersUiState;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.wallet.presentation.WalletUiState;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;
import functions.Function0;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.MapLayerState;
import base.Unit;
import composable.ComposableLambdaImpl;
import lists.LazyListState;

public final class ContentScreenLambda implements TwoArgFunction {
    /**
     * 0 to 4 name a branch; any other value runs the wallet body.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Fixes kind at 0 whatever int is passed, so objects built here always take the
     * ScreenContent.render branch and keep the slots in parameter order.
     */
    public ContentScreenLambda(TwoArgFunction twoArgFunction, TwoArgFunction twoArgFunction2, ComposableLambdaImpl composableLambdaImpl, TwoArgFunction twoArgFunction3, TwoArgFunction twoArgFunction4, int i) {
        this.kind = 0;
        this.arg0 = twoArgFunction;
        this.arg1 = twoArgFunction2;
        this.arg2 = composableLambdaImpl;
        this.arg3 = twoArgFunction3;
        this.arg4 = twoArgFunction4;
    }

    @Override // functions.TwoArgFunction
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TwoArgFunction twoArgFunction = (TwoArgFunction) this.arg0;
                TwoArgFunction twoArgFunction2 = (TwoArgFunction) this.arg1;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.arg2;
                TwoArgFunction twoArgFunction3 = (TwoArgFunction) this.arg3;
                TwoArgFunction twoArgFunction4 = (TwoArgFunction) this.arg4;
                ((Integer) obj2).getClass();
                // The cast above only checks obj2, failing on null or a non-Integer even though
                // the value is never read. The change flags passed here come from a constant, so
                // the caller's number has no effect.
                ScreenContent.render(twoArgFunction, twoArgFunction2, composableLambdaImpl, twoArgFunction3, twoArgFunction4, (Composer) obj, ComposerHelpers.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                // Each screen branch passes the slots in its own order, with arg2 always just
                // before the Composer. arg2 is a Function0 in every such branch except the
                // addresses one, where it is a MapLayerState.
                return ImisHtmlContentScreenKt.htmlContentBody((String) this.arg0, (String) this.arg1, (String) this.arg3, (String) this.arg4, (Function0) this.arg2, (Composer) obj, (Integer) obj2);
            case 2:
                return AddressesScreenKt.AddressesScreenContent((AddressesUiState) this.arg0, (OneArgFunction) this.arg1, (Function0) this.arg3, (String) this.arg4, (MapLayerState) this.arg2, (Composer) obj, (Integer) obj2);
            case 3:
                return OrderDetailScreenKt.orderDetailScreenContent((OrderDetailUiState) this.arg0, (Function0) this.arg1, (Function0) this.arg3, (OneArgFunction) this.arg4, (Function0) this.arg2, (Composer) obj, (Integer) obj2);
            case 4:
                return OrdersScreenKt.renderOrdersContent((OrdersUiState) this.arg0, (OneArgFunction) this.arg1, (LazyListState) this.arg3, (LazyListState) this.arg4, (Function0) this.arg2, (Composer) obj, (Integer) obj2);
            default:
                return WalletScreenKt.walletScreenBody((OneArgFunction) this.arg0, (WalletUiState) this.arg1, (LazyListState) this.arg3, (String) this.arg4, (Function0) this.arg2, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Stores its third and fourth arguments in arg3 and arg4 and its fifth in arg2, so callers
     * list the Function0 or MapLayerState last.
     */
    public ContentScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg2 = obj5;
    }
}
