/*
 * Holds a value of type T together with an optional message.
 */
package co.brivedex.imis.core.network.call

data class EnvelopeResult<T>(
    val data: T,
    val message: String?,
)
