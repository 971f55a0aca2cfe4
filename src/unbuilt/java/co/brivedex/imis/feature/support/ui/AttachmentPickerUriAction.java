/*
 * Wraps one picker result callback. invoke casts its argument to Uri and passes it, with the
 * stored Context, onPicked and onCancel, to an image or file handler in ChatAttachmentPickerKt,
 * then returns whatever that handler returns.
 */
package co.brivedex.imis.feature.support.ui;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Handles a picked attachment Uri; variant selects which picker callback is used.
public final class AttachmentPickerUriAction implements Function1 {
    /**
     * 0 routes to handlePickedImage; every other value, negatives included, routes to
     * handlePickedFile.
     */
    public final int variant;
    public final Context context;
    public final Function1 onPicked;
    public final Function0 onCancel;

    public AttachmentPickerUriAction(Context context, Function1 onPicked, Function0 onCancel, int variant) {
        this.variant = variant;
        this.context = context;
        this.onPicked = onPicked;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (variant) {
            case 0:
                {
                    Function0 cancel = onCancel;
                    // A non-Uri argument throws ClassCastException; null passes the cast and
                    // reaches the handler as null.
                    Uri uri = (Uri) arg0;
                    return ChatAttachmentPickerKt.handlePickedImage(context, onPicked, cancel, uri);
                }
            default:
                {
                    Function0 cancel = onCancel;
                    Uri uri = (Uri) arg0;
                    return ChatAttachmentPickerKt.handlePickedFile(context, onPicked, cancel, uri);
                }
        }
    }
}
