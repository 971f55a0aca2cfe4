/*
 * A no-argument callable that hands its stored click callback and blog post to a helper:
 * BlogPostDetailRouteKt.onPostClick for kind 0, and BlogScreenKt.forwardPostClick for any other
 * kind.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.feature.blog.domain.model.BlogPost;

public final class BlogRouteLambda implements bf.a_2 {
    public final int kind;
    public final bf.c_2 onClick;
    public final BlogPost post;

    /**
     * kind comes last here even though it is the first field.
     */
    public BlogRouteLambda(bf.c_2 onClick, BlogPost post, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                return BlogPostDetailRouteKt.onPostClick(this.onClick, this.post);
            default:
                return BlogScreenKt.forwardPostClick(this.onClick, this.post);
        }
    }
}
