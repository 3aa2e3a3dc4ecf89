/*
 * Wraps a pooled resource and passes get, getSize and getResourceClass through to it. While the
 * wrapper is locked, a recycle request is only recorded, and unlock carries it out later.
 */
package app.resource;

import androidx.core.util.Pools;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * Wraps a resource and holds back its recycling while it is locked.
 */
public final class LazyValue implements ScreenviewEvent, FactoryPools.Poolable {
    /**
     * A thread-safe pool holding up to 20 wrappers; when it is empty, a new one is made with the
     * no-arg constructor.
     */
    public static final Pools.Pool<LazyValue> POOL = FactoryPools.threadSafe(20, LazyValue::new);
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public ScreenviewEvent delegate;
    public boolean locked;
    /**
     * Set by every recycle call, so unlock knows a recycle was deferred.
     */
    public boolean recycleRequested;

    /**
     * Throws if not locked, so a second unlock in a row fails.
     */
    public final synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            locked = false;
            // A recycle requested while locked is carried out now.
            if (recycleRequested) {
                recycle();
            }
        }
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        recycleRequested = true;
        // While locked, the delegate is kept and only the flag is recorded; otherwise the delegate
        // is recycled, cleared, and this wrapper goes back to the pool.
        if (!locked) {
            delegate.recycle();
            delegate = null;
            POOL.release(this);
        }
    }

    @Override
    public final Class getResourceClass() {
        return delegate.getResourceClass();
    }

    @Override
    public final Object get() {
        return delegate.get();
    }

    @Override
    public final int getSize() {
        return delegate.getSize();
    }

    @Override
    public final StateVerifier getVerifier() {
        return stateVerifier;
    }
}
