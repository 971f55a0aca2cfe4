/*
 * Holds a single toggle, placeholder, which defaults to true when omitted.
 */
package co.brivedex.imis.core.config.domain

data class FlavorFeatureToggles(
    val placeholder: Boolean = true,
)
