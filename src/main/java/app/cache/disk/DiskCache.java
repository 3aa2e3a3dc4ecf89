package app.cache.disk;

import java.io.File;

/**
 * The disk LRU cache as its entries see it: the directory their files stand in and how many values
 * each entry holds (CacheEntry makes one clean and one dirty file per value).
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
