/*
 * Serializable record of a profile menu entry's type and title, both required non-null strings.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class ProfileMenuItemCache(val type: String, val title: String)
