/*
 * Contract for caches that can be cleared and flushed; BatchCache extends it.
 */
package caching;

public interface Flushable {
    void clear();

    void flush();
}
