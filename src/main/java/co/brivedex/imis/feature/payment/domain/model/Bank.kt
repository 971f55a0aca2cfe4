/*
 * Describes a bank by numeric id, with nullable title, code, logo and type.
 */
package co.brivedex.imis.feature.payment.domain.model

data class Bank(
    val id: Int,
    val title: String?,
    val uniqueCode: String?,
    val logo: String?,
    val type: String? = null
)
