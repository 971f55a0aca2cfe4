/*
 * Wraps a coroutine context so that every context derived from it stays wrapped: plus and minusKey
 * compute the new context from the delegate and return a new ForwardingCoroutineContext around it.
 * Before returning, if the current dispatcher is a Dispatcher and the derived context has a
 * different dispatcher or none, that Dispatcher's pending count is reset to 0. Element lookup and
 * folding go straight to the delegate.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher

@OptIn(ExperimentalStdlibApi::class)
class ForwardingCoroutineContext(val delegate: CoroutineContext) : CoroutineContext by delegate
{
    override fun plus(context: CoroutineContext): CoroutineContext
    {
        val mixin = delegate + context

        // Reset the forwarding dispatcher when the resulting context uses a different dispatcher
        val currentInterceptor = this[CoroutineDispatcher]
        val mixinInterceptor = mixin[CoroutineDispatcher]

        if (currentInterceptor is Dispatcher && currentInterceptor != mixinInterceptor)
            currentInterceptor.pending = 0

        return ForwardingCoroutineContext(mixin)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext
    {
        val mixin = delegate.minusKey(key)

        // Removing the dispatcher key leaves the result with no dispatcher, so a current
        // Dispatcher is reset as well.
        val currentInterceptor = this[CoroutineDispatcher]
        val mixinInterceptor = mixin[CoroutineDispatcher]

        if (currentInterceptor is Dispatcher && currentInterceptor != mixinInterceptor)
            currentInterceptor.pending = 0

        return ForwardingCoroutineContext(mixin)
    }

    override fun equals(other: Any?): Boolean
    {
        return delegate == other
    }

    override fun hashCode(): Int
    {
        return delegate.hashCode()
    }

    override fun toString(): String
    {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }
}
