/*
 * A two-argument callable behind three screen bodies: kind 0 renders blog screen content, kind 1
 * renders gifts content, and kind 2 renders contact-us route content. Fields are typed Object so
 * one set can carry each form's values, and invoke casts them back according to kind before
 * appending its two call arguments. The first constructor takes kind from its caller and suits
 * kinds 0 and 1. The second fixes kind 2 and puts a view model, a launcher and a context into the
 * same slots.
 */
package co.brivedex.imis.feature.blog.ui;

import android.content.Context;

import co.brivedex.imis.feature.blog.presentation.BlogUiState;
import co.brivedex.imis.feature.gifts.presentation.GiftsUiState;
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;

import d.k_2;

import g2.b1_2;
import g2.d1_2;
import g2.n_2;
import g2.w2_2;

public final class BlogScreenContentLambda implements bf.e_2 {
    /**
     * Holds an o6.b_2 for kinds 0 and 1, and a Context for kind 2.
     */
    public final Object host;
    public final Object onNavigate;
    public final Object state;
    /**
     * Holds a String for kinds 0 and 1, and a b1_2 for kind 2.
     */
    public final Object modifier;
    public final bf.a_2 onBack;
    public final w2_2 title;
    public final int kind;

    /**
     * The value types taken here match only the casts for kinds 0 and 1; kind 2 expects the types
     * stored by the second constructor.
     */
    public BlogScreenContentLambda(Object state, bf.c_2 onNavigate, o6.b_2 host, String modifier, bf.a_2 onBack, d1_2 title, int kind) {
        this.kind = kind;
        this.state = state;
        this.onNavigate = onNavigate;
        this.host = host;
        this.modifier = modifier;
        this.onBack = onBack;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                return BlogScreenKt.blogScreenContent((BlogUiState) this.state, (bf.c_2) this.onNavigate, (o6.b_2) this.host, (String) this.modifier, this.onBack, (d1_2) this.title, (n_2) obj, ((Integer) obj2).intValue());
            case 1:
                return GiftsScreenKt.renderGiftsContent((GiftsUiState) this.state, (bf.c_2) this.onNavigate, (o6.b_2) this.host, (String) this.modifier, this.onBack, (d1_2) this.title, (n_2) obj, ((Integer) obj2).intValue());
            default:
                // Argument order differs from the other two branches: onBack comes before
                // modifier, and title is passed as the w2_2 field without a d1_2 cast.
                return ContactUsRouteKt.renderRouteContent((ContactUsViewModel) this.state, (k_2) this.onNavigate, (Context) this.host, this.onBack, (b1_2) this.modifier, this.title, (n_2) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Always kind 2, so a view model built through this constructor can only reach the contact-us
     * branch.
     */
    public BlogScreenContentLambda(ContactUsViewModel contactUsViewModel, k_2 launcher, Context context, bf.a_2 onBack, b1_2 modifier, d1_2 title) {
        this.kind = 2;
        this.state = contactUsViewModel;
        this.onNavigate = launcher;
        this.host = context;
        this.onBack = onBack;
        this.modifier = modifier;
        this.title = title;
    }
}
