/*
 * Holds one volumetric discount tier as three unparsed strings: both range bounds and the percent.
 */
package co.brivedex.imis.core.model.product

data class VolumetricDiscountThreshold(
    val from: String,
    val to: String,
    val discountPercent: String
)
