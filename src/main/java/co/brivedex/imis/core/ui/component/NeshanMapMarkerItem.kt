/*
 * Immutable value holding one map marker's id, coordinates and title.
 */
package co.brivedex.imis.core.ui.component

data class NeshanMapMarkerItem(
    val id: Int,
    val lat: Double,
    val lng: Double,
    val title: String,
)
