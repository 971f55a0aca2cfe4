/*
 * Holds the event-name strings used for analytics, plus one shared INSTANCE; the private
 * constructor stops any other instance from being made.
 */
package co.brivedex.imis.core.analytics;

public final class AnalyticsEvents {

    /**
     * These are compile-time constants, so callers copy the text in at build time and see a
     * changed value only after they are recompiled.
     */
    public static final String SIGN_UP = "sign_up";
    public static final String LOGIN = "login";
    public static final String SEARCH = "search";
    public static final String VIEW_ITEM = "view_item";
    public static final String ADD_TO_CART = "add_to_cart";
    public static final String REMOVE_FROM_CART = "remove_from_cart";
    public static final String BEGIN_CHECKOUT = "begin_checkout";
    public static final String PURCHASE = "purchase";
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    private AnalyticsEvents() {}
}
