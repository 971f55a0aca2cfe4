/*
 * Wraps a BrandsViewModel so that a no-argument invoke runs one of two BrandsRouteKt calls on it,
 * picked by the int given to the constructor.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel;

public final class BrandsNoArgLambda implements bf.a_2 {
    public final BrandsViewModel PlaybackParams;
    public final int ScrollBar;

    public BrandsNoArgLambda(BrandsViewModel brandsViewModel, int i8) {
        this.ScrollBar = i8;
        this.PlaybackParams = brandsViewModel;
    }

    @Override // bf.a_2
    public final Object invoke() {
        // 0 loads brands, and any other value, such as 1 or -1, toggles search.
        switch (this.ScrollBar) {
            case 0:
                return BrandsRouteKt.loadBrands(this.PlaybackParams);
            default:
                return BrandsRouteKt.toggleSearch(this.PlaybackParams);
        }
    }
}
