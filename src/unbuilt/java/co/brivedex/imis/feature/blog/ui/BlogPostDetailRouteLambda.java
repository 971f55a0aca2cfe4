/*
 * A two-argument callable that renders either the blog post detail route or the order tracking
 * route, depending on which constructor built it. Both forms share one set of fields. In the blog
 * form, extra holds a content callback; in the order form, it holds an order id string. viewModel
 * holds whichever view model the route needs, and invoke casts both back before appending its two
 * call arguments.
 */
package co.brivedex.imis.feature.blog.ui;

import androidx.lifecycle.ViewModel;

import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel;
import co.brivedex.imis.feature.orders.ui.OrderTrackingRouteKt;

import g2.n_2;

public final class BlogPostDetailRouteLambda implements bf.e_2 {
    public final int kind;
    public final int id;
    public final bf.a_2 onBack;
    public final bf.c_2 onNavigate;
    public final Object extra;
    public final ViewModel viewModel;
    public final int changed;
    public final int defaults;

    public BlogPostDetailRouteLambda(int id, bf.a_2 onBack, bf.c_2 onNavigate, bf.e_2 content, BlogPostDetailViewModel viewModel, int changed, int defaults) {
        // Kind 0 tells invoke to cast extra to bf.e_2 and viewModel to BlogPostDetailViewModel.
        this.kind = 0;
        this.id = id;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.extra = content;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BlogPostDetailRouteLambda(int id, String orderId, bf.c_2 onNavigate, bf.a_2 onBack, OrderDetailViewModel viewModel, int changed, int defaults) {
        // Only this constructor sets kind 1, which reaches the default branch and relies on extra
        // being a String.
        this.kind = 1;
        this.id = id;
        this.extra = orderId;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                // The second call argument is unboxed here, so it must be a non-null Integer.
                return BlogPostDetailRouteKt.BlogPostDetailRoute(this.id, this.onBack, this.onNavigate, (bf.e_2) this.extra, (BlogPostDetailViewModel) this.viewModel, this.changed, this.defaults, (n_2) obj, ((Integer) obj2).intValue());
            default:
                return OrderTrackingRouteKt.OrderTrackingRoute(this.id, (String) this.extra, this.onNavigate, this.onBack, (OrderDetailViewModel) this.viewModel, this.changed, this.defaults, (n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
