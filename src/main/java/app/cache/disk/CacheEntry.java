/*
 * Holds the per-key state of DiskCache: one length, one clean file and one dirty file for each of
 * the cache's valueCount values. The file paths are fixed when the entry is built. The hasErrors
 * and currentEditor fields are mutable and shared with any code that holds the entry.
 */
package app.cache.disk;

import java.io.File;

import editor.CacheEditor;

public final class CacheEntry {
    public final DiskCache cache;
    public final String key;
    public final long[] sizes;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public boolean hasErrors;

    public CacheEditor currentEditor;

    public CacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        File directory = cache.directory;

        sizes = new long[valueCount];
        cleanFiles = new File[valueCount];
        dirtyFiles = new File[valueCount];

        // Clean files are named "key.i", dirty files "key.i.tmp".
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // Marks the length of "key." so that each pass can cut the builder back to it. With key
        // "abc" and valueCount 2 this gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths as decimal numbers, each preceded by a space. */
    public String formatLengths() {
        // With sizes {12, 0} the result is " 12 0", and with no values it is empty.
        StringBuilder result = new StringBuilder();
        for (long size : sizes) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
