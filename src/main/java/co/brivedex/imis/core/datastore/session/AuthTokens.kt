package co.brivedex.imis.core.datastore.session

/**
 * Access token with an optional refresh token.
 */
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String? = null,
)
