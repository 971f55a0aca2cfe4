/*
 * Holds eight lowercase string constants that name section categories. As static final String
 * constants they are inlined into code that uses them, so changing a value needs those callers
 * recompiled. INSTANCE, fixed by the private constructor, is the only object.
 */
package co.brivedex.imis.feature.home.domain.model;

/**
 * Values of a home section's {@code category}.
 */
public final class HomeSectionCategory {

    public static final int $stable = 0;

    public static final String BANNER = "banner";

    public static final String CATEGORY = "category";

    public static final String MARKET = "market";

    public static final String TEXT = "text";

    public static final String BLOG = "blog";

    public static final String HTML = "html";

    public static final String PRODUCT = "product";

    public static final String SLIDER = "slider";

    public static final HomeSectionCategory INSTANCE = new HomeSectionCategory();

    private HomeSectionCategory() {
    }

}
