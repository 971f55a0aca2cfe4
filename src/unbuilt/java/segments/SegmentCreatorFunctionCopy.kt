/*
 * Creates a SemaphoreSegment for every id and previous segment, always with 0 as the third
 * argument.
 */
package segments

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentCreatorFunctionCopy : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
