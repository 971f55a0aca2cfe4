/*
 * Turns one four-argument callback into calls to five item-rendering functions in different screen
 * files. Each target gets the same stored source and callback, followed by the four call
 * arguments. The constructor fixes caseIndex once, and invoke switches on it. It casts the untyped
 * arguments to the types that target expects and returns the target's result unchanged. Values 0
 * to 3 pick the blog, categories, gifts and preorder renderers, and every other value, including
 * negative ones, falls to the search renderer.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.preorder.ui.PreorderScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

import g2.n_2;

// Shared lazy-list item content; caseIndex selects the target.
public final class ScreenContentLambda implements bf.g_2 {
    /**
     * Set once in the constructor, so an instance always renders for the same screen.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument of every target, with callback always second.
     */
    public final o6.b_2 source;
    public final bf.c_2 callback;

    public ScreenContentLambda(o6.b_2 source, bf.c_2 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (caseIndex) {
            case 0:
                {
                    g1.c_2 itemScope = (g1.c_2) scope;
                    // The cast throws ClassCastException for a non-Integer, and unboxing throws
                    // NullPointerException for null; changed below follows the same rule.
                    int intValue = (Integer) index;
                    n_2 composerValue = (n_2) composer;
                    int intValue1 = (Integer) changed;
                    return BlogScreenKt.postItemContent(source, callback, itemScope, intValue, composerValue, intValue1);
                }
            case 1:
                {
                    g1.c_2 itemScope = (g1.c_2) scope;
                    int intValue = (Integer) index;
                    n_2 composerValue = (n_2) composer;
                    int intValue1 = (Integer) changed;
                    return CategoriesScreenKt.CategoryItemsContent(source, callback, itemScope, intValue, composerValue, intValue1);
                }
            case 2:
                {
                    // Only this case reads scope as h1.i_2 instead of g1.c_2, so a caller using
                    // index 2 must pass that type or the cast fails.
                    h1.i_2 item = (h1.i_2) scope;
                    int intValue = (Integer) index;
                    n_2 composerValue = (n_2) composer;
                    int intValue1 = (Integer) changed;
                    return GiftsScreenKt.renderGiftItem(source, callback, item, intValue, composerValue, intValue1);
                }
            case 3:
                {
                    g1.c_2 itemScope = (g1.c_2) scope;
                    int intValue = (Integer) index;
                    n_2 composerValue = (n_2) composer;
                    int intValue1 = (Integer) changed;
                    return PreorderScreenKt.renderProductItem(source, callback, itemScope, intValue, composerValue, intValue1);
                }
            default:
                {
                    g1.c_2 itemScope = (g1.c_2) scope;
                    int intValue = (Integer) index;
                    n_2 composerValue = (n_2) composer;
                    int intValue1 = (Integer) changed;
                    return SearchScreenKt.renderMarketItem(source, callback, itemScope, intValue, composerValue, intValue1);
                }
        }
    }
}
