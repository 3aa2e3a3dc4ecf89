/*
 * Continuation for ButtonGroupBinding.execute. On resume it records the result, flags the label,
 * and calls execute again with itself, so execute can continue from its saved state.
 */
package app.coroutine;

import app.binding.header.ButtonGroupBinding;

import coroutines.impl.c_2;

import state.StateHolder;

public final class InvokeSuspendContinuation extends c_2 {
    public StateHolder holder;
    public ButtonGroupBinding spilledBinding;
    public Object result;
    public int label;
    public final ButtonGroupBinding binding;

    public InvokeSuspendContinuation(ButtonGroupBinding activityRetainedCImpl, c_2 continuation) {
        super(continuation);
        this.binding = activityRetainedCImpl;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.binding.execute(this);
    }
}
