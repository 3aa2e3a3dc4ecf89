/*
 * Continuation for BitmapCache.search. On resume it stores the incoming result, sets the top bit
 * of invokeFlags, and calls finder.search again with null and false arguments plus itself. The
 * anchor, first, second and collected fields are never read or written inside this class.
 */
package app.overlay;

import android.view.View;

import java.util.ArrayList;

import coroutines.impl.InterceptableContinuation;

public final class ViewSearchContinuation extends InterceptableContinuation {
    public final BitmapCache finder;
    public Object result;
    public int invokeFlags;
    public View anchor;
    public Object first;
    public Object second;
    public ArrayList collected;

    public ViewSearchContinuation(BitmapCache finder, InterceptableContinuation continuation) {
        super(continuation);
        this.finder = finder;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.invokeFlags |= Integer.MIN_VALUE;
        return this.finder.search(null, null, false, null, this);
    }
}
