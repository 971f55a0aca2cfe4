/*
 * Singleton holding two fixed string keys for map icons; the private constructor stops any other
 * instance, and the instance itself keeps no state.
 */
package co.brivedex.imis.core.ui.component;

public final class NeshanMapIconIds {
    public static final NeshanMapIconIds INSTANCE = new NeshanMapIconIds();
    public static final int $stable = 0;
    public static final String MARKER = "imis_neshan_marker";
    public static final String USER_LOCATION = "imis_neshan_user_location";

    private NeshanMapIconIds() {
    }
}
