/*
 * Implements e_2 for two content functions that take a single string. invoke casts its two
 * arguments to n_2 and Integer, then forwards the stored text to the function that kind selects.
 */
package co.brivedex.imis.core.ui.component;

import bf.e_2;

import g2.n_2;

public final class ContentScreenLambda implements e_2 {
    public final int kind;
    public final String text;

    public ContentScreenLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        n_2 composer = (n_2) composerArg;
        int changed = (Integer) changedArg;
        // Only kind 0 reaches titleContent; every other value, negatives included, falls through
        // to placeholderContent.
        switch (kind) {
            case 0:
                return ImisHtmlContentScreenKt.titleContent(this.text, composer, changed);
            default:
                return ImisSearchFieldKt.placeholderContent(this.text, composer, changed);
        }
    }
}
