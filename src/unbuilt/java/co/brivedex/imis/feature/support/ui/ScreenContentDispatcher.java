/*
 * Adapts a Compose content lambda of (Composer, change flags) to one of nine top bar or screen
 * functions, and passes each one the onBack callback captured at construction. The constructor
 * takes variant first and onBack second, the reverse of the other dispatchers, which put the
 * variant last.
 */
package co.brivedex.imis.feature.support.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt;
import co.brivedex.imis.feature.survey.ui.SurveyScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes a screen part that takes one callback; variant selects the composable.
public final class ScreenContentDispatcher implements Function2 {
    public final int variant;
    public final Function0 onBack;

    public ScreenContentDispatcher(int variant, Function0 onBack) {
        this.variant = variant;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int which = variant;
        Composer composer = (Composer) arg0;
        // A null or non-Integer arg1 throws here, before any composable runs.
        int changed = (Integer) arg1;
        // 0 is the contact back button, 1 and 2 are FAQs, 3 is the HTML content screen, 4 and 5
        // are support, 6 is the survey list and 7 is a survey. Any other value, negatives
        // included, draws the wallet top bar.
        switch (which) {
            case 0:
                return ContactUsRouteKt.renderBackButton(onBack, composer, changed);
            case 1:
                return FaqsScreenKt.renderTopBar(onBack, composer, changed);
            case 2:
                return FaqsScreenKt.renderScreen(onBack, composer, changed);
            case 3:
                return HtmlContentScreenKt.renderTopBar(onBack, composer, changed);
            case 4:
                return SupportScreenKt.renderTopBar(onBack, composer, changed);
            case 5:
                return SupportScreenKt.renderScreen(onBack, composer, changed);
            case 6:
                return SurveyListScreenKt.renderTopBar(onBack, composer, changed);
            case 7:
                return SurveyScreenKt.renderTopBar(onBack, composer, changed);
            default:
                return WalletScreenKt.renderTopBar(onBack, composer, changed);
        }
    }
}
