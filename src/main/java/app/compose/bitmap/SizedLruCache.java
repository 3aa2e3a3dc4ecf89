package app.compose.bitmap;

import android.util.LruCache;

/**
 * An LruCache with the given maximum size.
 */
public final class SizedLruCache extends LruCache {
   /**
    * sizeOf is not overridden, so each entry counts as 1 and maxSize is an entry count. LruCache
    * rejects a maxSize of 0 or less.
    */
   public SizedLruCache(int maxSize) {
      super(maxSize);
   }
}
