/*
 * Binds a c_2 callback and a string into a no-argument action, used for a catalog filter string
 * click and the two edit-profile gender toggles.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;

public final class TextActionLambda implements bf.a_2 {
    public final String ScrollBar;
    public final int read;
    public final c_2 write;

    /**
     * i8 picks the case: 0 calls onFilterStringClick, 1 calls toggleMaleGender, and 2 or any other
     * value calls toggleFemaleGender. Each receives the callback, then the string.
     */
    public TextActionLambda(c_2 oneArgFunction, int i8, String str) {
        this.read = i8;
        this.write = oneArgFunction;
        this.ScrollBar = str;
    }

    @Override // bf.a_2
    public final Object invoke() {
        int i8 = this.read;
        switch (i8) {
            case 0:
                return CatalogScreenKt.onFilterStringClick(this.write, this.ScrollBar);
            case 1:
                return EditProfileScreenKt.toggleMaleGender(this.write, this.ScrollBar);
            default:
                return EditProfileScreenKt.toggleFemaleGender(this.write, this.ScrollBar);
        }
    }
}
