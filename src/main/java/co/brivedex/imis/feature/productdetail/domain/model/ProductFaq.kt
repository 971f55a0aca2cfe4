package co.brivedex.imis.feature.productdetail.domain.model

/** A question asked about a product and its answer (blank until answered). */
data class ProductFaq(
    val id: Int,
    val question: String,
    val answer: String,
)
