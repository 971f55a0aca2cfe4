package co.brivedex.imis.core.model.address

/**
 * Saved delivery address.
 */
data class Address(
    val id: Int,
    val title: String,
    val receiverName: String,
    val receiverMobile: String,
    val province: String?,
    val city: String?,
    val fullAddress: String,
    val postalCode: String?,
    val lat: Double?,
    val lng: Double?,
    val isDefault: Boolean,
)
