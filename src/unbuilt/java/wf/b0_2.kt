/*
 * Wraps a downstream collector with one of two behaviours, chosen by constructor argument order:
 * predicate first gives kind 0, downstream first gives kind 1.
 */
package wf

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Kind 0 forwards values while the predicate holds; other kinds run the action before forwarding.
class b0_2 : FlowCollector<Any?> {
    val S: Int
    val U: suspend (Any?) -> Any?
    val T: FlowCollector<Any?>

    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Any?) {
        S = 1
        T = downstream
        U = action
    }

    override suspend fun emit(value: Any?) {
        when (S) {
            0 -> {
                if (!(U(value) as Boolean)) {
                    // A false predicate aborts upstream collection through AbortFlowException
                    // before the value is forwarded; the predicate must return a Boolean.
                    throw AbortFlowException(this)
                }
                T.emit(value)
            }
            else -> {
                U(value)
                T.emit(value)
            }
        }
    }

    constructor(predicate: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) {
        S = 0
        U = predicate
        T = downstream
    }
}
