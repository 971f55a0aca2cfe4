/*
 * Serializable record of a sort option's label, field and order, each a required non-null string.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class SortOptionCache(val label: String, val field: String, val order: String)
