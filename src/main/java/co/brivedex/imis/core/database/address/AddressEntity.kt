/*
 * Row of cached_addresses keyed by id; nullable fields map to columns that may hold NULL, and
 * isDefault marks the address listed first.
 */
package co.brivedex.imis.core.database.address

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_addresses")
data class AddressEntity(
    @PrimaryKey val id: Int,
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
