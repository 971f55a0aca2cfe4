/*
 * Records the mode from consent in the caller's shared int reference, emits the value, then
 * optionally sends a notification.
 */
package app.state

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StateEmitter<T>(
    private val consent: Consent,
    private val notifier: Notifier
) {
    suspend fun emitValue(
        collector: FlowCollector<T?>,
        value: T?,
        modeRef: Ref.IntRef,
        shouldNotify: Boolean
    ) {
        val mode = consent.calculate()
        modeRef.element = mode
        collector.emit(value)
        if (shouldNotify) {
            // A null value hashes to 0, and the mode is read back from modeRef after emit rather
            // than reusing the local.
            notifier.notify(NodeDefinition(value?.hashCode() ?: 0, modeRef.element, value))
        }
    }
}
