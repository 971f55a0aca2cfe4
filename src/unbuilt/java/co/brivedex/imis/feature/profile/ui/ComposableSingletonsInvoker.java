/*
 * Two-argument function that routes a call to one of thirty fixed UI-content bodies chosen by
 * index. None of the bodies captures any state, so an instance is defined by its index alone.
 * Indices 0–5 go to the edit-profile screen, 6–9 to the introduce route, 10–14 to the profile
 * screen, 16–19 to the search screen and 20 onward to the chat screen. Nearly every branch treats
 * its arguments as a Composer and an Integer; index 15 is the exception.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.profile.presentation.Referral;
import co.brivedex.imis.feature.search.ui.ComposableSingletons$SearchScreenKt;
import co.brivedex.imis.feature.support.ui.ComposableSingletons$ChatScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsInvoker implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;

    public ComposableSingletonsInvoker(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and passed boxed rather than unboxed to int, so a
        // null there reaches the target instead of failing in this method.
        switch (this.index) {
            case 0:
                return ComposableSingletons$EditProfileScreenKt.dateRangeIcon((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$EditProfileScreenKt.keyboardArrowDownIcon((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$EditProfileScreenKt.closeButtonAlt((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$EditProfileScreenKt.closeButton((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$EditProfileScreenKt.searchText((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$EditProfileScreenKt.searchIcon((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$IntroduceRouteKt.titleText((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$IntroduceRouteKt.backButton((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$IntroduceRouteKt.copyCodeRow((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$IntroduceRouteKt.copyLinkRow((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$ProfileScreenKt.titleText((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$ProfileScreenKt.takePhotoText((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$ProfileScreenKt.galleryIcon((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$ProfileScreenKt.pickGalleryText((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$ProfileScreenKt.brandIcon((Composer) obj, (Integer) obj2);
            case 15:
                // Index 15 reads its arguments in a different shape: the first is cast to Integer
                // and the second to Referral. A caller that passes a Composer first gets a
                // ClassCastException here, and this is the only branch whose first argument is not
                // a Composer.
                return IntroduceRouteKt.referralKey((Integer) obj, (Referral) obj2);
            case 16:
                // Indices 16–19 call bodies held in the search screen's singleton holder, which is
                // imported from another feature package.
                return ComposableSingletons$SearchScreenKt.SearchTitleContent((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$SearchScreenKt.BackButtonContent((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$SearchScreenKt.SearchPlaceholderContent((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$SearchScreenKt.SearchIconContent((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$ChatScreenKt.backButton((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$ChatScreenKt.fileAttachment((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$ChatScreenKt.attachIcon((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$ChatScreenKt.inputPlaceholder((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$ChatScreenKt.attachButton((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$ChatScreenKt.closeIcon((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$ChatScreenKt.cameraAttachment((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$ChatScreenKt.chatIcon((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$ChatScreenKt.galleryAttachment((Composer) obj, (Integer) obj2);
            default:
                // Index 29 lands here, and so does every out-of-range index, including negatives,
                // because the switch does no bounds check.
                return ComposableSingletons$ChatScreenKt.copyIcon((Composer) obj, (Integer) obj2);
        }
    }
}
