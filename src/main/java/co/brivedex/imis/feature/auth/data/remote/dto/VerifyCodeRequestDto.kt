/*
 * Body for verify-code: the number the code went to, and the code.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class VerifyCodeRequestDto(
    val mobile: String,
    val code: String,
)
