/*
 * Continuation for CachedSnapshot.save, with mutable slots for the image writer, store, holders,
 * token and an index. invokeSuspend stores the resume value, sets the sign bit of
 * continuationState, and calls save on the owner with this continuation and nulls for the five
 * other arguments.
 */
package app.suspendstate;

import app.image.loader.ImageResultHolder;
import app.image.loader.ImageStore;
import app.imageloader.ImageRequestHolder;
import app.imageloader.ImageWriter;

import coroutines.impl.InterceptableContinuation;

public final class SaveContinuation extends InterceptableContinuation {

    public CachedSnapshot source;
    public ImageWriter writer;
    public ImageStore store;
    public ImageRequestHolder reader;
    public ImageResultHolder cache;
    public Object token;
    public int index;
    public Object result;
    public int continuationState;
    public final CachedSnapshot owner;

    public SaveContinuation(CachedSnapshot suspendState, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.save(null, null, null, null, null, this);
    }
}
