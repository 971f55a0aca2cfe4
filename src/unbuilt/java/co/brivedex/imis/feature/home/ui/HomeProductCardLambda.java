/*
 * Replays one of two composable calls with the exact arguments captured at construction: a home
 * product card render, or a call to ne_2.a with card styling values. Each constructor sets classId
 * and spreads its arguments over shared untyped slots, so the same field holds different types per
 * branch. For example, third holds an Integer count in branch 0 but the one-argument callback in
 * branch 1. invoke() casts the slots back in the order each target expects.
 */
package co.brivedex.imis.feature.home.ui;

import app.dispatch.w0_2;

import co.brivedex.imis.feature.home.domain.model.HomeProduct;

import e1.o0_2;

import app.support.ne_2;

import g2.b_2;

import h1.z_2;

public final class HomeProductCardLambda implements bf.e_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final s2.r_2 modifier;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Passed through unchanged in branch 0; branch 1 sets its low bit before use.
     */
    public final int changed;
    public final int defaults;

    public HomeProductCardLambda(HomeProduct homeProduct, boolean flag, bf.a_2 primaryAction, s2.r_2 modifier, Integer count, bf.a_2 secondAction, bf.a_2 thirdAction, bf.a_2 fourthAction, bf.a_2 fifthAction, bf.a_2 sixthAction, int i, int i2) {
        this.classId = 0;
        this.first = homeProduct;
        this.flag = flag;
        this.second = primaryAction;
        this.modifier = modifier;
        this.third = count;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.sixth = fourthAction;
        this.seventh = fifthAction;
        this.eighth = sixthAction;
        this.changed = i;
        this.defaults = i2;
    }

    public HomeProductCardLambda(s2.r_2 modifier, z_2 cardColors, h1.c_2 cardTypography, o0_2 cardElevation, w0_2 analyticsLogger, boolean flag, y0.i_2 cardBorder, e1.h_2 cardPadding, e1.f_2 cardInteraction, bf.c_2 oneArgFunction, int i, int i2) {
        this.classId = 1;
        this.modifier = modifier;
        this.first = cardColors;
        this.second = cardTypography;
        this.fourth = cardElevation;
        this.fifth = analyticsLogger;
        this.flag = flag;
        this.sixth = cardBorder;
        this.seventh = cardPadding;
        this.eighth = cardInteraction;
        // The callback lands in third, not the last slot, while the elevation goes to fourth;
        // invoke() relies on this mapping when it casts.
        this.third = oneArgFunction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        int i = (int) obj2;
        switch (classId) {
            case 0:
                // Branch 0 passes changed and defaults as stored, plus the composer and the int
                // taken from the second argument.
                return HomeScreenKt.renderHomeProductCard((HomeProduct) this.first, this.flag, (bf.a_2) this.second, this.modifier, (Integer) this.third, (bf.a_2) this.fourth, (bf.a_2) this.fifth, (bf.a_2) this.sixth, (bf.a_2) this.seventh, (bf.a_2) this.eighth, this.changed, this.defaults, (g2.n_2) obj, i);
            default:
                g2.n_2 composer = (g2.n_2) obj;
                // Low bit forces the recomposed call to run.
                int changedFlags = b_2.E(this.changed | 1);
                int defaultFlags = b_2.E(this.defaults);
                ne_2.a(this.modifier, (z_2) this.first, (h1.c_2) this.second, (o0_2) this.fourth, (w0_2) this.fifth, this.flag, (y0.i_2) this.sixth, (e1.h_2) this.seventh, (e1.f_2) this.eighth, (bf.c_2) this.third, composer, changedFlags, defaultFlags);
                return me.z_2.a;
        }
    }
}
