/*
 * Bundles the fields handed to AddressRepository.saveAddress; id, lat and lng fall back to null
 * when omitted.
 */
package co.brivedex.imis.feature.addresses.domain.model

data class SaveAddressParams(
    val id: Int? = null,
    val title: String?,
    val contactNumber: String,
    val cityId: Int,
    val address: String,
    val lat: Double? = null,
    val lng: Double? = null,
)
