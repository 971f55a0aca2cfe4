/*
 * Routes each three-argument invoke to a layout or content function picked by the mode given at
 * construction. Modes 0 and 1 are measure policies: they measure the single child with the
 * incoming packed constraints, size the layout to the child and place it through a
 * PlaceableBlockLambda. Mode 1 also reports a value on an alignment line. Modes 2 to 28 forward
 * the scope, composer and changed flags unchanged to one screen's prebuilt composable content, and
 * every other mode falls through to the home screen row content. Each mode's casts must match the
 * scope type its caller passes, or invoke throws ClassCastException.
 */
package app.ui.compose;

import co.brivedex.imis.core.ui.component.ComposableSingletons$ErrorViewKt;
import co.brivedex.imis.core.ui.component.ComposableSingletons$ImisBankPickerSheetKt;
import co.brivedex.imis.core.ui.component.ComposableSingletons$ImisTopAppBarKt;
import co.brivedex.imis.core.ui.component.LoadingBoxKt;
import co.brivedex.imis.feature.addresses.ui.ComposableSingletons$AddressFormScreenKt;
import co.brivedex.imis.feature.addresses.ui.ComposableSingletons$AddressesScreenKt;
import co.brivedex.imis.feature.blog.ui.ComposableSingletons$BlogPostDetailRouteKt;
import co.brivedex.imis.feature.blog.ui.ComposableSingletons$BlogScreenKt;
import co.brivedex.imis.feature.cart.ui.ComposableSingletons$CartScreenKt;
import co.brivedex.imis.feature.catalog.ui.ComposableSingletons$BrandsRouteKt;
import co.brivedex.imis.feature.catalog.ui.ComposableSingletons$CatalogScreenKt;
import co.brivedex.imis.feature.catalog.ui.ComposableSingletons$CategoriesScreenKt;
import co.brivedex.imis.feature.checkout.ui.ComposableSingletons$CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.ui.ComposableSingletons$FavoritesScreenKt;
import co.brivedex.imis.feature.gifts.ui.ComposableSingletons$GiftsScreenKt;
import co.brivedex.imis.feature.home.ui.ComposableSingletons$HomeScreenKt;

public final class ComposableSingletonDispatcher implements bf.ComposableContentWithScope {
    /**
     * Selects the branch in invoke. It is final, so one instance always runs the same content.
     */
    public final int mode;

    public ComposableSingletonDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                p3.MeasureScope measureScope = (p3.MeasureScope) obj;
                // The child is measured with the constraints exactly as given, and the layout then
                // takes the child's width and height.
                p3.Placeable placeable = ((p3.Measurable) obj2).measure(((o4.PackedConstraints) obj3).value);
                int width = placeable.width;
                int height = placeable.height;
                // Passes an empty alignment-line map, so nothing is reported; the rules block and
                // a PlaceableBlockLambda in mode 0 go to layoutWithRules together with the child's
                // size.
                app.dispatch.RulesBlock alignmentLineProvider = new app.dispatch.RulesBlock(6);
                PlaceableBlockLambda layoutBlock = new PlaceableBlockLambda(placeable, 0);
                return measureScope.layoutWithRules(width, height, ne.EmptyMap.INSTANCE, alignmentLineProvider, layoutBlock);
            }
            case 1: {
                p3.MeasureScope measureScope = (p3.MeasureScope) obj;
                p3.Placeable placeable = ((p3.Measurable) obj2).measure(((o4.PackedConstraints) obj3).value);
                int height = placeable.height;
                // Integer division rounds down: a 41-pixel child gives 20, which is boxed for the
                // alignment-line map.
                int halfHeight = height / 2;
                int width = placeable.width;
                // The value is stored under AlignmentLines.middle, so a parent that reads that
                // line gets the child's half height.
                p3.AlignmentLine alignmentLine = AlignmentLines.middle;
                Integer halfInt = halfHeight;
                // Reports half the height on the alignment line.
                return measureScope.layout(width, height, ne.Maps.mapOf(new me.Pair(alignmentLine, halfInt)), new PlaceableBlockLambda(placeable, 2));
            }
            // Cases 2 to 28 only cast and forward. A new mode needs its own case before default,
            // because default catches every unlisted value, including negatives.
            case 2:
                return ComposableSingletons$ErrorViewKt.errorRetryContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$ImisBankPickerSheetKt.paymentGatewayPickButtonContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$ImisTopAppBarKt.topBarRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 5:
                // Unlike its neighbours, mode 5 receives a Modifier as its first argument and
                // returns whatever the loading modifier function yields.
                return LoadingBoxKt.composedLoadingModifier((s2.Modifier) obj, (g2.Composer) obj2, (Integer) obj3);
            case 6:
                // Modes 6 and 12 take a sheet scope instead of a row scope.
                return ComposableSingletons$AddressFormScreenKt.formColumnContent((e1.SheetScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$AddressFormScreenKt.formRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$AddressesScreenKt.firstRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$AddressesScreenKt.secondRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$BlogPostDetailRouteKt.detailRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 11:
                // Lazy item scopes are expected in modes 11, 15, 16, 17, 23, 25 and 27; passing a
                // row or sheet scope there throws.
                return ComposableSingletons$BlogScreenKt.blogItemContent((g1.LazyItemScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$BlogScreenKt.blogColumnContent((e1.SheetScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$CartScreenKt.firstRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$CartScreenKt.secondRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$BrandsRouteKt.brandsItemContent((g1.LazyItemScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$CatalogScreenKt.firstItemContent((g1.LazyItemScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$CatalogScreenKt.secondItemContent((g1.LazyItemScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$CatalogScreenKt.firstRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$CatalogScreenKt.secondRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$CatalogScreenKt.thirdRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 21:
                return ComposableSingletons$CatalogScreenKt.fourthRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 22:
                return ComposableSingletons$CatalogScreenKt.fifthRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 23:
                return ComposableSingletons$CatalogScreenKt.thirdItemContent((g1.LazyItemScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 24:
                return ComposableSingletons$CatalogScreenKt.sixthRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 25:
                return ComposableSingletons$CategoriesScreenKt.categoriesItemContent((g1.LazyItemScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 26:
                return ComposableSingletons$CheckoutScreenKt.checkoutRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 27:
                return ComposableSingletons$FavoritesScreenKt.favoritesItemContent((g1.LazyItemScope) obj, (g2.Composer) obj2, (Integer) obj3);
            case 28:
                // Mode 28 is the only one that takes an h1.ItemScope.
                return ComposableSingletons$GiftsScreenKt.giftsItemContent((h1.ItemScope) obj, (g2.Composer) obj2, (Integer) obj3);
            // Any mode outside 0 to 28 lands here and is treated as the home screen row content.
            default:
                return ComposableSingletons$HomeScreenKt.homeRowContent((e1.HomeRowScope) obj, (g2.Composer) obj2, (Integer) obj3);
        }
    }
}
