package wf

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// With subscribers emits START; without them emits STOP after the configured timeout
// and resets the replay cache only after an unbounded delay.
class c1_2(val V: d1_2) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>, subscribers: Int) {
        if (subscribers > 0) {
            collector.emit(SharingCommand.START)
        } else {
            // Waits V.a milliseconds without subscribers before stopping upstream.
            delay(V.a)
            collector.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
