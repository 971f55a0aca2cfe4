/*
 * Stores only an int of flags. When Compose calls it, it renders the variant sheet handle or runs
 * the home screen's notification-permission effect or request, as caseIndex selects.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function2;

import co.brivedex.imis.feature.home.ui.HomeNotificationPermissionEffectKt;

import androidx.compose.runtime.Composer;

public final class NotificationPermissionLambda implements Function2 {

    public final int flags;
    public final int caseIndex;

    public NotificationPermissionLambda(int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 is the sheet handle and 1 is the permission effect. Every other value is the
        // permission request.
        switch (this.caseIndex) {
            case 0:
                return ImisVariantSelectionSheetKt.sheetHandle(this.flags, (Composer) composer, (Integer) changed);
            case 1:
                return HomeNotificationPermissionEffectKt.notificationPermissionEffect(this.flags, (Composer) composer, (Integer) changed);
            default:
                return HomeNotificationPermissionEffectKt.notificationPermissionRequest(this.flags, (Composer) composer, (Integer) changed);
        }
    }
}
