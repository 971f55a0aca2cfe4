package co.brivedex.imis.feature.addresses.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.feature.addresses.domain.model.Region;
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams;

import java.util.List;

import me.z_2;

import qe.c_2;

/**
 * Suspend-style repository contract. Each method takes a continuation and returns Object, which is
 * either the result or a marker that the call suspended.
 */
public interface AddressRepository {

    Object getAddresses(c_2<? super AppResult<? extends List<Address>>> continuation);

    Object getProvinces(c_2<? super AppResult<? extends List<Region>>> continuation);

    /**
     * The province id selects which cities are loaded; the value comes from a region earlier
     * returned by getProvinces.
     */
    Object getCities(int provinceId, c_2<? super AppResult<? extends List<Region>>> continuation);

    /**
     * Saving yields no payload on success. The only outcome is success or failure.
     */
    Object saveAddress(SaveAddressParams params, c_2<? super AppResult<z_2>> continuation);

    /**
     * On success a String is delivered; the shown code does not define its content.
     */
    Object deleteAddress(int addressId, c_2<? super AppResult<String>> continuation);
}
