/*
 * Turns a one-argument event callback into no-argument click and navigation actions. The
 * constructor stores the callback and a variant. Each invoke passes that same callback to one
 * static function of the support, survey list or wallet screen, or of the account, commerce or
 * home catalog navigation graph, and returns its result. Both fields are final, so one instance
 * runs the same action on every call.
 */
package co.brivedex.imis.feature.support.ui;

import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;
import co.brivedex.imis.navigation.graph.AccountNavGraphKt;
import co.brivedex.imis.navigation.graph.CommerceNavGraphKt;
import co.brivedex.imis.navigation.graph.HomeCatalogNavGraphKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument actions forwarding to a one-argument callback; variant selects the action.
public final class NavGraphNullaryFunction implements Function0 {
    public final int variant;
    public final Function1 onEvent;

    public NavGraphNullaryFunction(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Grouped by source: 0 to 2 are the support screen, 3 the survey list, 4 to 9 the wallet,
        // 10 to 15 the account graph, 16 and 17 the commerce graph, and 18 to 21 the home catalog
        // graph.
        switch (variant) {
            case 0:
                return SupportScreenKt.onCallSupportClick(onEvent);
            case 1:
                return SupportScreenKt.onFaqsClick(onEvent);
            case 2:
                return SupportScreenKt.onChatClick(onEvent);
            case 3:
                return SurveyListScreenKt.onBackClick(onEvent);
            case 4:
                return WalletScreenKt.onBackClick(onEvent);
            case 5:
                return WalletScreenKt.onChargeClick(onEvent);
            case 6:
                return WalletScreenKt.onWithdrawClick(onEvent);
            case 7:
                return WalletScreenKt.onHistoryClick(onEvent);
            case 8:
                return WalletScreenKt.onRetryClick(onEvent);
            case 9:
                return WalletScreenKt.onDismissClick(onEvent);
            case 10:
                return AccountNavGraphKt.navigateToProfile(onEvent);
            case 11:
                return AccountNavGraphKt.navigateToAddresses(onEvent);
            case 12:
                return AccountNavGraphKt.navigateToOrders(onEvent);
            case 13:
                return AccountNavGraphKt.navigateToSettings(onEvent);
            case 14:
                return AccountNavGraphKt.navigateToSupport(onEvent);
            case 15:
                return AccountNavGraphKt.navigateToLogin(onEvent);
            case 16:
                return CommerceNavGraphKt.navigateToCart(onEvent);
            case 17:
                return CommerceNavGraphKt.navigateToCheckout(onEvent);
            case 18:
                return HomeCatalogNavGraphKt.navigateToSearch(onEvent);
            case 19:
                return HomeCatalogNavGraphKt.navigateToCategory(onEvent);
            case 20:
                return HomeCatalogNavGraphKt.navigateToProduct(onEvent);
            case 21:
                return HomeCatalogNavGraphKt.navigateToNotifications(onEvent);
            // Every value outside 0 to 21, negatives included, ends here, so an unexpected variant
            // still calls navigateToHome and does not throw.
            default:
                return HomeCatalogNavGraphKt.navigateToHome(onEvent);
        }
    }
}
