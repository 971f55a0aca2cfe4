/*
 * Wraps an optional already-open g_2 file as an ImageSource, with a closed flag guarded by lock so
 * that once close() has run, openSource() and getFile() fail with IllegalStateException("closed").
 */
package app.image

import dh.g_2
import dh.k_2
import dh.v_2
import app.coroutines2.m7

class FileImageSource(
    private val file: g_2?,
    override val fileSystem: k_2,
    private val metadata: m7?,
) : ImageSource {

    private val lock = Any()
    private var closed = false

    override fun getMetadata(): m7? = metadata

    /**
     * Calling close() again repeats file.close(); runtime exceptions from it propagate but checked
     * ones are swallowed, and closed is already true either way.
     */
    override fun close() {
        synchronized(lock) {
            closed = true
            try {
                file?.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                // Checked exceptions while closing are ignored.
            }
        }
    }

    override fun openSource(): v_2? {
        synchronized(lock) {
            check(!closed) { "closed" }
            return null
        }
    }

    override fun getFile(): g_2 {
        synchronized(lock) {
            check(!closed) { "closed" }
            val source = file
            if (source == null) {
                // No path is known here, so this fails with a NullPointerException.
                fileSystem.b0(null!!)
            }
            return source
        }
    }
}
