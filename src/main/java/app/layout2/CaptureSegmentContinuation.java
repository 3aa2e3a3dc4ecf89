/*
 * Saves captureSegment's locals between suspensions: an int, a long, the processor, a scroll
 * action, a capture result, a list, a rect and page info. label keeps the resume point, and result
 * keeps the value passed in on resume.
 */
package app.layout2;

import android.graphics.Rect;

import app.overlay.ScrollCaptureResult;

import coroutines.impl.InterceptableContinuation;

import java.util.List;

import scroll.ScrollAction;
import scroll.ScrollPageInfo;

public final class CaptureSegmentContinuation extends InterceptableContinuation {
    public int I$0;
    public long J$0;
    public ScrollProcessor L$0;
    public ScrollAction L$1;
    public ScrollCaptureResult L$2;
    public List L$3;
    public Rect L$4;
    public ScrollPageInfo L$5;
    public int label;
    public Object result;
    public final ScrollProcessor this$0;

    public CaptureSegmentContinuation(ScrollProcessor scrollProcessor, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.this$0 = scrollProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit and leaves label's low 31 bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.captureSegment(null, null, this);
    }
}
