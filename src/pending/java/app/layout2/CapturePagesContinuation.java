/*
 * Saves capturePages's locals across suspensions: two ints, the processor, page info, two lists, a
 * capturer, a rect and an open iterator, so a loop can go on from where it paused.
 */
package app.layout2;

import android.graphics.Rect;

import coroutines.impl.InterceptableContinuation;

import java.util.Iterator;
import java.util.List;

import scroll.ScrollPageInfo;

public final class CapturePagesContinuation extends InterceptableContinuation {
    public int I$0;
    public int I$1;
    public ScrollProcessor L$0;
    public ScrollPageInfo L$1;
    public List L$2;
    public ScrollCapturer L$3;
    public Rect L$4;
    public List L$5;
    public Iterator L$6;
    public int label;
    public Object result;
    public final ScrollProcessor this$0;

    public CapturePagesContinuation(ScrollProcessor scrollProcessor, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.this$0 = scrollProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The six other arguments are null or 0; this object, with label's top bit now set,
        // carries the state back in.
        return this.this$0.capturePages(null, null, null, 0, null, null, this);
    }
}
