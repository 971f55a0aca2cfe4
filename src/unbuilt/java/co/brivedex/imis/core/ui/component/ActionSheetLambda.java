/*
 * Keeps a payload and a boolean from construction and, when invoked with three untyped arguments,
 * casts them and forwards everything to one of three static rendering functions picked by
 * switchCase. The payload's runtime type has to agree with the case. Cases 0 and 1 read it as a
 * String, and every other value reads it as an AppNotification, so a mismatched pairing fails with
 * ClassCastException at invoke time rather than at construction.
 */
package co.brivedex.imis.core.ui.component;

import bf.f_2;

import co.brivedex.imis.feature.notifications.domain.model.AppNotification;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;

import g2.n_2;

// Content slot lambda carrying a payload and a flag; switchCase selects the composable to render.
public final class ActionSheetLambda implements f_2 {

    /**
     * 0 and 1 select the two String-label functions; any other value, not only 2, falls through to
     * the notification card.
     */
    public final int switchCase;
    public final Object payload;
    public final boolean enabled;

    public ActionSheetLambda(Object payload, boolean enabled, int switchCase) {
        this.switchCase = switchCase;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchCase) {
            case 0:
                {
                    String text = (String) this.payload;
                    e1.u0_2 scope = (e1.u0_2) obj;
                    n_2 composer = (n_2) obj2;
                    // The third argument is unboxed here, so a null Integer throws
                    // NullPointerException before the call is made.
                    int intValue = ((Integer) obj3).intValue();
                    return ImisBottomSheetKt.renderSheetButtonLabel(text, this.enabled, scope, composer, intValue);
                }
            case 1:
                {
                    String text = (String) this.payload;
                    e1.u0_2 scope = (e1.u0_2) obj;
                    n_2 composer = (n_2) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    return PrimaryButtonKt.primaryButtonContent(text, this.enabled, scope, composer, intValue);
                }
            default:
                {
                    AppNotification notification = (AppNotification) this.payload;
                    e1.s_2 scope = (e1.s_2) obj;
                    n_2 composer = (n_2) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    return NotificationsScreenKt.notificationCardContent(notification, this.enabled, scope, composer, intValue);
                }
        }
    }

    /**
     * Fixes switchCase to 1, so this constructor always routes to primaryButtonContent with the
     * text as payload.
     */
    public ActionSheetLambda(boolean enabled, String text) {
        this.switchCase = 1;
        this.enabled = enabled;
        this.payload = text;
    }
}
