/*
 * Holds one of two deferred composable calls, chosen by variant. Variant 0 renders a
 * DropdownArrowIcon again with its expanded flag and modifier. Variant 1 calls
 * CartScreenKt.invokePaymentDetailsCard with a CartDetails and an AdditionalInvoiceCost. The
 * fields target and payload are typed Object and are cast back in invoke, so the constructor that
 * was used decides which casts hold.
 */
package app.ui.compose;

import bf.Function2;
import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost;
import co.brivedex.imis.feature.cart.domain.model.CartDetails;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import g2.Composer;
import me.Unit;
import s2.Modifier;

public final class CartLambda implements Function2 {
    /**
     * Fixed by the constructor: 0 for the DropdownArrowIcon form and 1 for the cart form. invoke
     * sends any value other than 0 to the cart branch.
     */
    public final int variant;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    public CartLambda(boolean expanded, CartDetails details, AdditionalInvoiceCost cost) {
        this.variant = 1;
        this.flag = expanded;
        this.target = details;
        this.payload = cost;
    }

    /**
     * Built by DropdownArrowIcon.render as its restart block, with the modifier that render ended
     * up using.
     */
    public CartLambda(DropdownArrowIcon dropdownArrowIcon, boolean expanded, Modifier modifier, int count) {
        this.variant = 0;
        this.target = dropdownArrowIcon;
        this.flag = expanded;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                DropdownArrowIcon dropdownArrowIcon = (DropdownArrowIcon) this.target;
                Modifier modifier = (Modifier) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // This branch always builds its flags from updateChangedFlags(1), not from the
                // caller's int.
                int i = g2.b_2.updateChangedFlags(1);
                dropdownArrowIcon.render(this.flag, modifier, composer, i);
                return Unit.INSTANCE;

            default:
                CartDetails cartDetails = (CartDetails) this.target;
                AdditionalInvoiceCost additionalInvoiceCost = (AdditionalInvoiceCost) this.payload;
                Composer composer2 = (Composer) p1;
                int intValue = (Integer) p2;
                // Unlike variant 0, this branch passes the caller's int straight through and
                // returns whatever the card call returns, instead of Unit.
                return CartScreenKt.invokePaymentDetailsCard(this.flag, cartDetails, additionalInvoiceCost, composer2, intValue);
        }
    }
}
