/*
 * A no-argument callable that passes its stored receiver and int value to one action helper,
 * chosen by kind. Kinds 0 to 2 cover blog post detail, market detail and send-question actions.
 * Any other kind reaches into fields of the receiver instead.
 */
package co.brivedex.imis.feature.blog.ui;

import c4.l0_2;

import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel;
import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel;
import co.brivedex.imis.feature.productdetail.ui.SendQuestionScreenKt;

import com.google.android.gms.internal.measurement.y0_2;

public final class BlogDetailActionLambda implements bf.a_2 {
    public final int kind;
    /**
     * Typed Object because its real type depends on kind; a receiver that does not fit the chosen
     * branch's cast throws ClassCastException only when invoke runs.
     */
    public final Object receiver;
    public final int value;

    /**
     * Parameter order is value, kind, receiver, which differs from the order of the fields.
     */
    public BlogDetailActionLambda(int value, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                return BlogPostDetailRouteKt.postDetailAction((BlogPostDetailViewModel) this.receiver, this.value);
            case 1:
                return MarketDetailRouteKt.marketDetailAction((MarketDetailViewModel) this.receiver, this.value);
            case 2:
                return SendQuestionScreenKt.sendQuestionAction((SendQuestionViewModel) this.receiver, this.value);
            default:
                // Every kind outside 0 to 2 lands here, so the receiver must be a y0_2 whose field
                // e holds an l0_2.
                return ((l0_2) ((y0_2) this.receiver).e).b.d(this.value);
        }
    }
}
