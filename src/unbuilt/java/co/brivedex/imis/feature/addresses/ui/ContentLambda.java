/*
 * Holds one bf.c_2 value and a variant number, and on invoke passes that value with the two
 * arguments to one of five functions across address, catalog, barcode scanner and product detail
 * screens. The caller picks the branch through the constructor's variant, and any number outside 0
 * to 3 runs the last branch.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;

import g2.n_2;

public final class ContentLambda implements bf.e_2 {
    // selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final bf.c_2 transform;

    public ContentLambda(bf.c_2 transform, int variant) {
        this.variant = variant;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0: {
                n_2 composer = (n_2) first;
                int changed = (Integer) second;
                return AddressesScreenKt.AddAddressButtonContent(transform, composer, changed);
            }
            case 1: {
                Long min = (Long) first;
                Long max = (Long) second;
                // Both bounds stay boxed, so null Long values reach onPriceRangeSelected
                // unchanged.
                return CatalogScreenKt.onPriceRangeSelected(transform, min, max);
            }
            case 2: {
                n_2 composer = (n_2) first;
                int changed = (Integer) second;
                return ClubBarcodeScannerScreenKt.backButtonContent(transform, composer, changed);
            }
            case 3: {
                int index = (Integer) first;
                String variety = (String) second;
                return ProductDetailScreenKt.emitSelectVariety(transform, index, variety);
            }
            default: {
                h1.k_2 receiver = (h1.k_2) first;
                ((Integer) second).intValue();
                // The transform's result must be an h1.b_2, or this cast throws.
                return (h1.b_2) transform.invoke(receiver);
            }
        }
    }
}
