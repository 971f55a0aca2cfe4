/*
 * Decodes one image while holding a permit from the shared semaphore, so every task sharing it
 * limits how many decodes run at once. The constructor chosen sets mode: mode 0 hands the work to
 * DecodeLambda inside runInterruptible, and mode 1 decodes an ImageDecoder.Source directly,
 * letting HeaderDecodedListener size the output and record downsampling.
 */
package app.image

import android.graphics.ImageDecoder
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import lambdas.DecodeLambda
import kotlin.jvm.internal.Ref

class DecodeTask : DecodeStep {

    val mode: Int
    val source: Any
    val options: d9.m_2
    val dispatcher: Semaphore
    val resource: Any

    constructor(
        source: ImageDecoder.Source,
        resource: AutoCloseable,
        options: d9.m_2,
        dispatcher: Semaphore
    ) {
        this.mode = 1
        this.source = source
        this.resource = resource
        this.options = options
        this.dispatcher = dispatcher
    }

    constructor(
        source: ImageSource,
        options: d9.m_2,
        dispatcher: Semaphore,
        resource: DecodeResource
    ) {
        this.mode = 0
        this.source = source
        this.options = options
        this.dispatcher = dispatcher
        this.resource = resource
    }

    override suspend fun decode(): DecodeResult {
        if (mode == 0) {
            return dispatcher.withPermit {
                // runInterruptible runs the blocking decode so that cancelling the coroutine
                // interrupts the decoding thread.
                runInterruptible(block = DecodeLambda(15, this)) as DecodeResult
            }
        }
        return dispatcher.withPermit {
            (resource as AutoCloseable).use {
                val sampledFlag = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(
                    source as ImageDecoder.Source,
                    HeaderDecodedListener(this, sampledFlag, 0)
                )
                DecodeResult(n8.a_2(bitmap), sampledFlag.element)
            }
        }
    }
}
