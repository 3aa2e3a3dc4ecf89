package analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H0_2;

/**
 * Final wrapper whose constructor only hands the message up to the superclass.
 */
public final class ProtoWrapperI2 extends com.google.protobuf.V_2 implements H0_2 {
    public ProtoWrapperI2(GeneratedMessageLite gm) {
        super(gm);
    }
}
