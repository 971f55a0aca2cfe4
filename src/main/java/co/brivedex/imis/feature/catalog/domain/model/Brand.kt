/*
 * Brand details; cover defaults to null and productsCount to zero when omitted.
 */
package co.brivedex.imis.feature.catalog.domain.model

data class Brand(
    val id: Int,
    val title: String,
    val logo: String?,
    val cover: String? = null,
    val productsCount: Int = 0,
    val description: String?,
)
