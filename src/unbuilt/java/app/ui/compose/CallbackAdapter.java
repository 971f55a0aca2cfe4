/*
 * Adapts one stored callback to the single-argument function shape used by UI components. The kind
 * value picks a branch that casts the incoming value to the type that branch expects, then either
 * invokes the callback directly or hands both to a screen-level helper and returns that helper's
 * result. Case 0 alone rebuilds the value itself, turning a packed offset into an Offset. A value
 * of the wrong type fails with ClassCastException at the cast, before any callback runs.
 */
package app.ui.compose;

import functions.OneArgFunction;
import co.brivedex.imis.core.config.domain.SortOption;
import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.feature.addresses.domain.model.Region;
import co.brivedex.imis.feature.addresses.ui.AddressFormScreenKt;
import co.brivedex.imis.feature.addresses.ui.AddressLocationPermissionEffectKt;
import co.brivedex.imis.feature.auth.ui.AuthScreenKt;
import co.brivedex.imis.feature.blog.domain.model.BlogCategory;
import co.brivedex.imis.feature.blog.ui.BlogScreenKt;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval;
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot;
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import geometry.Offset;
import base.Unit;

public final class CallbackAdapter implements OneArgFunction {
    /**
     * Branch selector fixed at construction; 0 to 28 pick a named case, and any other value,
     * negative included, falls to the favourites index branch.
     */
    public final int kind;
    /**
     * Target handed to every branch; only case 0 invokes it here, while the rest pass it on to the
     * helpers.
     */
    public final OneArgFunction callback;

    /**
     * Takes the callback first and kind second, the reverse of the field order.
     */
    public CallbackAdapter(OneArgFunction oneArgFunction, int i) {
        this.kind = i;
        this.callback = oneArgFunction;
    }

    @Override // functions.OneArgFunction
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The packed long carries both coordinates; packedX and packedY pull them apart so
                // the callback receives an Offset object rather than the packed form.
                PackedOffset packedOffset = (PackedOffset) obj;
                float fPackedX = PackedOffset.packedX(packedOffset.packedValue);
                float fPackedY = PackedOffset.packedY(packedOffset.packedValue);
                this.callback.invoke(new Offset(fPackedX, fPackedY));
                // Case 0 always answers Unit, whatever the callback returned.
                return Unit.INSTANCE;
            case 1:
                return AddressFormScreenKt.onTitleInput(this.callback, (String) obj);
            case 2:
                return AddressFormScreenKt.onAddressInput(this.callback, (String) obj);
            case 3:
                return AddressFormScreenKt.onPostalCodeInput(this.callback, (String) obj);
            case 4:
                return AddressFormScreenKt.onProvinceSelected(this.callback, (Region) obj);
            case 5:
                return AddressFormScreenKt.onCitySelected(this.callback, (Region) obj);
            case 6:
                // Unboxing means a null Boolean throws NullPointerException here rather than
                // reaching the helper; cases 14 and 15 behave the same.
                return AddressLocationPermissionEffectKt.onPermissionResult(this.callback, ((Boolean) obj).booleanValue());
            case 7:
                return AuthScreenKt.onPhoneInput(this.callback, (String) obj);
            case 8:
                return AuthScreenKt.onCodeInput(this.callback, (String) obj);
            case 9:
                return AuthScreenKt.onPasswordInput(this.callback, (String) obj);
            case 10:
                return AuthScreenKt.onNameInput(this.callback, (String) obj);
            case 11:
                return BlogScreenKt.onBlogPostClick(this.callback, (String) obj);
            case 12:
                return BlogScreenKt.onCategorySelected(this.callback, (BlogCategory) obj);
            case 13:
                return CartScreenKt.onCartItemClick(this.callback, (String) obj);
            case 14:
                return CatalogScreenKt.sendLatestToggled(this.callback, ((Boolean) obj).booleanValue());
            case 15:
                return CatalogScreenKt.sendAvailableToggled(this.callback, ((Boolean) obj).booleanValue());
            case 16:
                return CatalogScreenKt.onCatalogSearchInput(this.callback, (String) obj);
            case 17:
                // Index cases 17 to 21 and 23 pass the boxed Integer first and the callback
                // second, the reverse of the other helpers, and do no unboxing here, so a null
                // reaches the helper.
                return CatalogScreenKt.onPageChanged((Integer) obj, this.callback);
            case 18:
                return CatalogScreenKt.onTabSelected((Integer) obj, this.callback);
            case 19:
                return CatalogScreenKt.onFilterIndexSelected((Integer) obj, this.callback);
            case 20:
                return CatalogScreenKt.onCategoryIndexSelected((Integer) obj, this.callback);
            case 21:
                return CatalogScreenKt.onBrandIndexSelected((Integer) obj, this.callback);
            case 22:
                return CatalogScreenKt.onSortSelected(this.callback, (SortOption) obj);
            case 23:
                return CatalogScreenKt.onPriceRangeIndexSelected((Integer) obj, this.callback);
            case 24:
                return CategoriesScreenKt.onCategoryClick(this.callback, (String) obj);
            case 25:
                return CheckoutScreenKt.onAddressSelected(this.callback, (Address) obj);
            case 26:
                return CheckoutScreenKt.onIntervalSelected(this.callback, (DeliveryInterval) obj);
            case 27:
                return CheckoutScreenKt.onTimeSlotSelected(this.callback, (DeliveryTimeSlot) obj);
            case 28:
                return CheckoutScreenKt.onSendingMethodSelected(this.callback, (SendingMethod) obj);
            // Like the other index cases, this one passes the value before the callback.
            default:
                return FavoritesScreenKt.onFavoritesIndexSelect((Integer) obj, this.callback);
        }
    }
}
