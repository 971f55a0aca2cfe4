package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Creates a coroutine from this block without intercepting it.
 * Compiled suspend lambdas create themselves; other blocks get a wrapping continuation.
 */
fun Function2<*, *, *>.createCoroutineUnintercepted(
    receiver: Continuation<*>,
    completion: Continuation<*>
): Continuation<*> {
    if (this is se.a_2) return create(receiver, completion)
    val context = completion.context
    // An empty context goes to b_2; any other context is passed to c_2 with the completion.
    if (context === EmptyCoroutineContext) {
        return re.b_2(this, completion, receiver)
    }
    return re.c_2(completion, context, this, receiver)
}

/**
 * Runs this block with [receiver] on a continuation wrapping [completion] and returns its result.
 */
fun Function2<*, *, *>.startCoroutineUnintercepted(receiver: Any?, completion: Continuation<*>): Any? {
    val context = completion.context
    // The block runs at once on the calling thread, and its return value, possibly the suspension
    // marker, is returned unchanged.
    val continuation = if (context === EmptyCoroutineContext) re.d_2(completion) else re.e_2(completion, context)
    @Suppress("UNCHECKED_CAST")
    return (this as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
}

/**
 * Intercepts the continuation when it supports interception, else returns it unchanged.
 */
fun Continuation<Any?>.intercepted(): Continuation<Any?> =
    (this as? se.c_2)?.intercepted() ?: this
