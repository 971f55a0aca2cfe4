/*
 * Runs one of thirty no-argument navigation helpers, each given only the captured navController. A
 * caller holding a plain Function0 can therefore trigger a navigation action without knowing which
 * one. routeIndex picks the helper: 0 to 19 call AccountNavGraphKt, 20 to 28 call
 * CommerceNavGraphKt, and any other value calls ContentNavGraphKt.navigateBackFromGifts. The
 * helper's return value is passed back as Object.
 */
package co.brivedex.imis.navigation.graph;

import kotlin.jvm.functions.Function0;

import navigation.AppNavController;

// One class serves many graph callbacks; routeIndex selects which one runs.
public final class NavGraphRouteSupplier implements Function0 {
    /**
     * Fixed for the instance's lifetime, so one instance triggers the same helper on every invoke.
     */
    public final int routeIndex;

    public final AppNavController navController;

    /**
     * No range check is made: an index such as 40 is accepted and later runs the default helper.
     */
    public NavGraphRouteSupplier(AppNavController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The mapping from number to helper exists only in this switch, so the index chosen where
        // an instance is created must match the case here.
        switch (routeIndex) {
            case 0:
                return AccountNavGraphKt.navigateHomeFromWallet(this.navController);
            case 1:
                return AccountNavGraphKt.navigateHomeAfterLogin(this.navController);
            case 2:
                return AccountNavGraphKt.navigateHomeIfUnauthorized(this.navController);
            case 3:
                return AccountNavGraphKt.navigateRulesGuard(this.navController);
            // Account cases 4, 16, 17 and 19 and commerce cases 20, 22, 24, 25, 27 and 28 call
            // helpers whose names start with popBack.
            case 4:
                return AccountNavGraphKt.popBackFromWallet(this.navController);
            case 5:
                return AccountNavGraphKt.navigateAuthLoginPlain(this.navController);
            case 6:
                return AccountNavGraphKt.navigateRulesRoute(this.navController);
            case 7:
                return AccountNavGraphKt.navigateProfileWallet(this.navController);
            case 8:
                return AccountNavGraphKt.navigateContact(this.navController);
            case 9:
                return AccountNavGraphKt.navigateIntroduce(this.navController);
            case 10:
                return AccountNavGraphKt.navigateBlog(this.navController);
            case 11:
                return AccountNavGraphKt.navigateSettings(this.navController);
            case 12:
                return AccountNavGraphKt.navigateEditProfile(this.navController);
            case 13:
                return AccountNavGraphKt.navigateBackRefreshAddresses(this.navController);
            case 14:
                return AccountNavGraphKt.navigateSupport(this.navController);
            case 15:
                return AccountNavGraphKt.navigateAbout(this.navController);
            case 16:
                return AccountNavGraphKt.popBackFromAddresses(this.navController);
            case 17:
                return AccountNavGraphKt.popBackFromEditProfile(this.navController);
            case 18:
                return AccountNavGraphKt.navigateAddressFormDefault(this.navController);
            case 19:
                return AccountNavGraphKt.popBackFromAddressForm(this.navController);
            case 20:
                return CommerceNavGraphKt.popBackFromTracking(this.navController);
            case 21:
                return CommerceNavGraphKt.navigateHomeFromPaymentResult(this.navController);
            case 22:
                return CommerceNavGraphKt.popBackFromOrderDetail(this.navController);
            // Case 23 is a commerce helper with an address-form name, separate from account case
            // 18; they are distinct functions in different classes.
            case 23:
                return CommerceNavGraphKt.navigateToAddressForm(this.navController);
            case 24:
                return CommerceNavGraphKt.popBackFromCheckout(this.navController);
            case 25:
                return CommerceNavGraphKt.popBackFromCart(this.navController);
            case 26:
                return CommerceNavGraphKt.navigateHome(this.navController);
            case 27:
                return CommerceNavGraphKt.popBackFromPayment(this.navController);
            case 28:
                return CommerceNavGraphKt.popBackFromAuth(this.navController);
            // Reached for any index outside 0 to 28, negatives included.
            default:
                return ContentNavGraphKt.navigateBackFromGifts(this.navController);
        }
    }
}
