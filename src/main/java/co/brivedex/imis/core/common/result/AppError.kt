/*
 * Three failure shapes: Network carries a type with optional HTTP and API codes, Validation adds
 * messages per field, and Unknown may keep the throwable behind it.
 */
package co.brivedex.imis.core.common.result

/** Errors that repositories hand to the UI. */
sealed class AppError(open val message: String) {
    data class Network(
        val type: NetworkErrorType,
        override val message: String,
        val httpCode: Int? = null,
        val apiCode: Int? = null,
    ) : AppError(message)

    /**
     * fieldErrors maps a field name to its messages and is empty when there is only the general
     * message.
     */
    data class Validation(
        override val message: String,
        val fieldErrors: Map<String, List<String>> = emptyMap(),
    ) : AppError(message)

    data class Unknown(override val message: String, val cause: Throwable? = null) : AppError(message)
}
