package app.coroutines2

import me.l_2

/**
 * Wraps [exception] into a failure value.
 */
fun failure(exception: Throwable): l_2 = l_2(exception)

/**
 * Throws the stored exception if [value] is a failure value.
 */
fun throwOnFailure(value: Any?) {
    // Any other value, including null, passes through with no effect.
    if (value is l_2) throw value.S
}
