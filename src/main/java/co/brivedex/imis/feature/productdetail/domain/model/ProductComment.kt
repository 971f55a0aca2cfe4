package co.brivedex.imis.feature.productdetail.domain.model

/** A user's comment on a product: a score out of five, an optional title and the text. */
data class ProductComment(
    val id: Int,
    val score: Int,
    val title: String,
    val comment: String,
    val userName: String,
    val createdAt: String,
)
