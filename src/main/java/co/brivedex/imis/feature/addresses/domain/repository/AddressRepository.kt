package co.brivedex.imis.feature.addresses.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams

/**
 * Suspend repository contract; every outcome, failures included, comes back as an AppResult.
 */
interface AddressRepository {

    suspend fun getAddresses(): AppResult<List<Address>>

    suspend fun getProvinces(): AppResult<List<Region>>

    /**
     * The province id selects which cities are loaded; the value comes from a region earlier
     * returned by getProvinces.
     */
    suspend fun getCities(provinceId: Int): AppResult<List<Region>>

    /**
     * Saving yields no payload on success. The only outcome is success or failure.
     */
    suspend fun saveAddress(params: SaveAddressParams): AppResult<Unit>

    /**
     * On success the server's message is delivered, or null when it sends none.
     */
    suspend fun deleteAddress(addressId: Int): AppResult<String?>
}
