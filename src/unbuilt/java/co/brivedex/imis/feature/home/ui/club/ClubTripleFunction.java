/*
 * Holds a boolean flag and, when invoked with three arguments, passes the flag and those arguments
 * to one of five content functions across the club, markets-location, payment and product-detail
 * screens. The caller sets kind in the constructor to pick the target. The second and third
 * arguments are cast the same way for every target, while the cast of the first depends on kind.
 */
package co.brivedex.imis.feature.home.ui.club;

import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;

import bf.f_2;

import e1.s_2;
import e1.u0_2;

import g2.n_2;

/** Shared three-argument {@code (scope, composer, int)} lambda class; {@link #kind} selects the call target. */
public final class ClubTripleFunction implements f_2 {

    /** Selects which of the five targets {@link #invoke(Object, Object, Object)} calls. */
    public final int kind;
    public final boolean enabled;

    public ClubTripleFunction(final boolean enabled, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        // kind 4 and any value outside 0 to 4 both reach the default branch,
        // preorderConfirmButtonContent.
        return switch (kind) {
            case 0 -> ClubSectionKt.clubProfileButtonContent(enabled, (u0_2) p1, (n_2) p2, (Integer) p3);
            // Only kind 1 casts the first argument to s_2; every other target expects u0_2, so the
            // wrong first argument fails with ClassCastException.
            case 1 -> MarketsLocationScreenKt.myLocationCardContent(enabled, (s_2) p1, (n_2) p2, (Integer) p3);
            case 2 -> PaymentScreenKt.payButtonContent(enabled, (u0_2) p1, (n_2) p2, (Integer) p3);
            case 3 -> PaymentScreenKt.discountApplyButton(enabled, (u0_2) p1, (n_2) p2, (Integer) p3);
            default -> ProductDetailScreenKt.preorderConfirmButtonContent(enabled, (u0_2) p1, (n_2) p2, (Integer) p3);
        };
    }
}
