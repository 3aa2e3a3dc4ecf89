package app.analytics3;

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsContextProtos$ContextInfo;

import coroutines.impl.InterceptableContinuation;
import coroutines.sync.Mutex;

public final class ContextInfoContinuation extends InterceptableContinuation {
   public UnifiedEventBuilder L$0;
   public UnifiedAnalyticsContextProtos$ContextInfo L$1;
   public Mutex L$2;
   public int label;
   public Object result;
   public final UnifiedEventBuilder this$0;

   public ContextInfoContinuation(UnifiedEventBuilder owner, InterceptableContinuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored here so attachContextInfo can read it when execution resumes.
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so attachContextInfo does not treat
      // it as a fresh start.
      this.label |= Integer.MIN_VALUE;
      return UnifiedEventBuilder.attachContextInfo(this.this$0, this);
   }
}
