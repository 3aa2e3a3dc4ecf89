/*
 * Coroutine body that starts a DataStore job for the loader and request on the main dispatcher's
 * immediate variant, then fetches the request manager for the request target's view. create makes
 * a fresh instance holding the given scope. invoke runs create and then invokeSuspend at once,
 * always returning Unit.
 */
package app.image.loader;

import app.imageloader.ImageRequestHolder;

import coil.target.GenericViewTarget;

import coil.lifecycle.helpers.ImageUtils2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TargetRequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ImageLoader loader;

    public final ImageRequestHolder request;

    public Object coroutineScope;

    public TargetRequestCoroutine(ImageLoader imageLoader, ImageRequestHolder imageRequestHolder, Continuation continuation) {
        super(2, continuation);
        this.request = imageRequestHolder;
        this.loader = imageLoader;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any work starts.
        ResultKt.throwOnFailure(obj);
        // launch does not wait for the DataStore job before the request-manager lookup below.
        // coroutineScope is null unless create set it, and request.target must be a
        // GenericViewTarget or the later casts throw.
        BuildersKt.launch((CoroutineScope) this.coroutineScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new DataStore(this.loader, this.request, null));
        ((GenericViewTarget) this.request.target).getClass();
        // The view target's view gets its request manager.
        ImageUtils2.getRequestManager(((GenericViewTarget) this.request.target).getView());
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TargetRequestCoroutine coroutine = new TargetRequestCoroutine(this.loader, this.request, continuation);
        // The scope argument is kept so invokeSuspend can launch in it.
        coroutine.coroutineScope = obj;
        return coroutine;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((TargetRequestCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
