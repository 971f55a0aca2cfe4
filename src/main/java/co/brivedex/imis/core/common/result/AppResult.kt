/*
 * Wraps a call's outcome so that map and flatMap run only on Success and pass a Failure through
 * untouched, and a chain of calls stops at its first error.
 */
package co.brivedex.imis.core.common.result

/** Outcome of a repository call: failures arrive as a value rather than an exception. */
sealed interface AppResult<out T> {
    data class Success<T>(val data: T) : AppResult<T>
    data class Failure(val error: AppError) : AppResult<Nothing>
}

inline fun <T, R> AppResult<T>.map(transform: (T) -> R): AppResult<R> = when (this) {
    is AppResult.Success -> AppResult.Success(transform(data))
    is AppResult.Failure -> this
}

/**
 * Unlike map, the transform can fail on its own, and its Failure becomes the result.
 */
inline fun <T, R> AppResult<T>.flatMap(transform: (T) -> AppResult<R>): AppResult<R> = when (this) {
    is AppResult.Success -> transform(data)
    is AppResult.Failure -> this
}

/**
 * The error is dropped; a Success whose data is null also gives null, so null alone does not mean
 * failure.
 */
fun <T> AppResult<T>.getOrNull(): T? = (this as? AppResult.Success)?.data

/** A body the server left out becomes an EmptyBody failure instead of a null dereference. */
inline fun <T : Any, R> T?.mapOrEmptyBody(transform: (T) -> R): AppResult<R> =
    if (this == null) AppResult.Failure(AppError.Network(NetworkErrorType.EmptyBody, "Empty response body"))
    else AppResult.Success(transform(this))
