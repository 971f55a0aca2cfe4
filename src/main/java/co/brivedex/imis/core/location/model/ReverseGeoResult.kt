package co.brivedex.imis.core.location.model

/** Readable address produced from a latitude/longitude pair. */
data class ReverseGeoResult(
    val formattedAddress: String,
    val neighbourhood: String?,
    val city: String?,
    val state: String?,
    val country: String?,
)
