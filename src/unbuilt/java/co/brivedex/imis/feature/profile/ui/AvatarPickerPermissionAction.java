/*
 * Zero-argument action that forwards a captured permission helper, context, state and callback to
 * a camera-permission request. Index 0 uses the avatar picker's version, and any other index uses
 * the chat attachment picker's version. Both targets receive the four captured values in the same
 * order, with the permission helper first.
 */
package co.brivedex.imis.feature.profile.ui;

import android.content.Context;

import co.brivedex.imis.core.ui.util.EnsureCameraPermission;
import co.brivedex.imis.feature.support.ui.ChatAttachmentPickerKt;

import g2.d1_2;
import kotlin.jvm.functions.Function0;

public final class AvatarPickerPermissionAction implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final EnsureCameraPermission permission;
    public final d.k_2 callback;
    public final Context context;
    public final d1_2 state;

    public AvatarPickerPermissionAction(EnsureCameraPermission ensureCameraPermission, Context context, d1_2 state, d.k_2 callback, int i) {
        this.index = i;
        this.permission = ensureCameraPermission;
        this.context = context;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // All fields are final, so repeated calls on one instance always pass the same
                // four captured values.
                return AvatarPickerKt.requestCameraPermission(this.permission, this.context, this.state, this.callback);
            default:
                return ChatAttachmentPickerKt.requestCameraPermission(this.permission, this.context, this.state, this.callback);
        }
    }
}
