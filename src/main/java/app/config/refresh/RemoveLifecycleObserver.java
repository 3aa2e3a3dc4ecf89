/*
 * Coroutine body that detaches the manager's app lifecycle observer from its lifecycle owner, so
 * the observer stops receiving lifecycle callbacks. It keeps the RemoteConfigManager it was built
 * with. create makes a new instance bound to that manager for each launch, and invoke runs create
 * and then invokeSuspend with Unit. The body does no suspending work, so it returns Unit on the
 * first pass.
 */
package app.config.refresh;

import kotlinx.coroutines.CoroutineScope;

import com.solraren.core.config.AppLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class RemoveLifecycleObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigManager holder;

    public RemoveLifecycleObserver(RemoteConfigManager manager, Continuation continuation) {
        super(2, continuation);
        this.holder = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveLifecycleObserver(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveLifecycleObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume as an exception before the observer is touched.
        ResultKt.throwOnFailure(obj);
        RemoteConfigManager manager = this.holder;
        ((androidx.lifecycle.LifecycleOwner) manager.getLifecycleOwner()).getLifecycle().removeObserver((AppLifecycleObserver) manager.getAppLifeCycleObserver());
        return Unit.INSTANCE;
    }
}
