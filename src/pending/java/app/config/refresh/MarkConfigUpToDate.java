package app.config.refresh;

import Ai.A_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import hi.c_2;

import coroutines.impl.i_2;

import ii.a_2;

import s4.t_2;

import app.config.store.StateManager;

import app.database.SdkStateUpdater;

import app.runtime.Logger2;

/**
 * Stamps the stored config state with the current time, so it counts as up to date from now on.
 */
public final class MarkConfigUpToDate extends i_2 implements Function2 {
    public final RemoteConfigManager holder;

    public MarkConfigUpToDate(RemoteConfigManager manager, c_2 continuation) {
        super(2, continuation);
        this.holder = manager;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new MarkConfigUpToDate(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a fresh instance, so one body never runs twice.
        return ((MarkConfigUpToDate)
                create((A_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t_2.E(obj);
        StateManager stateManager = (StateManager) this.holder.configFlow;
        // One timestamp read serves both arguments of update, so they always agree.
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.debug("Marking remote config as already up to date");
        stateManager.update(currentTimeMillis, new SdkStateUpdater(currentTimeMillis, 13));
        return Unit.INSTANCE;
    }
}
