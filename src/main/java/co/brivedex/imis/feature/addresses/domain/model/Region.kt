/*
 * Identifies a province or city by numeric id and display name.
 */
package co.brivedex.imis.feature.addresses.domain.model

data class Region(val id: Int, val name: String)
