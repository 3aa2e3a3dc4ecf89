/*
 * Saved state for PagerLoader.loadPager: item, owner and container persist across suspension, and
 * invokeSuspend records the resumed value before calling loadPager with a null first argument.
 */
package app.snapshot;

import android.view.ViewGroup;

import coroutines.impl.InterceptableContinuation;

public final class LoaderContinuation extends InterceptableContinuation {
    public SnapshotMeta item;
    public PagerLoader owner;
    public ViewGroup container;
    public Object result;
    public int label;
    public final PagerLoader outer;

    public LoaderContinuation(PagerLoader pagerLoader, InterceptableContinuation continuation) {
        super(continuation);
        this.outer = pagerLoader;
    }

    @Override // coroutines.impl.InterceptableContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets loadPager tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadPager(null, this);
    }
}
