package co.brivedex.imis.feature.auth.domain.model

/**
 * Outcome of a verified code: the session is saved either way; a user who is not [isRegistered]
 * still has to give a name.
 */
data class SignInResult(
    val isRegistered: Boolean,
)
