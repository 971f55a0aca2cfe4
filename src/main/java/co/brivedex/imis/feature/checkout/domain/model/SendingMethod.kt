package co.brivedex.imis.feature.checkout.domain.model

/** A way the order reaches the customer, as the app config lists them (sending_method). */
data class SendingMethod(
    val id: Int,
    val title: String,
)
