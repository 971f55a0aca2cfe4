/*
 * Picks, by routeIndex, one of thirty functions in the account, commerce, content, home catalog,
 * markets and support graph classes, and calls it with the captured navController. Every case
 * except 5 reads the four arguments as animated content scope, back stack entry, composer and
 * change flags, the shape of a navigation destination's content. Case 5 instead reads them as
 * payment values and forwards a navigation request. An instance therefore works only when its
 * routeIndex matches the argument types its caller supplies; a mismatch fails with
 * ClassCastException at the first cast.
 */
package co.brivedex.imis.navigation.graph;

import kotlin.jvm.functions.Function4;

import navigation.AppNavController;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

// One class serves many destination contents; routeIndex selects which one runs.
public final class NavGraphComposableRouter implements Function4 {
    /**
     * Read on each invoke. Values 0 to 28 have their own case, and every other int, negatives
     * included, reaches brandsScreen.
     */
    public final int routeIndex;

    /**
     * Passed as the first argument to every target; it is the only context the router adds to the
     * caller's arguments.
     */
    public final AppNavController navController;

    /**
     * The index argument, named graphIndex here, is stored as routeIndex without a range check, so
     * an out-of-range value is accepted and later sent to the default.
     */
    public NavGraphComposableRouter(AppNavController navController, int graphIndex) {
        this.routeIndex = graphIndex;
        this.navController = navController;
    }

    /**
     * Returns whatever the selected function returns, as Object, without inspecting it.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // The mapping from number to destination exists only in this switch. The index used where
        // an instance is built must match the case number here, and nothing checks the pairing.
        switch (routeIndex) {
            // Cases 0 and 1 go to AccountNavGraphKt and pass nothing beyond navController and the
            // four call arguments.
            case 0: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                // arg3 is unboxed to int, so a null change flag throws NullPointerException before
                // the target runs.
                int changed = (Integer) arg3;

                return AccountNavGraphKt.composeEditProfile(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // composeWalletResult gets no wallet data from this class, only navController plus the
            // scope, entry, composer and flags.
            case 1: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return AccountNavGraphKt.composeWalletResult(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // Cases 2 to 4 call destination content in CommerceNavGraphKt with the standard four
            // arguments.
            case 2: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return CommerceNavGraphKt.cartScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // For example, routeIndex 3 unpacks the scope and back stack entry and renders through
            // orderDetailScreen.
            case 3: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return CommerceNavGraphKt.orderDetailScreen(navController, composableScope, backStackEntry, composer, changed);
            }
            // paymentScreen in case 4 renders a destination, while case 5 right after it calls
            // navigateToPayment; the two share a name but take different argument types.
            case 4: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return CommerceNavGraphKt.paymentScreen(navController, composableScope, backStackEntry, composer, changed);
            }
            // Unlike every other case, the four arguments here are not destination content inputs
            // and no Composer is involved.
            case 5: {
                // amount and orderId are unboxed, so arg0 and arg1 must be non-null Integers; a
                // Long or null fails here.
                int amount = (Integer) arg0;
                int orderId = (Integer) arg1;
                // The card strings are cast without a null check, so null values reach
                // navigateToPayment unchanged.
                String cardNumber = (String) arg2;
                String cardHashPan = (String) arg3;

                // The result is returned as is, so a caller holding this as a Function4 sees no
                // difference from the composable cases.
                return CommerceNavGraphKt.navigateToPayment(navController, amount, orderId, cardNumber, cardHashPan);
            }
            // Cases 6 to 10 route to ContentNavGraphKt destinations.
            case 6: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return ContentNavGraphKt.searchContent(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 7: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return ContentNavGraphKt.giftsContent(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 8: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return ContentNavGraphKt.blogContent(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // Indices 8, 9 and 10 each select a different blog-named function, so swapping two
            // numbers where an instance is built changes which one is shown.
            case 9: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return ContentNavGraphKt.blogListContent(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 10: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return ContentNavGraphKt.blogPostDetailContent(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // Cases 11 to 22 route to HomeCatalogNavGraphKt, the largest group in this switch.
            case 11: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.catalogScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // Cases 12 and 13 both call categories-named functions; 13 is the by-category variant.
            case 12: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.categoriesScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 13: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.categoriesByCategoryScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // Cases 14 and 16 to 19 call product-named functions, none of which gets a product
            // value from this class; any such value can only come through the back stack entry or
            // navController.
            case 14: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.productDetailScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // htmlContentScreen sits between product cases 14 and 16, so the product-named
            // functions are not one contiguous index range.
            case 15: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.htmlContentScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 16: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.productCommentsScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 17: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.productDescriptionScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 18: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.productFeaturesScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 19: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.productQuestionsScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // Case 20, like case 24 in the markets group, calls a send-comment function; the two
            // are separate targets in different graph classes.
            case 20: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.sendCommentScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            case 21: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.clubBarcodeScannerScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // Case 22 is the last HomeCatalog index; the numbering continues straight into
            // MarketsNavGraphKt at 23.
            case 22: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return HomeCatalogNavGraphKt.sendQuestionScreen(this.navController, composableScope, backStackEntry, composer, changed);
            }
            // Cases 23 to 27 route to MarketsNavGraphKt and write navController without the this
            // qualifier, which refers to the same field.
            case 23: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
            
                return MarketsNavGraphKt.marketCommentsContent(navController, composableScope, backStackEntry, composer, changed);
            }
            case 24: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
            
                return MarketsNavGraphKt.marketSendCommentContent(navController, composableScope, backStackEntry, composer, changed);
            }
            // Cases 25 to 27 call the markets screen, route and location functions, in that order.
            case 25: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return MarketsNavGraphKt.marketsScreenContent(navController, composableScope, backStackEntry, composer, changed);
            }
            case 26: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return MarketsNavGraphKt.marketsRouteContent(navController, composableScope, backStackEntry, composer, changed);
            }
            case 27: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return MarketsNavGraphKt.marketsLocationContent(navController, composableScope, backStackEntry, composer, changed);
            }
            // Case 28 and the default both route to SupportNavGraphKt.
            case 28: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return SupportNavGraphKt.contactUsScreen(navController, composableScope, backStackEntry, composer, changed);
            }
            // Catches every index outside 0 to 28, so routeIndex 29 and -1 both render
            // brandsScreen rather than failing.
            default: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
            
                return SupportNavGraphKt.brandsScreen(navController, composableScope, backStackEntry, composer, changed);
            }
        }
    }
}
