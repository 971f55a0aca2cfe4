/*
 * Holds a Context and a text and, when invoked with no arguments, calls the market detail
 * dialPhone for kind 0, the contact route dialPhone for kind 1, and sendEmail for any other kind.
 * The single text field is passed to whichever of the three calls kind selects.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;

public final class MarketsContextNullaryDispatcher implements bf.a_2 {

    public final int kind;
    public final android.content.Context context;
    public final String text;

    public MarketsContextNullaryDispatcher(int kind, android.content.Context context, String text) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MarketDetailRouteKt.dialPhone(this.context, this.text);

            case 1:
                return ContactUsRouteKt.dialPhone(this.context, this.text);

            default: // 2
                return ContactUsRouteKt.sendEmail(this.context, this.text);
        }
    }
}
