/*
 * Collector that stores the first value it receives in the shared ref and then aborts collection
 * whatever S is, so the caller reads that value afterwards.
 */
package wf

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class d0_2(val T: Ref.ObjectRef<Any?>, val S: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (S) {
            0 -> {
                T.element = value
                throw AbortFlowException(this)
            }
            else -> {
                T.element = value
                throw AbortFlowException(this)
            }
        }
    }
}
