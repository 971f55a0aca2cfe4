package co.brivedex.imis.feature.home.ui.club;

import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;

import bf.f_2;

import e1.s_2;

import g2.n_2;

/** Shared three-argument {@code (scope, composer, int)} lambda class; {@link #kind} selects the call target. */
public final class ClubRouteFunction implements f_2 {

    /** Selects which of the two targets {@link #invoke(Object, Object, Object)} calls. */
    public final int kind;
    public final int index;

    /**
     * Argument order is index, then kind; both are plain ints, so swapping them compiles silently.
     */
    public ClubRouteFunction(final int index, final int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        return switch (kind) {
            case 0 -> ClubSectionKt.clubOrdersCardContent(index, (s_2) p1, (n_2) p2, (Integer) p3);
            // Any kind other than 0 calls this target.
            default -> IntroduceRouteKt.reagentsNavRowContent(index, (s_2) p1, (n_2) p2, (Integer) p3);
        };
    }
}
