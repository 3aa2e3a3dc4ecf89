/*
 * Continuation for SuspendWriter.fetch. On resumption, invokeSuspend stores the incoming value in
 * result, sets the sign bit of continuationState, and re-enters fetch on the owner with this
 * object and a null first argument.
 */
package app.suspendstate;

import coroutines.impl.InterceptableContinuation;

public final class FetchContinuation extends InterceptableContinuation {

    public Object result;
    public SuspendWriter writer;
    public DownTime job;
    public int continuationState;
    public final SuspendWriter owner;

    public FetchContinuation(SuspendWriter suspendWriter, InterceptableContinuation interceptableContinuation) {
        super(interceptableContinuation);
        this.owner = suspendWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
