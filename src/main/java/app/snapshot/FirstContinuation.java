/*
 * Suspension state for SnapshotEventSink.process: the owner, item and container fields keep values
 * across a suspension, and result receives the value it is resumed with.
 */
package app.snapshot;

import android.view.ViewGroup;

import coroutines.impl.InterceptableContinuation;

public final class FirstContinuation extends InterceptableContinuation {
    public Object owner;
    public Object item;
    public ViewGroup container;
    public Object result;
    public int label;
    public final SnapshotEventSink outer;

    public FirstContinuation(SnapshotEventSink snapshotEventSink, InterceptableContinuation continuation) {
        super(continuation);
        this.outer = snapshotEventSink;
    }

    @Override // coroutines.impl.InterceptableContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets process recognise a resumed call, as in Kotlin's
        // suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(null, this);
    }
}
