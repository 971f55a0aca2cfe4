package co.brivedex.imis.feature.home.ui.club;

import bf.a_2;

import co.brivedex.imis.feature.support.ui.ChatAttachmentPickerKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;

import d.k_2;

/** Shared no-argument lambda class; {@link #kind} selects the call target. */
public final class ClubCallbackSupplier implements a_2 {

    /** Selects which of the four targets {@link #invoke()} calls. */
    public final int kind;
    /**
     * Passed unchanged to whichever target the kind selects; the same object is handed to all four
     * targets.
     */
    public final k_2 source;

    public ClubCallbackSupplier(final k_2 source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return switch (this.kind) {
            case 0 -> ClubBarcodeScannerScreenKt.requestCameraPermission(this.source);
            case 1 -> ChatAttachmentPickerKt.launchGalleryPicker(this.source);
            case 2 -> ChatAttachmentPickerKt.launchFilePicker(this.source);
            // Any kind other than 0, 1 or 2 falls through to this branch, so an out-of-range kind
            // still calls a target.
            default -> ContactUsRouteKt.launchImagePicker(this.source);
        };
    }
}
