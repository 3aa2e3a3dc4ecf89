/*
 * Holds the suspended state of EventCollector.resolveScreenviewInfo across suspensions. The
 * collector, a ScreenviewInfo value and a Mutex are kept in the L$ fields. invokeSuspend stores
 * the resumed result, sets the sign bit of label, and re-enters that method with this object.
 */
package app.analytics3;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsContextProtos$ScreenviewInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ScreenviewInfoContinuation extends ContinuationImpl {
   public EventCollector L$0;
   public UnifiedAnalyticsContextProtos$ScreenviewInfo L$1;
   public Mutex L$2;
   public int label;
   public Object result;
   public final EventCollector this$0;

   public ScreenviewInfoContinuation(EventCollector owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return EventCollector.resolveScreenviewInfo(this.this$0, this);
   }
}
