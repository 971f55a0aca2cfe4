/*
 * Provides the colors, shapes and composable parts of a thumb-and-track control. d builds one i9_2
 * color set per s1_2 scheme and caches it in scheme.j0. e draws a rounded rectangle with separate
 * start and end radii through one shared static path. a renders the thumb and narrows it while
 * interactions are active. b fills in default drawers, gap and corner size and forwards to c,
 * which remembers an m9 drawer for the track; each composable ends by registering a restart lambda
 * (j9_2 or l9) that holds its arguments.
 */
package c2;

import androidx.compose.foundation.layout.FillElement;

public final class n9_2 {
    /**
     * Single shared instance; a, b and c are instance methods, so callers reach them through this
     * object.
     */
    public static final n9_2 a = new n9_2();
    public static final float b = f2.t0_2.o;
    /**
     * c copies b, so both hold the same value read once from f2.t0_2.o when the class loads.
     */
    public static final float c = n9_2.b;
    /**
     * One path object reused by every call to e instead of allocating a new one per draw.
     */
    public static final z2.g_2 d = z2.i_2.a();

    /**
     * Returns the i9_2 cached on the scheme read from the composition local t1_2.a, and builds it
     * on first use. Because the result is stored in scheme.j0, each scheme instance computes its
     * colors once, while a different scheme object gets a fresh set.
     */
    public static i9_2 d(g2.n_2 composer) {
        g2.x2_2 schemeLocal = t1_2.a;
        s1_2 scheme = (s1_2) ((g2.s_2) composer).k(schemeLocal);
        i9_2 cached = scheme.j0;
        // Cache miss: each color is read from the scheme with t1_2.c. The repeated reads for the
        // muted and accent tokens fill separate constructor slots with the same value.
        if (cached == null) {
            long thumbColor = t1_2.c(scheme, f2.t0_2.i);
            f2.n_2 accentToken = f2.t0_2.b;
            long accentColor = t1_2.c(scheme, accentToken);
            f2.n_2 mutedToken = f2.t0_2.m;
            long mutedColor = t1_2.c(scheme, mutedToken);
            long mutedColorAgain = t1_2.c(scheme, mutedToken);
            long accentColorAgain = t1_2.c(scheme, accentToken);
            long disabledBase = t1_2.c(scheme, f2.t0_2.e);
            // The disabled thumb takes the base color with alpha f2.t0_2.f applied by z2.p_2.b,
            // then passes it with scheme.p to z2.g0_2.k.
            long disabledThumbColor = z2.g0_2.k(z2.p_2.b(f2.t0_2.f, disabledBase), scheme.p);
            f2.n_2 disabledAccentToken = f2.t0_2.c;
            long disabledAccentBase = t1_2.c(scheme, disabledAccentToken);
            float disabledAccentAlpha = f2.t0_2.d;
            // The disabled accent and muted colors each apply their own alpha token to their base
            // color. The later "Again" values repeat the same computation for their own slots.
            long disabledAccentColor = z2.p_2.b(disabledAccentAlpha, disabledAccentBase);
            f2.n_2 disabledMutedToken = f2.t0_2.g;
            long disabledMutedBase = t1_2.c(scheme, disabledMutedToken);
            float disabledMutedAlpha = f2.t0_2.h;
            long disabledMutedColor = z2.p_2.b(disabledMutedAlpha, disabledMutedBase);
            long disabledMutedColorAgain = z2.p_2.b(disabledMutedAlpha, t1_2.c(scheme, disabledMutedToken));
            long disabledAccentColorAgain = z2.p_2.b(disabledAccentAlpha, t1_2.c(scheme, disabledAccentToken));
            // The assignment stores the new set in the scheme and returns it in one step, so the
            // next call with this scheme takes the cached branch.
            return scheme.j0 = new i9_2(thumbColor, accentColor, mutedColor, mutedColorAgain, accentColorAgain,
                    disabledThumbColor, disabledAccentColor, disabledMutedColor, disabledMutedColorAgain,
                    disabledAccentColorAgain);
        }
        return cached;
    }

    /**
     * Fills a rounded rectangle at offset with the given color, rounding the start edge with
     * startRadius and the end edge with endRadius. Size is read as width in the high 32 bits and
     * height in the low 32 bits. Each corner value repeats its radius in both halves, so x and y
     * radii are equal.
     */
    public static void e(b3.e_2 drawScope, a1.q1_2 orientation, long offset, long size, long color, float startRadius,
            float endRadius) {
        // Corner radii packed as (x, y) pairs with equal components.
        long startCorner = (long) Float.floatToRawIntBits(startRadius) << 32
                | Float.floatToRawIntBits(startRadius) & 0xffffffffL;
        long endCorner = (long) Float.floatToRawIntBits(endRadius) << 32
                | Float.floatToRawIntBits(endRadius) & 0xffffffffL;
        y2.c_2 roundRect;
        // The vertical branch puts startCorner in the first two corner slots of y2.c_2 and
        // endCorner in the last two, while the horizontal branch uses start, end, end, start.
        // Example: radii 2 and 8 give (2, 2, 8, 8) when vertical and (2, 8, 8, 2) when horizontal.
        if (orientation == a1.q1_2.Vertical) {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            // Repacks width into the high half and height into the low half before eb.w1_2.a
            // builds the rectangle from offset and size.
            y2.b_2 rect = eb.w1_2.a(offset, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
            roundRect = new y2.c_2(rect.a, rect.b, rect.c, rect.d, startCorner, startCorner, endCorner, endCorner);
        } else {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            y2.b_2 rect = eb.w1_2.a(offset, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
            roundRect = new y2.c_2(rect.a, rect.b, rect.c, rect.d, startCorner, endCorner, endCorner, startCorner);
        }
        // Every call shares this path instance, so the append, the draw with color and the i()
        // call all run in sequence before the method returns.
        z2.g_2 path = n9_2.d;
        z2.g_2.c(path, roundRect);
        b3.e_2.Z(drawScope, path, color, 0.0F, null, 60);
        path.i();
    }

    /**
     * Composes the thumb. It remembers a collection of interactions fed by an effect that observes
     * interactionSource, and sizes the thumb from thumbSize, halving the width while that
     * collection is non-empty; enabled picks colors.a and disabled picks colors.f.
     */
    public final void a(c1.k_2 interactionSource, s2.r_2 modifier, i9_2 colors, boolean enabled, long thumbSize,
            g2.n_2 composer, int changed) {
        g2.s_2 impl = (g2.s_2) composer;
        impl.c0(-290277409);
        // dirty packs a 3-bit group per parameter above bit 0. The interactionSource group gets 4
        // when impl.g reports a change and 2 otherwise, unless changed & 6 already holds bits. The
        // modifier and thumbSize groups are fixed at 0x30 and 0x6000.
        int dirty = ((changed & 6) == 0 ? changed | (impl.g(interactionSource) ? 4 : 2) : changed) | 0x30
                | (impl.g(colors) ? 256 : 128) | (impl.h(enabled) ? 2048 : 1024)
                | 0x6000;
        int zero = 0;
        s2.r_2 actualModifier;
        // Mask 0x12493 keeps bit 0 and the lowest bit of each group, and the result is compared
        // with 0x12492 (74898). impl.S gets bit 0 and that comparison; when it returns false, the
        // else branch calls impl.V() and keeps the passed modifier.
        if (impl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            impl.X();
            // When bit 0 of changed is set and impl.B() is false, the passed modifier and
            // thumbSize are kept. Otherwise thumbSize becomes ca_2.c and the modifier becomes
            // s2.o_2.b.
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                actualModifier = modifier;
            } else {
                thumbSize = ca_2.c;
                actualModifier = s2.o_2.b;
            }
            impl.r();
            Object remembered = impl.P();
            g2.v0_2 empty = g2.m_2.a;
            // impl.P() returning the sentinel g2.m_2.a means no value is stored yet, so a new
            // q2.o_2 is created and stored with impl.l0.
            if (remembered == empty) {
                remembered = new q2.o_2();
                impl.l0(remembered);
            }
            q2.o_2 interactions = (q2.o_2) remembered;
            // A group value of 4 in bits 1-3 means impl.g flagged interactionSource as changed,
            // which forces a new a1.i1_2 so the effect follows the new source.
            int sourceChanged = (dirty & 0xe) == 4 ? 1 : zero;
            Object effect = impl.P();
            if (sourceChanged != 0 || effect == empty) {
                effect = new a1.i1_2(interactionSource, interactions, null, 11);
                impl.l0(effect);
            }
            g2.b_2.g((bf.e_2) effect, impl, interactionSource);
            long size;
            // Example: a thumbSize of width 4 and height 44 becomes width 2 and height 44 while
            // any interaction is recorded. The width is read with o4.h_2.b and the height with
            // o4.h_2.a.
            if (!interactions.isEmpty()) {
                // Halve the width while the thumb is being interacted with.
                float halfWidth = o4.h_2.b(thumbSize) / 2;
                float height = o4.h_2.a(thumbSize);
                size = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            } else {
                size = thumbSize;
            }
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            // The modifier chain sets the size from the packed value and passes interactionSource
            // to androidx.compose.foundation.a_2.h. It then applies the enabled-dependent color
            // with a shape from w8_2.b(f2.t0_2.k).
            e1.c_2.a(impl,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.c_2.n(actualModifier,
                    o4.h_2.b(size), o4.h_2.a(size)), interactionSource), enabled ? colors.a : colors.f, w8_2.b(f2.t0_2.k, impl)));
        } else {
            impl.V();
            actualModifier = modifier;
        }
        // j9_2 carries the same arguments, including the original changed flags, so the scope can
        // run a again.
        g2.y1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new j9_2(this, interactionSource, actualModifier, colors, enabled, thumbSize, changed);
        }
    }

    /**
     * Fills in defaults and forwards to c. When defaults apply, the indicator drawer is a
     * remembered k9_2 built from colors and enabled, and the tick drawer is z1.U, remembered once.
     * gapSize, cornerSize and the modifier then come from ca_2.d, ca_2.e and s2.o_2.b.
     */
    public final void b(f8 state, s2.r_2 modifier, boolean enabled, i9_2 colors, bf.e_2 indicatorDrawer,
            bf.f_2 tickDrawer, float gapSize, float cornerSize, g2.n_2 composer,
            int changed) {
        g2.s_2 impl = (g2.s_2) composer;
        impl.c0(-541824132);
        int dirty = ((changed & 6) == 0 ? (impl.i(state) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.g(colors) ? 2048 : 1024;
        }
        // The groups for indicatorDrawer, tickDrawer, gapSize and cornerSize are fixed by 0x2000
        // and 0xdb0000 rather than compared. The group for this object at bits 25-27 comes from
        // impl.g(this).
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0xdb0000;
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= impl.g(this) ? 67108864 : 33554432;
        }
        int zero = 0;
        s2.r_2 actualModifier;
        bf.f_2 actualTickDrawer;
        bf.e_2 actualIndicatorDrawer;
        if (impl.S(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            impl.X();
            int flags;
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                // Both branches clear the indicatorDrawer group (0xe000) from the flags that are
                // passed on.
                flags = dirtyAll & ~0xe000;
                actualModifier = modifier;
                actualIndicatorDrawer = indicatorDrawer;
                actualTickDrawer = tickDrawer;
            } else {
                // The indicator is rebuilt when colors or enabled changed. Colors counts when its
                // group equals 2048, or when its bits XOR 0xc00 exceed 2048 and impl.g(colors) is
                // true. Enabled counts when its group equals 256.
                int invalid = ((dirtyAll & 0x1c00 ^ 0xc00) > 2048 && impl.g(colors) || (dirtyAll & 0xc00) == 2048 ? 1 : 0)
                        | ((dirtyAll & 0x380) == 256 ? 1 : zero);
                Object remembered = impl.P();
                g2.v0_2 empty = g2.m_2.a;
                if (invalid != 0 || remembered == empty) {
                    remembered = new k9_2(colors, enabled, 0);
                    impl.l0(remembered);
                }
                actualIndicatorDrawer = (bf.e_2) remembered;
                flags = dirtyAll & ~0xe000;
                Object rememberedTick = impl.P();
                if (rememberedTick == empty) {
                    rememberedTick = z1.U;
                    impl.l0(rememberedTick);
                }
                actualTickDrawer = (bf.f_2) rememberedTick;
                gapSize = ca_2.d;
                cornerSize = ca_2.e;
                actualModifier = s2.o_2.b;
            }
            impl.r();
            // Shifting by 3 moves each group up one slot to match c, whose layout has an extra
            // group at bits 4-6 (filled here with 0x30) between state and modifier. State keeps
            // its place through flags & 0xe. Example: enabled's 256 at bits 7-9 becomes 2048 at
            // bits 10-12, which is c's enabled group.
            int shifted = flags << 3;
            c(state, actualModifier, enabled, colors, actualIndicatorDrawer, actualTickDrawer, gapSize, cornerSize, impl,
                    flags & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                    | 0xe000000 & shifted | shifted & 0x70000000);
        } else {
            impl.V();
            actualModifier = modifier;
            actualIndicatorDrawer = indicatorDrawer;
            actualTickDrawer = tickDrawer;
        }
        // l9 with kind 0 reruns b with the substituted modifier, drawers and sizes.
        g2.y1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new l9(this, state, actualModifier, enabled, colors, actualIndicatorDrawer, actualTickDrawer,
                    gapSize, cornerSize, changed, 0);
        }
    }

    /**
     * Draws the track. It resolves inactive, active, marker and accent colors for the enabled
     * state, then applies layout.c_2.d with 1.0F and c_2.f with ca_2.a. It attaches a remembered
     * w_2(1) through ui.layout.a_2.b and passes a remembered m9 that holds state, colors, gap,
     * corner size and both drawers to eb.h1_2.a.
     */
    public final void c(f8 state, s2.r_2 modifier, boolean enabled, i9_2 colors, bf.e_2 indicatorDrawer,
            bf.f_2 tickDrawer, float gapSize, float cornerSize, g2.n_2 composer,
            int changed) {
        g2.s_2 impl = (g2.s_2) composer;
        impl.c0(-1719396904);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // This slot at bits 4-6 is compared against the constant Float.NaN rather than a
            // parameter; b fills it with 0x30.
            dirty |= impl.d(Float.NaN) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.g(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.i(indicatorDrawer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.i(tickDrawer) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.d(gapSize) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.d(cornerSize) ? 67108864 : 33554432;
        }
        if (impl.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            long inactiveColor = colors.a(enabled, false);
            long activeColor = colors.a(enabled, true);
            long markerColor;
            // The marker uses colors.e when enabled and colors.j when not; the accent likewise
            // uses colors.c or colors.h.
            if (enabled) {
                markerColor = colors.e;
            } else {
                markerColor = colors.j;
            }
            long accentColor;
            if (enabled) {
                accentColor = colors.c;
            } else {
                accentColor = colors.h;
            }
            s2.r_2 sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    ca_2.a);
            Object remembered = impl.P();
            g2.v0_2 empty = g2.m_2.a;
            if (remembered == empty) {
                remembered = new w_2(1);
                impl.l0(remembered);
            }
            s2.r_2 measured = androidx.compose.ui.layout.a_2.b(sized, (bf.f_2) remembered);
            // m9 is rebuilt when any input changed. Each group test matches the changed value set
            // above; for example, the gapSize group 0x1c00000 equals 8388608 when impl.d(gapSize)
            // reported a change. The four colors and state are compared directly with impl.f and
            // impl.i, and the non-short-circuit | evaluates every comparison on each pass.
            boolean invalid = (dirty & 0x1c00000) == 8388608
                    | ((dirty & 0x70) == 32 | impl.i(state) | impl.f(inactiveColor) | impl.f(activeColor) | impl.f(markerColor) | impl.f(accentColor))
                    | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576;
            Object drawer = impl.P();
            if (invalid || drawer == empty) {
                m9 draw = new m9(state, inactiveColor, activeColor, markerColor, accentColor, gapSize, cornerSize,
                        indicatorDrawer, tickDrawer);
                impl.l0(draw);
                drawer = draw;
            }
            eb.h1_2.a(measured, (bf.c_2) drawer, impl, 0);
        } else {
            impl.V();
        }
        g2.y1_2 scope = impl.u();
        // l9 with kind 1 reruns c with the same arguments and the original changed flags.
        if (scope != null) {
            scope.d = new l9(this, state, modifier, enabled, colors, indicatorDrawer, tickDrawer, gapSize, cornerSize,
                    changed, 1);
        }
    }
}
