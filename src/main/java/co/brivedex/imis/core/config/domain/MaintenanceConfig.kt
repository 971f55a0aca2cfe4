/*
 * Pairs a maintenance enabled flag with a message that may be null.
 */
package co.brivedex.imis.core.config.domain

data class MaintenanceConfig(
    val enabled: Boolean,
    val message: String?,
)
