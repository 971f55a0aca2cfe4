/*
 * A three-argument callable that forwards its six stored values, followed by the three call
 * arguments, to BlogPostDetailRouteKt.postDetailContent.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel;

import e1.n0_2;

import g2.d1_2;
import g2.n_2;
import g2.w2_2;

public final class BlogPostDetailContentLambda implements bf.f_2 {
    public final BlogPostDetailViewModel model;
    public final int postId;
    public final String title;
    public final bf.c_2 onBack;
    public final bf.e_2 callback;
    public final w2_2 modifier;

    /**
     * Parameters arrive as onBack, callback, then title, and the d1_2 modifier is stored in a w2_2
     * field, so d1_2 must be assignable to w2_2.
     */
    public BlogPostDetailContentLambda(BlogPostDetailViewModel model, int postId, bf.c_2 onBack, bf.e_2 callback, String title, d1_2 modifier) {
        this.model = model;
        this.postId = postId;
        this.onBack = onBack;
        this.callback = callback;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n0_2 scope = (n0_2) obj;
        n_2 composer = (n_2) obj2;
        // The third argument must be a boxed Integer: null throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        int intValue = ((Integer) obj3).intValue();
        return BlogPostDetailRouteKt.postDetailContent(this.model, this.postId, this.onBack, this.callback, this.title, this.modifier, scope, composer, intValue);
    }
}
