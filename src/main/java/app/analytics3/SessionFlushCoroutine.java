/*
 * Runs as a coroutine body that flushes pending events for an EventCollector. When a pending list
 * is given, it launches a separate coroutine in the collector's scope that runs SetListSuspend on
 * that list. It then applies the clearEvents function through modifyEvent and calls startSending.
 * The launch is not awaited, so modifyEvent and startSending may run before or alongside the
 * launched work.
 */
package app.analytics3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SessionFlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List $pendingEvents;
   public final Function1 clearEvents;
   public final EventCollector tracker;

   public SessionFlushCoroutine(List pendingEvents, EventCollector tracker, Function1 clearEvents, Continuation completion) {
      super(2, completion);
      this.$pendingEvents = pendingEvents;
      this.tracker = tracker;
      this.clearEvents = clearEvents;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      EventCollector tracker = this.tracker;
      Function1 clearEvents = this.clearEvents;
      return new SessionFlushCoroutine(this.$pendingEvents, tracker, clearEvents, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SessionFlushCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A null list skips the launch, but the function is still applied and sending still starts.
      if(this.$pendingEvents != null) {
         EventCollector tracker = this.tracker;
         BuildersKt.launch(tracker.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> new SetListSuspend(tracker, this.$pendingEvents).run((Continuation) continuation));
      }

      // The function is applied before startSending, so sending begins only after modifyEvent has
      // returned.
      this.tracker.modifyEvent(this.clearEvents);
      this.tracker.startSending();
      return Unit.INSTANCE;
   }
}
