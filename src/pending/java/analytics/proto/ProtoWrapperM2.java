package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Final wrapper whose only work is passing the message to the superclass.
 */
public final class ProtoWrapperM2 extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperM2(GeneratedMessageLite gm) {
        super(gm);
    }
}
