/*
 * Empty holder exposing one shared INSTANCE; the private constructor blocks any others.
 */
package co.brivedex.imis.core.analytics.di;

public final class AnalyticsModule {
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    private AnalyticsModule() {}
}
