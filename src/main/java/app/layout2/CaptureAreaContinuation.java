package app.layout2;

import coroutines.impl.InterceptableContinuation;

/**
 * Keeps captureNode's suspended state: two saved objects, a resume label and the last result.
 */
public final class CaptureAreaContinuation extends InterceptableContinuation {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final ScrollCapturer this$0;

    public CaptureAreaContinuation(ScrollCapturer scrollCapturer, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.this$0 = scrollCapturer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering captureNode with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.captureNode(null, null, false, this);
    }
}
