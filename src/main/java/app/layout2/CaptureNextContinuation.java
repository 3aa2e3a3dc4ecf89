package app.layout2;

import android.graphics.Rect;

import app.overlay.ScrollCaptureResult;

import coroutines.impl.InterceptableContinuation;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps captureRoot's locals across suspensions, including a collection and an iterator over it.
 */
public final class CaptureNextContinuation extends InterceptableContinuation {
    public ScrollCapturer L$0;
    public Object L$1;
    public Rect L$2;
    public ScrollCaptureResult L$3;
    public Collection L$4;
    public Iterator L$5;
    public int label;
    public Object result;
    public final ScrollCapturer this$0;

    public CaptureNextContinuation(ScrollCapturer scrollCapturer, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.this$0 = scrollCapturer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters captureRoot with this object, its only
        // argument, as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.captureRoot(this);
    }
}
