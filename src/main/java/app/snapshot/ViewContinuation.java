/*
 * Continuation for SnapshotLoader.load, carrying a SnapshotCallback, its owner loader and a
 * ViewGroup across suspension; invokeSuspend stores the resumed value and calls load again with a
 * null first argument.
 */
package app.snapshot;

import android.view.ViewGroup;

import coroutines.impl.InterceptableContinuation;

public final class ViewContinuation extends InterceptableContinuation {
    public SnapshotCallback item;
    public SnapshotLoader owner;
    public ViewGroup container;
    public Object result;
    public int label;
    public final SnapshotLoader outer;

    public ViewContinuation(SnapshotLoader snapshotLoader, InterceptableContinuation continuation) {
        super(continuation);
        this.outer = snapshotLoader;
    }

    @Override // coroutines.impl.InterceptableContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
