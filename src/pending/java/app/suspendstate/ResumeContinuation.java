/*
 * Continuation for CachedSnapshot.resume. Each resumption stores the incoming value in result,
 * sets the sign bit of continuationState, and re-enters resume on the owner with a null first
 * argument.
 */
package app.suspendstate;

import coroutines.impl.InterceptableContinuation;

public final class ResumeContinuation extends InterceptableContinuation {

    public CachedSnapshot source;
    public SuspendWriter writer;
    public Object result;
    public int continuationState;
    public final CachedSnapshot owner;

    public ResumeContinuation(CachedSnapshot suspendState, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
