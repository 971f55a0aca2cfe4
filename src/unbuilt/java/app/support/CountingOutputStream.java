/*
 * Discards everything written and only counts bytes in byteCount. mode picks a switch branch in
 * each write method, but the three branches do the same thing.
 */
package app.support;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * The running total starts at 0. It is public and mutable, so callers can read or reset it
     * directly.
     */
    public long byteCount;
    public final int mode;

    public CountingOutputStream(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Counts one byte whatever the value is.
     */
    @Override
    public final void write(int value) {
        switch (this.mode) {
            case 0:
                this.byteCount++;
                return;
            case 1:
                this.byteCount++;
                return;
            default:
                this.byteCount++;
                return;
        }
    }

    /**
     * Counts the whole array; a null buffer throws NullPointerException.
     */
    @Override
    public final void write(byte[] buffer) {
        switch (this.mode) {
            case 0:
                this.byteCount += buffer.length;
                return;
            case 1:
                this.byteCount += buffer.length;
                return;
            default:
                this.byteCount += buffer.length;
                return;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        switch (this.mode) {
            case 0:
                // offset must lie in 0..buffer.length and length must not be negative. end >= 0
                // catches int overflow, for example offset 10 with length Integer.MAX_VALUE
                // wrapping to a negative end.
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    // Example: for an 8-byte buffer, offset 6 with length 2 gives end 8 and counts
                    // 2. Length 3 gives end 9 and throws, and length 0 counts nothing without
                    // error.
                    if (end <= buffer.length && end >= 0) {
                        this.byteCount += length;
                        return;
                    }
                }
                // A bad range throws before anything is counted.
                throw new IndexOutOfBoundsException();
            case 1:
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    if (end <= buffer.length && end >= 0) {
                        this.byteCount += length;
                        return;
                    }
                }
                throw new IndexOutOfBoundsException();
            default:
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    if (end <= buffer.length && end >= 0) {
                        this.byteCount += length;
                        return;
                    }
                }
                throw new IndexOutOfBoundsException();
        }
    }
}
