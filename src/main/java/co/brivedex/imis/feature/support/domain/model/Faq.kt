package co.brivedex.imis.feature.support.domain.model

/**
 * One frequently asked question with its answer.
 */
data class Faq(
    val id: Int,
    val question: String,
    val answer: String,
)
