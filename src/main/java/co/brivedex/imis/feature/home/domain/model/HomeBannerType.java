package co.brivedex.imis.feature.home.domain.model;

/**
 * Backend type ids of banner actions, kept as raw string constants.
 */
public final class HomeBannerType {

    public static final int $stable = 0;

    /**
     * Compared as strings, so a type id arriving as a number must be converted to text before
     * matching.
     */
    public static final String PRODUCT = "129";

    public static final String PRODUCT_GROUP = "130";

    public static final String SHOW_DESCRIPTION = "131";

    public static final String EXTERNAL_LINK = "132";

    public static final String TAG = "157";

    public static final HomeBannerType INSTANCE = new HomeBannerType();

    private HomeBannerType() {
    }
}
