/*
 * Continuation state for SnapshotRecorder.record, saving a PageSnapshot, its owner and a ViewGroup
 * across suspension; invokeSuspend keeps the resumed value and calls record again with a null
 * first argument.
 */
package app.snapshot;

import android.view.ViewGroup;

import coroutines.impl.InterceptableContinuation;

public final class PagerContinuation extends InterceptableContinuation {
    public PageSnapshot item;
    public SnapshotRecorder owner;
    public ViewGroup container;
    public Object result;
    public int label;
    public final SnapshotRecorder outer;

    public PagerContinuation(SnapshotRecorder snapshotRecorder, InterceptableContinuation continuation) {
        super(continuation);
        this.outer = snapshotRecorder;
    }

    @Override // coroutines.impl.InterceptableContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to record as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.record(null, this);
    }
}
