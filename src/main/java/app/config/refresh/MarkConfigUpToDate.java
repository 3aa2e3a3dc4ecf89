/*
 * Coroutine body that records the current time as the latest remote-config state. When run, it
 * reads the state manager from the RemoteConfigManager it was built with, logs a debug line, and
 * passes one millisecond timestamp both to the update call and to a new SdkStateUpdater. create
 * builds a fresh instance bound to the same manager for each launch, and invoke chains create with
 * invokeSuspend, passing Unit. The body never suspends, so it returns Unit on its first pass.
 */
package app.config.refresh;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.config.store.StateManager;

import app.database.SdkStateUpdater;

import app.runtime.Logger2;

public final class MarkConfigUpToDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigManager holder;

    public MarkConfigUpToDate(RemoteConfigManager manager, Continuation continuation) {
        super(2, continuation);
        this.holder = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkConfigUpToDate(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkConfigUpToDate)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        StateManager stateManager = (StateManager) this.holder.getSdkStateManager();
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.INSTANCE.debug("Marking remote config as already up to date");
        stateManager.update(currentTimeMillis, new SdkStateUpdater(currentTimeMillis, 13));
        return Unit.INSTANCE;
    }
}
