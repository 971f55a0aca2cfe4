/*
 * Holds one variant number and, on invoke, runs the body it selects. Variants 0 to 26 forward a
 * Composer and Integer change flags to static text or icon functions on the screen singletons.
 * Variants 27 and 28 instead take an Integer size and a LayoutDirection and return a rounded
 * offset, and every other value reads a Float out of arg1. Callers must pass arguments of the
 * types the chosen variant casts to, or invoke throws ClassCastException.
 */
package co.brivedex.imis.feature.support.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import co.brivedex.imis.feature.survey.ui.ComposableSingletons$SurveyListScreenKt;
import co.brivedex.imis.feature.survey.ui.ComposableSingletons$SurveyScreenKt;
import co.brivedex.imis.feature.wallet.ui.ComposableSingletons$WalletScreenKt;

import e2.q_2;

import kotlin.jvm.functions.Function2;

// Two-argument lambdas merged into one class; variant selects the body.
public final class ComposableLambdaDispatcher implements Function2 {
    public final int variant;

    public ComposableLambdaDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // 0 to 13 belong to the contact screen, 14 and 15 to FAQs, 16 to the HTML content screen,
        // 17 and 18 to support, 19 and 20 to the survey list, 21 to 23 to a survey, and 24 to 26
        // to the wallet.
        switch (variant) {
            case 0:
                return ComposableSingletons$ContactUsRouteKt.titleText((Composer) arg0, (Integer) arg1);
            case 1:
                return ComposableSingletons$ContactUsRouteKt.backIcon((Composer) arg0, (Integer) arg1);
            case 2:
                return ComposableSingletons$ContactUsRouteKt.subjectLabel((Composer) arg0, (Integer) arg1);
            case 3:
                return ComposableSingletons$ContactUsRouteKt.subjectPlaceholder((Composer) arg0, (Integer) arg1);
            case 4:
                return ComposableSingletons$ContactUsRouteKt.dropdownIcon((Composer) arg0, (Integer) arg1);
            case 5:
                return ComposableSingletons$ContactUsRouteKt.messageLabel((Composer) arg0, (Integer) arg1);
            case 6:
                return ComposableSingletons$ContactUsRouteKt.messagePlaceholder((Composer) arg0, (Integer) arg1);
            case 7:
                return ComposableSingletons$ContactUsRouteKt.attachIcon((Composer) arg0, (Integer) arg1);
            case 8:
                return ComposableSingletons$ContactUsRouteKt.attachmentLabel((Composer) arg0, (Integer) arg1);
            case 9:
                return ComposableSingletons$ContactUsRouteKt.sendButtonText((Composer) arg0, (Integer) arg1);
            case 10:
                return ComposableSingletons$ContactUsRouteKt.sendIcon((Composer) arg0, (Integer) arg1);
            case 11:
                return ComposableSingletons$ContactUsRouteKt.successIcon((Composer) arg0, (Integer) arg1);
            case 12:
                return ComposableSingletons$ContactUsRouteKt.closeIcon((Composer) arg0, (Integer) arg1);
            case 13:
                return ComposableSingletons$ContactUsRouteKt.errorIcon((Composer) arg0, (Integer) arg1);
            case 14:
                return ComposableSingletons$FaqsScreenKt.titleText((Composer) arg0, (Integer) arg1);
            case 15:
                return ComposableSingletons$FaqsScreenKt.backIcon((Composer) arg0, (Integer) arg1);
            case 16:
                return ComposableSingletons$HtmlContentScreenKt.backIcon((Composer) arg0, (Integer) arg1);
            case 17:
                return ComposableSingletons$SupportScreenKt.titleText((Composer) arg0, (Integer) arg1);
            case 18:
                return ComposableSingletons$SupportScreenKt.backIcon((Composer) arg0, (Integer) arg1);
            case 19:
                return ComposableSingletons$SurveyListScreenKt.titleText((Composer) arg0, (Integer) arg1);
            case 20:
                return ComposableSingletons$SurveyListScreenKt.backIcon((Composer) arg0, (Integer) arg1);
            case 21:
                return ComposableSingletons$SurveyScreenKt.titleText((Composer) arg0, (Integer) arg1);
            case 22:
                return ComposableSingletons$SurveyScreenKt.backIcon((Composer) arg0, (Integer) arg1);
            case 23:
                return ComposableSingletons$SurveyScreenKt.submitText((Composer) arg0, (Integer) arg1);
            case 24:
                return ComposableSingletons$WalletScreenKt.titleText((Composer) arg0, (Integer) arg1);
            case 25:
                return ComposableSingletons$WalletScreenKt.backIcon((Composer) arg0, (Integer) arg1);
            case 26:
                return ComposableSingletons$WalletScreenKt.chargeButtonText((Composer) arg0, (Integer) arg1);
            case 27:
                {
                    // Centered horizontal offset, mirrored for right-to-left layouts.
                    int size = (Integer) arg0;
                    // Here arg0 is the size and arg1 the direction, the reverse of the
                    // Composer-first order above. Outside Ltr the factor is -1.0F * -1 = 1, so 1 +
                    // 1 = 2, and size 100 gives round(2 * 50.0) = 100. In Ltr the factor is -1, so
                    // 1 + -1 = 0 and the result is 0. An odd size such as 101 still gives 101
                    // outside Ltr.
                    return Math.round((1 + ((LayoutDirection) arg1 != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * ((size + 0) / 2.0F));
                }
            case 28:
                {
                    int size = (Integer) arg0;
                    // Yields the same value as case 27 for every size: the size itself outside
                    // Ltr, and 0 in Ltr.
                    return Math.round((1 + ((LayoutDirection) arg1 != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * (size / 2.0F));
                }
            default:
                {
                    // Reached for any variant above 28 or below 0. arg0 is unused, and a result
                    // that is not a Float throws ClassCastException.
                    return (Float) ((q_2) arg1).a.d();
                }
        }
    }
}
