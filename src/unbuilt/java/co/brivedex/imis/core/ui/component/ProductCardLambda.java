/*
 * Stores the full argument list for a product card call, including three int values, and replays
 * it on invoke with the two call arguments appended. Both branches forward the same fields in the
 * same order and differ only in the model cast and the target function. A switchCase of 0 expects
 * product to be an ImisProductCardModel, and any other value expects an
 * ImisRelatedProductCardModel.
 */
package co.brivedex.imis.core.ui.component;

import bf.a_2;
import bf.e_2;

import g2.n_2;

import o4.f_2;

// Restart lambda for the product card composables; switchCase selects the plain or related card.
public final class ProductCardLambda implements e_2 {

    public final Object product;
    public final a_2 onClick;
    public final s2.r_2 colors;
    public final f_2 shape;
    public final float elevation;
    public final Integer badge;
    public final boolean selected;
    public final a_2 arg1;
    public final a_2 arg2;
    public final a_2 arg3;
    public final a_2 arg4;
    public final a_2 arg5;
    public final int changedBits;
    public final int changedBits1;
    public final int defaultBits;
    /**
     * Supplied by the caller rather than fixed per constructor; only 0 is treated specially, and
     * every other value takes the related-card branch.
     */
    public final int switchCase;

    public ProductCardLambda(Object product, a_2 onClick, s2.r_2 colors, f_2 shape, float elevation, Integer badge, boolean selected, a_2 arg1, a_2 arg2, a_2 arg3,
            a_2 arg4, a_2 arg5, int changed, int changed1, int defaults, int switchCase) {
        this.switchCase = switchCase;
        this.product = product;
        this.onClick = onClick;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.badge = badge;
        this.selected = selected;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedBits = changed;
        this.changedBits1 = changed1;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchCase) {
            case 0:
                {
                    ImisProductCardModel model = (ImisProductCardModel) this.product;
                    n_2 composer = (n_2) obj;
                    // obj2 is unboxed here, so a null throws NullPointerException before the card
                    // function runs.
                    int intValue = ((Integer) obj2).intValue();
                    return ImisProductCardKt.productCardContent(model, this.onClick, this.colors, this.shape, this.elevation, this.badge, this.selected, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.changedBits, this.changedBits1, this.defaultBits, composer, intValue);
                }
            default:
                {
                    // A product of the other model type throws ClassCastException here, since
                    // nothing at construction checks it against switchCase.
                    ImisRelatedProductCardModel model = (ImisRelatedProductCardModel) this.product;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ImisRelatedProductCardKt.callImisRelatedProductCard(model, this.onClick, this.colors, this.shape, this.elevation, this.badge, this.selected, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.changedBits, this.changedBits1, this.defaultBits, composer, intValue);
                }
        }
    }
}
