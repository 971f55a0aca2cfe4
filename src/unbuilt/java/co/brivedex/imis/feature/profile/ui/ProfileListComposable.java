/*
 * Three-argument function whose captured target is cast at call time. Indices 0 and 1 treat the
 * target as w2_2 and the first argument as g1.c_2, drawing the introduce route's reagents item or
 * referrals-count header. Any other index treats the target as a List and the first argument as
 * e1.s_2, drawing the profile user-group card.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import g2.w2_2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ProfileListComposable implements Function3 {

    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Object target;

    public ProfileListComposable(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return IntroduceRouteKt.reagentsItem((w2_2) this.target, (g1.c_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return IntroduceRouteKt.referralsCountHeader((w2_2) this.target, (g1.c_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ProfileScreenKt.callUserGroupCard((List) this.target, (e1.s_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
