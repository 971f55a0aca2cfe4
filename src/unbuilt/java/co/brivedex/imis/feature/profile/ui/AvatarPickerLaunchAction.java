/*
 * Zero-argument action that hands a captured context, state object and callback to one of two
 * camera routines. Index 0 runs the avatar picker's camera capture, and every other index runs the
 * chat attachment picker's camera-output handler.
 */
package co.brivedex.imis.feature.profile.ui;

import android.content.Context;

import co.brivedex.imis.feature.support.ui.ChatAttachmentPickerKt;

import g2.d1_2;
import kotlin.jvm.functions.Function0;

public final class AvatarPickerLaunchAction implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final d.k_2 callback;
    public final Context context;
    public final d1_2 state;

    public AvatarPickerLaunchAction(Context context, d1_2 state, d.k_2 callback, int i) {
        this.index = i;
        this.context = context;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Returns whatever the routine returns, since invoke() adds no result of its own.
                return AvatarPickerKt.launchCameraCapture(this.context, this.state, this.callback);
            default:
                return ChatAttachmentPickerKt.onCameraOutputReady(this.context, this.state, this.callback);
        }
    }
}
