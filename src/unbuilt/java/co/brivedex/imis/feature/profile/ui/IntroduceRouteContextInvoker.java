/*
 * Zero-argument action that passes a captured context, text and follow-up action to one of the
 * introduce route's share routines. Index 0 calls the Telegram routine, 1 the SMS routine, and any
 * other index the WhatsApp routine.
 */
package co.brivedex.imis.feature.profile.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class IntroduceRouteContextInvoker implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Context context;
    public final String text;
    public final Function0 action;

    public IntroduceRouteContextInvoker(Context context, String text, Function0 function0, int i) {
        this.index = i;
        this.context = context;
        this.text = text;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The routine's result is returned directly, and the captured action is only
                // handed over, not run in this method.
                return IntroduceRouteKt.shareViaTelegram(this.context, this.text, this.action);
            case 1:
                return IntroduceRouteKt.shareViaSms(this.context, this.text, this.action);
            default:
                return IntroduceRouteKt.shareViaWhatsApp(this.context, this.text, this.action);
        }
    }
}
