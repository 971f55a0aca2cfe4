/*
 * Builds one of a FileCoordinator's two files from its base path plus a suffix, after running
 * FileCoordinator.prepareFile on it. Variant 0 loads the native library and opens the counter file
 * read-write, creating it if needed. It then truncates the file and maps a shared counter through
 * native calls, returning a CounterHandle on the mapped start. Any other variant returns the plain
 * file.
 */
package app.state

import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Lambda

/**
 * Creates the files of a [FileCoordinator]. Variant 0 maps the shared counter file and returns
 * its [CounterHandle]; any other variant returns the plain file.
 */
class CounterFileFactory(val store: FileCoordinator, val variant: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                System.loadLibrary("datastore_shared_counter")
                val backingFile =
                    File(store.baseFile.absolutePath + store.counterFileSuffix)
                FileCoordinator.prepareFile(store, backingFile)
                val writable =
                    ParcelFileDescriptor.open(
                        backingFile,
                        ParcelFileDescriptor.MODE_CREATE or
                            ParcelFileDescriptor.MODE_READ_WRITE,
                    )
                // The descriptor is closed on both success and failure; only the start value is
                // kept, inside the handle.
                try {
                    val fd = writable.fd
                    if (CounterHandle.nativeCounter.nativeTruncateFile(fd) != 0) {
                        throw IOException("Failed to truncate counter file")
                    }
                    // A negative start means failure; zero or more goes to CounterHandle.
                    val start = CounterHandle.nativeCounter.nativeCreateSharedCounter(fd)
                    if (start < 0) {
                        throw IOException("Failed to mmap counter file")
                    }
                    return CounterHandle(start)
                } finally {
                    writable.close()
                }
            }
            else -> {
                val target =
                    File(store.baseFile.absolutePath + store.fileSuffix)
                FileCoordinator.prepareFile(store, target)
                return target
            }
        }
    }
}
