package app.analytics3;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsContextProtos$ScreenviewInfo;

import coroutines.impl.InterceptableContinuation;
import coroutines.sync.Mutex;

public final class ScreenviewInfoContinuation extends InterceptableContinuation {
   public UnifiedEventBuilder L$0;
   public UnifiedAnalyticsContextProtos$ScreenviewInfo L$1;
   public Mutex L$2;
   public int label;
   public Object result;
   public final UnifiedEventBuilder this$0;

   public ScreenviewInfoContinuation(UnifiedEventBuilder owner, InterceptableContinuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored here so resolveScreenviewInfo can read it when execution resumes.
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so resolveScreenviewInfo does not
      // treat it as a fresh start.
      this.label |= Integer.MIN_VALUE;
      return UnifiedEventBuilder.resolveScreenviewInfo(this.this$0, this);
   }
}
