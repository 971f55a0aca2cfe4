package co.brivedex.imis.core.ui.component

/**
 * Where a Neshan map should move its camera, optionally labelling one of its markers; a new token
 * moves the camera again even to the same position.
 */
data class NeshanMapCameraTarget(
    val lat: Double,
    val lng: Double,
    val zoom: Float,
    val focusMarkerId: Int? = null,
    val token: Long = 0L,
)
