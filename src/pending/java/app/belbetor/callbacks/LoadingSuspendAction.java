/*
 * Suspend block taking two arguments that, when run, marks the held observer as focused and then
 * calls FocusStore.reset with the stored focus manager. It captures both objects so create can
 * build a fresh copy for each continuation, and invoke builds such a copy and runs it at once.
 */
package app.belbetor.callbacks;

import compose.focus.FocusStore;
import compose.focus.FocusTarget;
import compose.focus.ObserverHolder;

import coroutines.core.Continuation;
import coroutines.impl.SuspendLambda;
import coroutines.result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingSuspendAction extends SuspendLambda implements Function2 {

    public final ObserverHolder observerHolder;

    public final FocusStore focusManager;

    public LoadingSuspendAction(ObserverHolder observerHolder, FocusStore focusManager, Continuation cont) {
        super(2, cont);
        this.observerHolder = observerHolder;
        this.focusManager = focusManager;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new LoadingSuspendAction(this.observerHolder, this.focusManager, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create, which ignores it; only the continuation is used.
        return ((LoadingSuspendAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result before any focus change, so setFocused and reset run only on
        // success.
        ResultKt.throwOnFailure(result);
        ((FocusTarget) this.observerHolder).setFocused(true);
        FocusStore.reset(this.focusManager);
        return Unit.INSTANCE;
    }
}
