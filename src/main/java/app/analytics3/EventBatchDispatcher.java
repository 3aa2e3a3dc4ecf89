/*
 * Runs as a coroutine body that delivers one EventToCommit to every EventSink in a list. create
 * builds a fresh copy bound to a new continuation, and invoke casts its arguments and runs that
 * copy. invokeSuspend passes the event, batch header and state to each sink in list order. Nothing
 * in the loop suspends, so it returns Unit once the loop ends.
 */
package app.analytics3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Calls each registered [EventSink] with the batch.
 */
public final class EventBatchDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List $sinks;
   public final EventToCommit batch;

   public EventBatchDispatcher(List sinks, EventToCommit batch, Continuation completion) {
      super(2, completion);
      this.$sinks = sinks;
      this.batch = batch;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new EventBatchDispatcher(this.$sinks, this.batch, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((EventBatchDispatcher)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so in that case no sink is called.
      ResultKt.throwOnFailure(result);
      // An empty list calls nothing. If one sink throws, the loop ends and the sinks after it are
      // not called.
      for (EventSink sink : (List<EventSink>) this.$sinks) {
         EventToCommit batch = this.batch;
         sink.dispatch(batch.getEvent(), batch.getBatchHeader(), batch.getState());
      }

      return Unit.INSTANCE;
   }
}
