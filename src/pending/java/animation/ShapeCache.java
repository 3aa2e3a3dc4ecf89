package animation;

import app.bridge.CachedSnapshot;

import t.z_2;

/**
 * A single shared instance holds the cache for all callers.
 */
public final class ShapeCache {
    public static final ShapeCache INSTANCE = new ShapeCache();
    public final z_2 cache = new z_2(20);

    public final CachedSnapshot getShape(String str) {
        // A null name returns null before the cache is consulted.
        if (str == null) {
            return null;
        }
        return (CachedSnapshot) cache.c(str);
    }
}
