/*
 * Two-argument callback whose behavior is chosen by kind S, with every kind using the state holder
 * T. Kinds 0 and 1 compute a color with l5_2.c from two o4.k_2 values and write it into T, wrapped
 * in z2.o0_2. Kind 2, kind 3 and any other value call the blog search icon, gifts screen or
 * contact-us content function with T, the composer and the changed flags.
 */
package c2;

import co.brivedex.imis.feature.blog.ui.BlogScreenKt;
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;

public final class n_2 implements bf.e_2 {
    public final int S;
    public final g2.d1_2 T;

    public n_2(g2.d1_2 state, int kind) {
        S = kind;
        T = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any kind above 3 falls to the contact-us content, not only 4.
        switch (S) {
            case 0:
                {
                    long color = l5_2.c((o4.k_2) first, (o4.k_2) second);
                    z2.o0_2 wrapped = new z2.o0_2(color);
                    T.setValue(wrapped);
                    return me.z_2.a;
                }
            case 1:
                {
                    long color = l5_2.c((o4.k_2) first, (o4.k_2) second);
                    z2.o0_2 wrapped = new z2.o0_2(color);
                    T.setValue(wrapped);
                    return me.z_2.a;
                }
            case 2:
                {
                    g2.n_2 composer = (g2.n_2) first;
                    int changed = (Integer) second;
                    return BlogScreenKt.searchIconContent(T, composer, changed);
                }
            case 3:
                {
                    g2.n_2 composer = (g2.n_2) first;
                    int changed = (Integer) second;
                    return GiftsScreenKt.giftsScreenContent(T, composer, changed);
                }
            default:
                {
                    g2.n_2 composer = (g2.n_2) first;
                    int changed = (Integer) second;
                    return ContactUsRouteKt.contactUsContent(T, composer, changed);
                }
        }
    }
}
