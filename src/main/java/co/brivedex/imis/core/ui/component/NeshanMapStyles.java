package co.brivedex.imis.core.ui.component;

/**
 * Map style URLs for the Neshan map.
 */
public final class NeshanMapStyles {
    /**
     * Style URLs for the Neshan map, which is built on MapLibre. Only a light style is defined.
     */
    public static final NeshanMapStyles INSTANCE = new NeshanMapStyles();
    public static final int $stable = 0;
    public static final String LIGHT = "https://static.neshan.org/sdk/maplibre/styles/light.json";

    private NeshanMapStyles() {
    }
}
