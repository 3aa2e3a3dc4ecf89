/*
 * Saves scrollPage's processor, page info and rect across suspensions; label marks where to
 * resume.
 */
package app.layout2;

import android.graphics.Rect;

import coroutines.impl.InterceptableContinuation;

import scroll.ScrollPageInfo;

public final class ScrollPageContinuation extends InterceptableContinuation {
    public ScrollProcessor L$0;
    public ScrollPageInfo L$1;
    public Rect L$2;
    public int label;
    public Object result;
    public final ScrollProcessor this$0;

    public ScrollPageContinuation(ScrollProcessor scrollProcessor, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.this$0 = scrollProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the lower resume bits; for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // The first two arguments are null, and the saved fields hold the rest of the state.
        return this.this$0.scrollPage(null, null, this);
    }
}
