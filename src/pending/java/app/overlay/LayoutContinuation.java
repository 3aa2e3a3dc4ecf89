/*
 * Continuation for ButtonGroupBinding.process. On resume it stores the result in resultValue, sets
 * the top bit of flags, and calls delegate.process with six null arguments and itself as the
 * continuation. The processor, argument, config, descriptor and key fields are never read or
 * written inside this class.
 */
package app.overlay;

import app.binding.header.ButtonGroupBinding;

import app.snapshot.MiveVelCallback;

import mivevel.ComposeCaptureFunction;

import coroutines.impl.InterceptableContinuation;

public final class LayoutContinuation extends InterceptableContinuation {
    public final ButtonGroupBinding delegate;
    public Object resultValue;
    public int flags;
    public ButtonGroupBinding processor;
    public Object firstArg;
    public Object secondArg;
    public MiveVelCallback config;
    public Object thirdArg;
    public ComposeCaptureFunction descriptor;
    public String key;

    public LayoutContinuation(ButtonGroupBinding delegate, InterceptableContinuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.process(null, null, null, null, null, null, this);
    }
}
