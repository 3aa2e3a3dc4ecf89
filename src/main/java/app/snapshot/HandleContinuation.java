/*
 * Resumption state for SnapshotEventSink.handle, keeping a Bitmap and a SnapshotEventSink across
 * suspension; invokeSuspend stores the resumed value and calls handle again with two null
 * arguments.
 */
package app.snapshot;

import android.graphics.Bitmap;

import coroutines.impl.InterceptableContinuation;

public final class HandleContinuation extends InterceptableContinuation {
    public Bitmap bitmap;
    public int label;
    public Object result;
    public SnapshotEventSink state;
    public final SnapshotEventSink outer;

    public HandleContinuation(SnapshotEventSink snapshotEventSink, InterceptableContinuation continuation) {
        super(continuation);
        this.outer = snapshotEventSink;
    }

    @Override // coroutines.impl.InterceptableContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call to handle as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.handle(null, null, this);
    }
}
