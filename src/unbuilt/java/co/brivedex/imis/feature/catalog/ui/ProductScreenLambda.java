/*
 * Captures every input of a product card: a product, six bf.a_2 actions, a modifier, a nullable
 * Integer, a flag and two ints. A two-argument invoke then renders it as either the catalog card
 * or the search card. Both variants receive the same twelve captured values in the same order,
 * plus the composer and integer from the call.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

public final class ProductScreenLambda implements bf.e_2 {
    public final bf.a_2 AudioAttributesCompatApi21;
    public final bf.a_2 AudioAttributesImplBaseApi21;
    public final bf.a_2 Recreator;
    public final int Use;
    public final Product Volume;
    /**
     * Boxed, so it may be null, and forwarded as is without unboxing.
     */
    public final Integer bind;
    public final int disableUdfps;
    public final int isCompatVectorFromResourcesEnabled;
    public final boolean onFirst$2$2;
    public final bf.a_2 read;
    public final bf.a_2 resId;
    public final bf.a_2 u3;
    public final s2.r_2 write;

    /**
     * The final int, i11, is the selector: 0 gives catalogProductCard and any other value gives
     * searchProductCard. i8 and i10 are kept as disableUdfps and
     * isCompatVectorFromResourcesEnabled and forwarded last before the composer. function0 through
     * function06 map in order to read, resId, u3, Recreator and the two AudioAttributes fields.
     */
    public ProductScreenLambda(Product product, bf.a_2 function0, s2.r_2 modifier, Integer num, boolean z6, bf.a_2 function02, bf.a_2 function03, bf.a_2 function04, bf.a_2 function05, bf.a_2 function06, int i8, int i10, int i11) {
        this.Use = i11;
        this.Volume = product;
        this.read = function0;
        this.write = modifier;
        this.bind = num;
        this.onFirst$2$2 = z6;
        this.resId = function02;
        this.u3 = function03;
        this.Recreator = function04;
        this.AudioAttributesCompatApi21 = function05;
        this.AudioAttributesImplBaseApi21 = function06;
        this.disableUdfps = i8;
        this.isCompatVectorFromResourcesEnabled = i10;
    }

    @Override // bf.e_2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = this.Use;
        g2.n_2 composer = (g2.n_2) obj;
        int iIntValue2 = ((Integer) obj2).intValue();
        switch (iIntValue) {
            case 0:
                return CatalogScreenKt.catalogProductCard(this.Volume, this.read, this.write, this.bind, this.onFirst$2$2, this.resId, this.u3, this.Recreator, this.AudioAttributesCompatApi21, this.AudioAttributesImplBaseApi21, this.disableUdfps, this.isCompatVectorFromResourcesEnabled, composer, iIntValue2);
            default:
                return SearchScreenKt.searchProductCard(this.Volume, this.read, this.write, this.bind, this.onFirst$2$2, this.resId, this.u3, this.Recreator, this.AudioAttributesCompatApi21, this.AudioAttributesImplBaseApi21, this.disableUdfps, this.isCompatVectorFromResourcesEnabled, composer, iIntValue2);
        }
    }
}
