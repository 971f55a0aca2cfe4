/*
 * Holds one bank option's code, title and logo, each nullable; data-class equality compares all
 * three.
 */
package co.brivedex.imis.core.ui.component

data class ImisBankOption(
    val uniqueCode: String?,
    val title: String?,
    val logo: String?,
)
