package co.brivedex.imis.core.ui.component;

import g2.w1_2;

/**
 * Holds two composition locals, one for wholesale pricing and one for showing the product's market
 * title. Both are false by default.
 */
public final class WholesalePricingAvailabilityKt {
    private static final w1_2 LocalWholesalePricing = new g2.c0_2(new ScreenAvailabilityProvider(13));
    private static final w1_2 LocalShowProductMarketTitle = new g2.c0_2(new ScreenAvailabilityProvider(14));

    private static final boolean localShowTitleDefaultValue() {
        return false;
    }

    private static final boolean localWholesaleDefaultValue() {
        return false;
    }

    public static final w1_2 getLocalShowProductMarketTitle() {
        return LocalShowProductMarketTitle;
    }

    public static final w1_2 getLocalWholesalePricing() {
        return LocalWholesalePricing;
    }

    public static boolean defaultShowProductMarketTitle() {
        return localShowTitleDefaultValue();
    }

    public static boolean defaultWholesalePricing() {
        return localWholesaleDefaultValue();
    }
}
