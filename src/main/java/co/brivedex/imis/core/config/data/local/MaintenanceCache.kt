/*
 * Kotlinx-serializable pairing of an enabled switch with a nullable message.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceCache(
    val enabled: Boolean,
    val message: String?
)
