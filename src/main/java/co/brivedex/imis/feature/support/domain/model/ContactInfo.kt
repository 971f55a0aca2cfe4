package co.brivedex.imis.feature.support.domain.model

/**
 * The contact page: every field is optional, and htmlContent is the page's HTML body.
 */
data class ContactInfo(
    val phone: String?,
    val email: String?,
    val address: String?,
    val title: String?,
    val description: String?,
    val htmlContent: String?,
)
