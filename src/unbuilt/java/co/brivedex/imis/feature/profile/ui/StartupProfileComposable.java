/*
 * Two-argument function that renders a captured string and int. Index 0 draws them as the profile
 * screen's user-group chip, and any other index as the startup screen's update divider label.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.startup.ui.StartupScreenKt;

import kotlin.jvm.functions.Function2;

public final class StartupProfileComposable implements Function2 {

    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final String text;
    public final int number;

    /**
     * The trailing int is the selector and the middle one is the captured number. For example,
     * ("a", 3, 0) draws the chip with 3.
     */
    public StartupProfileComposable(String str, int i, int i2) {
        this.index = i2;
        this.text = str;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ProfileScreenKt.callUserGroupChip(this.text, this.number, composer, i2);
            default:
                return StartupScreenKt.updateDividerLabel(this.text, this.number, composer, i2);
        }
    }
}
