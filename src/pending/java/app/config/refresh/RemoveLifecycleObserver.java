package app.config.refresh;

import Ai.A_2;

import com.solraren.core.config.ConfigurationAutoRefresher$appLifeCycleObserver$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import hi.c_2;

import coroutines.impl.i_2;

import ii.a_2;

import s4.t_2;

/**
 * Coroutine body that detaches the manager's app lifecycle observer from its owner's lifecycle.
 */
public final class RemoveLifecycleObserver extends i_2 implements Function2 {
    public final RemoteConfigManager holder;

    public RemoveLifecycleObserver(RemoteConfigManager manager, c_2 continuation) {
        super(2, continuation);
        this.holder = manager;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new RemoveLifecycleObserver(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a fresh instance, so one body never runs twice.
        return ((RemoveLifecycleObserver) create((A_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t_2.E(obj);
        // The casts below throw ClassCastException if lifecycleOwner or lifecycleObserver hold
        // other types.
        RemoteConfigManager manager = this.holder;
        ((androidx.lifecycle.t_2) manager.lifecycleOwner).getLifecycle().a((ConfigurationAutoRefresher$appLifeCycleObserver$1) manager.lifecycleObserver);
        return Unit.INSTANCE;
    }
}
