/*
 * Coroutine body that appends a batch of lines to a FileStorage log and then trims the stored log
 * to a line limit. The store, the log key and the limit come from the shared DeviceUpdateHandler's
 * target, pathOrTask and retryCount fields.
 */
package app.debuglog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.tasks.DeviceUpdateHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.util2.FileStorage;

public final class TrimLogLines extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceUpdateHandler state;
    public final List lines;

    public TrimLogLines(DeviceUpdateHandler state, List lines, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.lines = lines;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new TrimLogLines(this.state, this.lines, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrimLogLines)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        FileStorage store = (FileStorage)this.state.target;
        String tag = (String)this.state.pathOrTask;
        // With the prefix "\n" and the limit -1, every line is written, and the batch starts on a
        // fresh line after the existing content; true appends.
        store.write(tag, CollectionsKt.joinToString(this.lines, "\n", "\n", "", -1, "...", null), true);
        // Keep only the newest lines once the stored log exceeds the limit.
        List lines = store.read(tag);
        // For example, 120 stored lines with a limit of 100 give an overflow of 20, so drop skips
        // the 20 oldest lines and the remaining 100 are rewritten.
        int overflow = lines.size() - this.state.retryCount;
        if (overflow > 0) {
            List excess = CollectionsKt.drop(store.read(tag), overflow);
            // No prefix is used here, because false replaces the file rather than appending to it.
            store.write(tag, CollectionsKt.joinToString(excess, "\n", "", "", -1, "...", null), false);
        }
        return Unit.INSTANCE;
    }
}
