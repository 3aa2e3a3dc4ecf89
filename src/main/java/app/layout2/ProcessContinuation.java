/*
 * Saves process's locals across suspensions: an object, two scroll actions, a scroll result and a
 * capture result, with label as the resume point.
 */
package app.layout2;

import app.overlay.ScrollCaptureResult;

import coroutines.impl.InterceptableContinuation;

import scroll.ScrollAction;
import scroll.ScrollResult;

public final class ProcessContinuation extends InterceptableContinuation {
    public Object L$0;
    public ScrollAction L$1;
    public ScrollAction L$2;
    public ScrollResult L$3;
    public ScrollCaptureResult L$4;
    public int label;
    public Object result;
    public final ScrollProcessor this$0;

    public ProcessContinuation(ScrollProcessor scrollProcessor, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.this$0 = scrollProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This object is process's only argument, so all resumed state travels in its fields.
        return this.this$0.process(this);
    }
}
