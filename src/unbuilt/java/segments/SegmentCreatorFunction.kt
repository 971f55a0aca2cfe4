/*
 * Builds each new SemaphoreSegment from the given id and previous segment, passing 0 as the third
 * argument.
 */
package segments

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentCreatorFunction : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
