/*
 * Collects bytes and decodes them with the charset in options, dropping the line end.
 */
package app.cache.disk;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/** A {@link ByteArrayOutputStream} that knows how to trim the line ending character. */
public final class LineTrimmingStream extends ByteArrayOutputStream {
    public final CacheOptions options;

    public LineTrimmingStream(CacheOptions options, int size) {
        super(size);
        this.options = options;
    }

    @Override public String toString() {
        int length = count;
        // Only one trailing carriage return is dropped, so "ab\r" gives "ab" and "ab\r\r" gives
        // "ab\r".
        if (length > 0 && buf[length - 1] == '\r') {
            length--;
        }
        try {
            return new String(buf, 0, length, options.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The charset name comes from a Charset object, so a failure is raised as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
