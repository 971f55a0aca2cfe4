package co.brivedex.imis.core.location.model

/** A single place returned by map search (forward geocoding). */
data class SearchResult(
    val title: String,
    val address: String?,
    val region: String?,
    val lat: Double,
    val lng: Double,
    val type: String?,
)
