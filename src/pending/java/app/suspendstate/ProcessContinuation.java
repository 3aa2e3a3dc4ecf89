/*
 * Continuation for the static CachedSnapshot.process. When resumed, invokeSuspend records the
 * incoming value in pendingResult, sets the top bit of continuationState, and calls process again
 * with the owner, this continuation and null for the six other arguments. The public mutable
 * fields hold the image, scroll and page-index values that a suspended call carries between
 * resumptions.
 */
package app.suspendstate;

import app.image.loader.ImageResultHolder;
import app.image.loader.ImageStore;
import app.imageloader.ImageRequestHolder;
import app.imageloader.ImageWriter;

import app.scrollprocessing.ScrollProcessor;

import coroutines.impl.InterceptableContinuation;

public final class ProcessContinuation extends InterceptableContinuation {

    public CachedSnapshot source;
    public ScrollProcessor client;
    public ImageWriter writer;
    public ImageStore store;
    public ImageRequestHolder reader;
    public ImageResultHolder cache;
    public Object token;
    public int pageIndex;
    public Object pendingResult;
    public int continuationState;
    public final CachedSnapshot owner;

    public ProcessContinuation(CachedSnapshot suspendState, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return CachedSnapshot.process(this.owner, null, null, null, null, null, null, this);
    }
}
