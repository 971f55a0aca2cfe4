/*
 * Renders one lazy-list item for the catalog, search or favorites screen from a four-argument
 * invoke: the item scope, the item's index, the composer and an integer. All variants share the
 * captured o6.b_2, w2_2, c_2 and bf.a_2, while write carries either a second w2_2 or an extra c_2
 * depending on the constructor.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

import g2.w2_2;

public final class SelectionContentLambda implements bf.g_2 {
    public final c_2 AudioAttributesCompatApi21;
    public final bf.a_2 FastBlur;
    public final o6.b_2 Recreator;
    public final w2_2 activity;
    public final int read;
    // Holds a w2_2 for variants 0 and 1, a c_2 for variant 2.
    public final Object write;

    /**
     * The six-argument form serves variants 0 and 1, chosen by i8. Parameter names do not match
     * storage: extra lands in AudioAttributesCompatApi21 and list in FastBlur, and invoke reads
     * them from those fields.
     */
    public SelectionContentLambda(o6.b_2 state, w2_2 delegateState, w2_2 delegateState2, c_2 extra, bf.a_2 list, int i8) {
        this.read = i8;
        this.Recreator = state;
        this.activity = delegateState;
        this.AudioAttributesCompatApi21 = extra;
        this.FastBlur = list;
        this.write = delegateState2;
    }

    /**
     * The five-argument form fixes variant 2 and stores the trailing oneArgFunction in write,
     * which the default branch casts back to c_2.
     */
    public SelectionContentLambda(o6.b_2 searchActionState, w2_2 delegateState, c_2 listState, bf.a_2 extra, c_2 oneArgFunction) {
        this.read = 2;
        this.activity = delegateState;
        this.Recreator = searchActionState;
        this.AudioAttributesCompatApi21 = listState;
        this.FastBlur = extra;
        this.write = oneArgFunction;
    }

    @Override // bf.g_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        g1.c_2 lazyItemScope;
        w2_2 delegateState;
        o6.b_2 listState;
        bf.a_2 state;
        c_2 extra;
        Object obj5 = this.write;
        // The index obj2 and the last integer are unboxed before the switch, so a null in either
        // throws NullPointerException for every variant.
        int iIntValue = ((Integer) obj2).intValue();
        g2.n_2 composer = (g2.n_2) obj3;
        int iIntValue2 = ((Integer) obj4).intValue();
        // Cases 0 and 1 pass identical arguments in identical order and differ only in callee. The
        // default passes the c_2 from write after the bf.a_2, whereas cases 0 and 1 pass their
        // w2_2 from write in third place.
        switch (this.read) {
            case 0:
                delegateState = (w2_2) obj5;
                lazyItemScope = (g1.c_2) obj;
                state = this.FastBlur;
                extra = this.AudioAttributesCompatApi21;
                listState = this.Recreator;
                return CatalogScreenKt.renderCatalogContent(listState, this.activity, delegateState, extra, state, lazyItemScope, iIntValue, composer, iIntValue2);
            case 1:
                delegateState = (w2_2) obj5;
                lazyItemScope = (g1.c_2) obj;
                state = this.FastBlur;
                extra = this.AudioAttributesCompatApi21;
                listState = this.Recreator;
                return SearchScreenKt.renderProductItem(listState, this.activity, delegateState, extra, state, lazyItemScope, iIntValue, composer, iIntValue2);
            default:
                return FavoritesScreenKt.favoritesProductsContent(this.Recreator, this.activity, this.AudioAttributesCompatApi21, this.FastBlur, (c_2) obj5, (g1.c_2) obj, iIntValue, composer, iIntValue2);
        }
    }
}
