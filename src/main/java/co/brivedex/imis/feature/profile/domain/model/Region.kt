package co.brivedex.imis.feature.profile.domain.model

/** A province or a city of the profile's region pickers. */
data class Region(
    val id: Int,
    val title: String,
)
