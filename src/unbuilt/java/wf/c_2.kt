/*
 * Channel flow whose producer block must close the send side before returning, which is checked
 * after the block runs.
 */
package wf

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

class c_2<T>(
    val X: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : e_2<T>(X, context, capacity, onBufferOverflow) {
    public override suspend fun collectTo(producerScope: ProducerScope<T>): Unit {
        super.collectTo(producerScope)
        // If the channel is still open here, the block finished without waiting for close, so
        // collection fails with IllegalStateException.
        if (!producerScope.channel.isClosedForSend) {
            error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

    public override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> {
        // Fusing with other operators builds a copy that carries the same block X with the new
        // context, capacity and overflow policy.
        return c_2(X, context, capacity, onBufferOverflow)
    }
}
