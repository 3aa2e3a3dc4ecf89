package app.analytics3;

import java.util.List;

import coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.shim.CoroutineLauncher;
import kotlinx.coroutines.shim.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import results.ResultKt;

public final class SessionFlushCoroutine extends SuspendLambda implements Function2 {
   public final List $pendingEvents;
   public final Function1 clearEvents;
   public final UnifiedEventBuilder tracker;

   public SessionFlushCoroutine(List pendingEvents, UnifiedEventBuilder tracker, Function1 clearEvents, Continuation completion) {
      super(2, completion);
      this.$pendingEvents = pendingEvents;
      this.tracker = tracker;
      this.clearEvents = clearEvents;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      UnifiedEventBuilder tracker = this.tracker;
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
      // A null list skips storing the events but still clears them and starts sending.
      if(this.$pendingEvents != null) {
         UnifiedEventBuilder tracker = this.tracker;
         // This launch is not awaited, so the clear and send below can run before SetListSuspend
         // finishes.
         CoroutineLauncher.launch(tracker.scope, null, null, new SetListSuspend(tracker, this.$pendingEvents, null), 3);
      }

      // Events are cleared before sending starts. This order must be kept.
      this.tracker.modifyEvent(this.clearEvents);
      this.tracker.startSending();
      return Unit.INSTANCE;
   }
}
