package app.debuglog;

import continuation.Continuation;

import coroutines.impl.SuspendLambda;

import app.push.tasks.DeviceUpdateHandler;

import intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import result.ResultKt;

import kotlinx.coroutines.shim.CoroutineScope;

import app.util2.FileStorage;

/**
 * Coroutine body that appends the given lines to the stored log for the handler's tag, then trims
 * the stored log against the handler's retryCount.
 */
public final class TrimLogLines extends SuspendLambda implements Function2 {
    public final DeviceUpdateHandler state;
    public final List lines;

    public TrimLogLines(DeviceUpdateHandler state, List lines, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.lines = lines;
    }

    /**
     * Each invocation gets a fresh instance carrying the same handler and lines; the scope
     * argument is ignored.
     */
    public final Continuation create(Object value, Continuation continuation) {
        return new TrimLogLines(this.state, this.lines, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrimLogLines)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailed($result);
        FileStorage store = (FileStorage)this.state.contextRef;
        String tag = (String)this.state.tag;
        store.write(tag, CollectionsKt.N(this.lines, "\n", "\n", null, null, 60), true);
        // Keep only the newest lines once the stored log exceeds the limit.
        List lines = store.read(tag);
        // With 120 stored lines and retryCount 100, overflow is 20; zero or a negative value
        // leaves the stored log as it is.
        int overflow = lines.size() - this.state.retryCount;
        if (overflow > 0) {
            List excess = CollectionsKt.E(overflow, store.read(tag));
            store.write(tag, CollectionsKt.N(excess, "\n", null, null, null, 62), false);
        }
        return Unit.INSTANCE;
    }
}
