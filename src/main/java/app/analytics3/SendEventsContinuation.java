/*
 * Holds the suspended state of ValueHolder.findMatchingItem, with an SdkState in L$0.
 * invokeSuspend records the resumed result, sets the sign bit of label, and re-enters that method
 * with null arguments and this continuation.
 */
package app.analytics3;

import analytics.events.SdkState;
import coroutines.impl.InterceptableContinuation;
import app.bridge.ValueHolder;

public final class SendEventsContinuation extends InterceptableContinuation {
   public SdkState L$0;
   public int label;
   public Object result;
   public final ValueHolder this$0;

   public SendEventsContinuation(ValueHolder owner, InterceptableContinuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ValueHolder.findMatchingItem(this.this$0, null, null, null, null, null, this);
   }
}
