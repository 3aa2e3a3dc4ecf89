package app.layout2;

import android.graphics.Rect;

import app.overlay.ScrollCaptureResult;

import coroutines.impl.InterceptableContinuation;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps captureChildren's locals across suspensions, including the open iterator, so a loop can go
 * on where it stopped.
 */
public final class CaptureTargetsContinuation extends InterceptableContinuation {
    public ScrollCapturer L$0;
    public Rect L$1;
    public ScrollCaptureResult L$2;
    public Collection L$3;
    public ScrollCaptureResult L$4;
    public Iterator L$5;
    public boolean Z$0;
    public int label;
    public Object result;
    public final ScrollCapturer this$0;

    public CaptureTargetsContinuation(ScrollCapturer scrollCapturer, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.this$0 = scrollCapturer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters captureChildren with this object as
        // continuation; the other arguments are null and false.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.captureChildren(null, null, false, this);
    }
}
