package co.brivedex.imis.feature.markets.presentation;

/**
 * Keeps the view model class referenced for its lazy map key.
 */
public final class MarketsLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Never assigned; it exists only so the field's type keeps the class referenced for its key.
     */
    static MarketsLocationViewModel keepFieldType;

    /**
     * Must match the fully qualified class name exactly.
     */
    public static String lazyClassKeyName = "co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel";
}
