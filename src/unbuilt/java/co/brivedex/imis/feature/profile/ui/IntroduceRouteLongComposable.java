/*
 * Two-argument function that draws one share-channel control from a captured long id, target
 * object, string, action and int. Index 0 draws the text button and any other index the icon
 * button. The target is held as Object and cast at call time: to e3.b_2 for index 0 and to f3.f_2
 * otherwise.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntroduceRouteLongComposable implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final long id;
    public final Object target;
    public final String value;
    public final Function0 action;
    public final int arg;

    /**
     * The last int selects the branch and the one before it is stored as arg, so swapping them
     * changes both the branch and the passed value.
     */
    public IntroduceRouteLongComposable(long j, Object obj, String str, Function0 action, int i, int i2) {
        this.index = i2;
        this.id = j;
        this.target = obj;
        this.value = str;
        this.action = action;
        this.arg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return IntroduceRouteKt.showShareChannelButton(this.id, (e3.b_2) this.target, this.value, this.action, this.arg, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return IntroduceRouteKt.showShareChannelIconButton(this.id, (f3.f_2) this.target, this.value, this.action, this.arg, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
