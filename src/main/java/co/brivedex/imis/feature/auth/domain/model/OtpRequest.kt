package co.brivedex.imis.feature.auth.domain.model

/**
 * A code sent to [mobile]; it may be resent after [expiresInSeconds]. [isRegistered] is false for a
 * number that has no named user yet.
 */
data class OtpRequest(
    val mobile: String,
    val expiresInSeconds: Int,
    val isRegistered: Boolean,
)
