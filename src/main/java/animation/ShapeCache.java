/*
 * One shared, least-recently-used cache of up to 20 LottieComposition objects, keyed by string.
 */
package animation;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class ShapeCache {
    public static final ShapeCache INSTANCE = new ShapeCache();
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public final LottieComposition getShape(String str) {
        // A null key returns null here instead of reaching LruCache, which rejects null keys.
        if (str == null) {
            return null;
        }
        return cache.get(str);
    }
}
